/*
 * Lists five game items in a RecyclerView and opens GameItemsActivity for the one tapped.
 * onCreateView refills the parallel image and name lists, then attaches a GameItemsAdapter one
 * second later with this fragment as its listener. The adapter reports taps through openItem,
 * which reads both lists at the tapped index. activity comes from onAttach and is used for the
 * layout manager and to start the detail screen.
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

import app.adapters.GameItemsAdapter;

import java.util.ArrayList;

import suman.gems.brawlstars.Activities.GameItemsActivity;
import suman.gems.brawlstars.R;

public class GameItemsFragment extends Fragment implements GameItemsAdapter.GameItemsHost {
    public ArrayList<Integer> images = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public Activity activity;
    public GameItemsFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_game_items, container, false);

        // images and names are parallel lists. openItem reads both at the same index, so they must
        // be added in the same order and count.
        // Both are emptied first, as the fragment outlives its view.
        this.images.clear();
        this.names.clear();
        this.images.add(R.drawable.img_gameitems_experience);
        this.names.add("Experience");
        this.images.add(R.drawable.img_gameitems_trophies);
        this.names.add("Trophies");
        this.images.add(R.drawable.img_gameitems_tickets);
        this.names.add("Tickets");
        this.images.add(R.drawable.img_gameitems_coins);
        this.names.add("Coins");
        this.images.add(R.drawable.img_gameitems_powerpoints);
        this.names.add("Power Points");

        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The delayed setup runs on the thread that created the Handler, the main thread here;
        // until it runs the list is empty.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                adapter = new GameItemsAdapter(images, names);
                ((GameItemsAdapter)adapter).listener = GameItemsFragment.this;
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
            // Any non-Activity context leaves activity unchanged.
            this.activity = (Activity) context;
        }
    }

    @Override
    public void openItem(int position) {
        // position must be within 0 to 4, the bounds of both lists, or ArrayList.get throws. For
        // example, position 3 sends the name "Coins" and the coins drawable id, along with 3
        // itself.
        Intent intent = new Intent(this.activity, GameItemsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("name", this.names.get(position));
        intent.putExtra("image", this.images.get(position));

        this.activity.startActivity(intent);
    }
}
