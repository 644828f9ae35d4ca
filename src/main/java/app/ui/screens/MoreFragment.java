/*
 * Binds four rows on the screen: rate, share, about and privacy policy. Rate opens this app's
 * store page by package name, share sends a text link to an app that accepts plain text, about
 * shows a dialog, and privacy opens a web page. The handlers read the activity field set in
 * onAttach, and the intents are started through the fragment, so it must be attached when a row is
 * clicked.
 */
package app.ui.screens;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import suman.gems.brawlstars.R;

public class MoreFragment extends Fragment {
    public Activity activity;
    public MoreFragment instance;
    public LinearLayout rateButton, shareButton, aboutButton, privacyButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_more, container, false);

        this.rateButton = (LinearLayout) rootView.findViewById(R.id.rate_app);
        this.shareButton = (LinearLayout) rootView.findViewById(R.id.share_app);
        this.aboutButton = (LinearLayout) rootView.findViewById(R.id.about_app);
        this.privacyButton = (LinearLayout) rootView.findViewById(R.id.privacy_policy);

        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            }
        });

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // ACTION_SEND with type text/plain lets the system offer apps that accept
                    // shared text; any exception here is caught and shown as the generic error
                    // toast.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    String shareString = "Hey! Check out this awesome brawl stars guide app I am using: "
                            + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareString);
                    intent.setType("text/plain");
                    startActivity(intent);
                }
                catch (Exception e){
                    Toast.makeText(activity, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        this.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String messageString = "The contents of this app are made by officially provided fan kit and is not endorsed, sponsored, or specifically " +
                        "approved by Supercell. Email us for feedback at: feedback@mail.example";
                // Because the dialog is cancelable, the back key closes it; OK also dismisses it.
                // The title is the app name followed by a version suffix.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(messageString)
                        .setCancelable(true)
                        .setTitle(getString(R.string.app_name) + " v2.1.7")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        this.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any failure to start the view intent, including no app to open the URL, ends
                    // in the generic error toast instead of a crash.
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                    urlIntent.setData(Uri.parse("http://privacy.example/p/privacy-policy.html"));
                    startActivity(urlIntent);
                } catch (Exception e) {
                    Toast.makeText(activity, getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept only when the context is an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}
