package suman.gems.brawlstars.Activities;

import android.os.Bundle;

import b.b.k.l;

import suman.gems.brawlstars.R;

/**
 * Only sets activity_main as its content, with no other setup.
 */
public class MainActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }

}
