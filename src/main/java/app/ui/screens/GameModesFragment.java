/*
 * Lists eight game modes in a RecyclerView and opens GameModeActivity for the one tapped.
 * onCreateView refills the parallel image and name lists, then attaches a GameModesAdapter one
 * second later with this fragment as its listener, so taps arrive at openMode with the row
 * position. openMode reads both lists at that position and passes them, with the position, as
 * intent extras. activity is set in onAttach and is needed by the layout manager and by openMode.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GameModesAdapter;

import java.util.ArrayList;

import suman.gems.brawlstars.Activities.GameModeActivity;
import suman.gems.brawlstars.R;

public class GameModesFragment extends Fragment implements GameModesAdapter.GameModesHost {
    public ArrayList<Integer> images = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public Activity activity;
    public GameModesFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_modes, container, false);

        // images and names are parallel lists. openMode reads both at the same index, so every add
        // to one needs a matching add to the other, in the same order.
        // Both are emptied first, as the fragment outlives its view.
        this.images.clear();
        this.names.clear();
        this.images.add(R.drawable.img_mode_bossfight);
        this.names.add("Boss Fight");
        this.images.add(R.drawable.img_mode_bounty);
        this.names.add("Bounty");
        this.images.add(R.drawable.img_mode_brawlball);
        this.names.add("Brawl Ball");
        this.images.add(R.drawable.img_mode_duoshowdown);
        this.names.add("Duo Showdown");
        this.images.add(R.drawable.img_mode_gemgrab);
        this.names.add("Gem Grab");
        this.images.add(R.drawable.img_mode_hesit);
        this.names.add("Heist");
        this.images.add(R.drawable.img_mode_rumble);
        this.names.add("Robo Rumble");
        this.images.add(R.drawable.img_mode_showdown);
        this.names.add("Showdown");


        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The Handler posts to the main thread, which creates this view; the list stays empty for
        // about a second until the adapter is set.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                // Setting listener after construction is what routes row taps to openMode.
                adapter = new GameModesAdapter(images, names);
                ((GameModesAdapter)adapter).listener = GameModesFragment.this;
                recyclerView.setAdapter(adapter);
                handler.removeCallbacks(this);
            }
        }, 1000);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // A non-Activity context leaves the field unchanged.
            this.activity = (Activity) context;
        }
    }

    @Override
    public void openMode(int position) {
        // Valid positions run from 0 to 7; anything else makes ArrayList.get throw. For example,
        // position 5 sends the name "Heist", its drawable id and 5 as the position. The image
        // extra is a resource id, not a bitmap.
        Intent intent = new Intent(this.activity, GameModeActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("name", this.names.get(position));
        intent.putExtra("image", this.images.get(position));

        this.activity.startActivity(intent);
    }
}
