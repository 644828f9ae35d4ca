/*
 * Displays game items, each an image plus a name taken from two parallel lists, and reports taps
 * to a host. Each newly created row fades in over one second. Picasso binds the drawable resource,
 * and a tap passes the row's adapter position to GameItemsHost.openItem when a host is set.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import suman.gems.brawlstars.R;

public class GameItemsAdapter extends RecyclerView.Adapter {

	/**
	 * Assigned after construction; while it is null, row taps are ignored.
	 */
	public GameItemsHost listener;

	public ArrayList<Integer> imageIds;
	/**
	 * Must be at least as long as imageIds, since the item count comes from imageIds alone.
	 */
	public ArrayList<String> names;

	public GameItemsAdapter(ArrayList<Integer> imageIds, ArrayList<String> names) {
		this.imageIds = imageIds;
		this.names = names;
	}

	public class GameItemViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public TextView title;

		public GameItemViewHolder(View view) {
			super(view);
			image = view.findViewById(R.id.imageView);
			title = view.findViewById(R.id.textView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(listener != null){
						// Taps on a row that is no longer bound to a position report NO_POSITION
						// and are dropped.
						int position = getAdapterPosition();
						if (position != RecyclerView.NO_POSITION) {
							// Only the index is passed, so the host must look the item up in data
							// ordered the same way as these lists.
							listener.openItem(position);
						}
					}
				}
			});
		}
	}

	public interface GameItemsHost {
		void openItem(int position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_items, parent, false);
		// The animation starts when a view is created, so it plays once per new view and not when
		// a recycled view is rebound.
		AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f );
		fadeIn.setDuration(1000);
		view.startAnimation(fadeIn);
		return new GameItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Picasso.get().load(imageIds.get(position)).into(((GameItemViewHolder)holder).image, null);
		((GameItemViewHolder)holder).title.setText(names.get(position));
	}

	@Override
	public int getItemCount() {
		return imageIds.size();
	}
}
