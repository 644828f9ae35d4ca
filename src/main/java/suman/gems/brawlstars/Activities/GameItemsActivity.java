/*
 * Shows a detail screen for one game item: the launching intent supplies a title, a drawable
 * resource id and a position that picks one of five built-in descriptions, and a banner ad sits
 * below them. Back presses come from either the system key or the on-screen back image and go
 * through onBackPressed. Depending on GlobalApp.initialCount, that method either shows a progress
 * dialog and loads an interstitial handled by GameItemsAdListener, or uses the normal back
 * handling.
 */
package suman.gems.brawlstars.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.listeners.GameItemsAdListener;

import java.util.ArrayList;

import suman.gems.brawlstars.R;
import suman.gems.brawlstars.Utils.GlobalApp;

public class GameItemsActivity extends AppCompatActivity {

    /**
     * Replaced by a new ad on each back press that takes the ad route; its listener is built with
     * this activity.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created at the end of onCreate and shown while an interstitial loads.
     */
    public ProgressDialog progressDialog;
    public AdView adView;
    /**
     * Index into descriptions, taken from the "position" extra; it stays 0 when the intent has no
     * extras.
     */
    public int position = 0;
    /**
     * Filled once per onCreate by loadDescriptions; its order matters because position indexes it,
     * so the valid indices are 0 to 4.
     */
    public ArrayList<String> descriptions = new ArrayList<>();

    @Override
    public void onBackPressed() {

        // Only a value of exactly 1 requests an interstitial; any other value, such as 0 or 2,
        // goes to super.onBackPressed.
        if (GlobalApp.initialCount == 1) {

            // The null check covers a press before onCreate has built the dialog, and isFinishing
            // keeps it from being shown on a closing window.
            if (progressDialog != null && !isFinishing())
                progressDialog.show();

            // This branch does not call super.onBackPressed, so the screen stays open here; what
            // happens after the load is left to GameItemsAdListener.
            interstitialAd = new InterstitialAd(this, getString(R.string.fb_activity_interstitial_id));
            interstitialAd.setAdListener(new GameItemsAdListener(this));
            interstitialAd.loadAd();

        } else
            // default back handling
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_items);
        TextView name = findViewById(R.id.activity_name);
        TextView description = findViewById(R.id.mode_description);
        ImageView backBtn = findViewById(R.id.backbutton);
        ImageView image = findViewById(R.id.image_mode);

        // Must run before the extras are read, because descriptions.get(position) needs the list
        // filled.
        loadDescriptions();

        if (getIntent().getExtras() != null) {

            // A missing "name" extra leaves null text and a missing "image" extra gives resource
            // id 0.
            position = getIntent().getExtras().getInt("position", 0);
            name.setText(getIntent().getExtras().getString("name"));
            // The "image" extra is loaded as a drawable resource id; the null callback means
            // success or failure is not reported.
            Picasso.get().load(getIntent().getExtras().getInt("image")).into(image, null);
            // A position outside 0 to 4 makes get throw IndexOutOfBoundsException; for example,
            // position 5 fails with five entries.
            description.setText(descriptions.get(position));
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back image through the same ad logic as the system back key.
                onBackPressed();
            }
        });

        // The banner is added to its container before loadAd, and it is released in onDestroy.
        adView = new AdView(this, getString(R.string.fb_activity_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Built after the back listener is set, which is why onBackPressed checks it for null.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ad...");
    }

    @Override
    public void onDestroy() {

        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Appends rather than replaces, so a second call would add five duplicates; onCreate calls it
     * once per instance.
     */
    public void loadDescriptions() {

        descriptions.add("Experience in the game is something you never lose. It is gained by playing more and more battles. Experience points are given to each player depending on the performance. If you are awarded star player status at the end of the battler, you gain even more experience points.\n" +
                "\n" +
                "Experience points are easier to gain in the beginning but get harder and harder as you become an experienced player. It takes 40 points to reach xp level 2, and then keep on adding 10 points for next levels e,g level 3 will require 50, level 4 will require 60 and so on…\n");

        descriptions.add("Like every other game, players are ranked according to number of trophies or rank points they have achieved. Unlike experience points, a player can lose trophies as well. Trophies added or subtracted according to the result of the brawl.\n" +
                "\n" +
                "You will lose more trophies if you lose a battler if your brawler is of higher rank and vice versa.\n");

        descriptions.add("Tickets are used to enter unranked game modes like Boss fight, robo rumble and big game. Every weekend these game modes are unlocked for players to participate in. Players cannot enter these unranked game modes without tickets. Tickets can be found in brawl boxes or purchased from within the store (if offered)." );


        descriptions.add("Coins are one the most important items needed in the game as coins are used to upgrade brawlers. But coins are not used directly to upgrade brawlers instead you have to buy power points with coins to upgrade brawlers. There are many ways to obtain coins in the game including brawl boxes and from the store using gems.");

        descriptions.add("Power points are used to upgrade brawlers. Each brawler has set number of power points required to upgrade to next level. Power points can be gained through brawl boxes or can be purchased via coins.");



    }

}
