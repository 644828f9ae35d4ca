/*
 * Shows a detail screen for one game mode: the launching intent supplies a title, a drawable
 * resource id and a position that selects one of eight built-in mode descriptions, and a banner ad
 * is placed below them. Both the system back key and the on-screen back image call onBackPressed.
 * When GlobalApp.initialCount is 1, that method shows a progress dialog and loads an interstitial
 * whose events go to GameModeAdListener. Otherwise it falls back to the normal back handling. The
 * banner created in onCreate is released in onDestroy.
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

import app.listeners.GameModeAdListener;

import java.util.ArrayList;

import suman.gems.brawlstars.R;
import suman.gems.brawlstars.Utils.GlobalApp;

public class GameModeActivity extends AppCompatActivity {

    /**
     * A fresh ad object is assigned here on every back press that takes the ad route, and its
     * listener receives this activity.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created at the end of onCreate with a fixed message, then shown during the interstitial
     * load.
     */
    public ProgressDialog progressDialog;
    public AdView adView;
    /**
     * Selected description index, read from the "position" extra; defaults to 0 both without
     * extras and without that key.
     */
    public int position = 0;
    /**
     * Entries are added in a fixed order by loadDescriptions, so the valid positions are 0 to 7;
     * for example, position 7 shows the last entry added.
     */
    public ArrayList<String> descriptions = new ArrayList<>();

    @Override
    public void onBackPressed() {

        // Exactly 1 triggers the ad path; every other value, including 0, uses the default back
        // behaviour.
        if (GlobalApp.initialCount == 1) {

            // Guards against a press arriving before onCreate creates the dialog, and against
            // showing it while the activity is finishing.
            if (progressDialog != null && !isFinishing())
                progressDialog.show();

            // super.onBackPressed is not called on this branch, so leaving the screen depends on
            // what GameModeAdListener does after the load.
            interstitialAd = new InterstitialAd(this, getString(R.string.fb_activity_interstitial_id));
            interstitialAd.setAdListener(new GameModeAdListener(this));
            interstitialAd.loadAd();

        } else
            // default back handling
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_mode);
        TextView name = findViewById(R.id.activity_name);
        TextView description = findViewById(R.id.mode_description);
        ImageView backBtn = findViewById(R.id.backbutton);
        ImageView image = findViewById(R.id.image_mode);

        // Has to precede the extras block, because the description lookup indexes into this list.
        loadDescriptions();

        if (getIntent().getExtras() != null) {

            // The bundle is fetched again for each key; a missing "name" sets null text and a
            // missing "image" yields resource id 0.
            position = getIntent().getExtras().getInt("position", 0);
            name.setText(getIntent().getExtras().getString("name"));
            // The "image" extra is treated as a drawable resource id, and the null callback means
            // load results are not reported back.
            Picasso.get().load(getIntent().getExtras().getInt("image")).into(image, null);
            // Any position below 0 or above 7 makes get throw IndexOutOfBoundsException; for
            // example, 8 fails against the eight entries.
            description.setText(descriptions.get(position));
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the header back image share the interstitial logic of the system back key.
                onBackPressed();
            }
        });

        // The banner view is attached to banner_container before its load starts.
        adView = new AdView(this, getString(R.string.fb_activity_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Created only after the back button is wired, hence the null check in onBackPressed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading ad...");
    }

    @Override
    public void onDestroy() {

        // Releases the banner built in onCreate before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Appends eight strings without clearing first, so a repeated call would double the list;
     * onCreate makes one call per instance.
     */
    public void loadDescriptions() {

        descriptions.add("In this game mode, three players fight a big robot. The battle slowly grows harder as you hit the robot. This game mode is unranked, that means players won’t get or lose any trophies and 1 ticket is required to play the mode.\n" +
                "The robot enemy will use wide range of attacks to win against you. As the time goes, the robot gets angrier and thus its hit points, speed and attack ability increases. \n\n");
        descriptions.add("In this game mode, two teams battle each other for 2 minutes and the team with most stars at the end wins. Each team consist for 3 players. Every player starts with a 2-star bounty which is displayed above the Brawler's head. When a Brawler is killed, their bounty gets added to the score of the team of the Brawler that killed them and that Brawler's bounty increases by 1 star (up to 7). When a Brawler dies, their bounty is reset to 2 stars. ");
        descriptions.add("In this game mode, two teams try to take the ball that starts in the middle of the arena to each other’s goals post. Each team consist for 3 players. The team that scores first 2 goal wins.  There is a timer as well. Team having more goals at the end of the timer wins, if 2 goals are not scored in that time. ");
        descriptions.add("This game mode is more like a last team standing. The objective is to take down other four teams in the arena. Even if you die, you will be respawned within 15 seconds if one of your team mate is still alive. If all die, you lose immediately. ");
        descriptions.add("This game mode is one of the initial game modes introduced in the game. In this mode, two teams battle each other to collect gems. Team that holds 10 gems wins. If a player dies, all of his collected gems will be scattered around that other players can collect. When a team collects 10 gems, a countdown will begin that will last 15 seconds. If the team is able to hold 10 gems for those 15 seconds, it wins. ");
        descriptions.add("In this game mode, two teams enter the arena, consisting of three players each. The objective is to protect the safe that is present at both end points of the teams. The safe consists of 40,000 health points. First team to destroy opponent’s team’s safe wins. There is a timer as well. If teams fail to destroy each other’s safe at the end of the timer, team with safe’s lower health loses. ");
        descriptions.add("In this game mode, three players will battle to protect a safe against horde of enemies that will come in waves. The first wave starts immediately when you enter the arena that lasts about 13 seconds. Each progressing wave will be difficult than the previous. This game mode is also unranked, that means you cannot get or lose trophies by playing. \nThe maximum time of this game mode is set to 14 minutes and when reached, the mode will end announcing you as the winner. \n\n");
        descriptions.add("Showdown game mode is similar to what we call deathmatch in other fps games. The battle starts between 10 players and the objective is to be the last man standing. Be warned that as game progresses, the map will be shrinked and players will be forced to come to that area to survive");


    }

}
