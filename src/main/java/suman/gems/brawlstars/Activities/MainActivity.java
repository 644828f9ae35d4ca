/*
 * Shows the activity_main layout and does nothing else.
 */
package suman.gems.brawlstars.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import suman.gems.brawlstars.R;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }

}
