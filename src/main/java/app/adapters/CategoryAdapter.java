package app.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.BrawlersFragment;

import c.d.a.u;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

import suman.gems.brawlstars.R;

/**
 * Adapter in which a null title marks a native ad row. titles and imageIds are parallel lists: the
 * count comes from titles, and binding reads both lists at the same index.
 */
public class CategoryAdapter extends RecyclerView.Adapter {

	public ArrayList<String> titles;
	public ArrayList<Integer> imageIds;
	public Context context;
	public CategoryHost host;
	public NativeAd nativeAd;
	public ProgressDialog progressDialog;

	/**
	 * The lists are stored by reference, so later clear() and add() calls on them change this
	 * adapter's data.
	 */
	public CategoryAdapter(ArrayList<String> titles, ArrayList<Integer> imageIds, Context activity) {
		this.titles = titles;
		this.imageIds = imageIds;
		this.context = activity;
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public TextView title;

		public CategoryViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.textView);
			image = view.findViewById(R.id.imageView);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks do nothing until host is set. The host must be a BrawlersFragment, or
					// the cast throws ClassCastException.
					if (host != null) {
						int position = getAdapterPosition();
						if (position != RecyclerView.NO_POSITION) {
							// Refill the host's brawler list for the chosen category; null entries are ad slots
							BrawlersFragment fragment = (BrawlersFragment) host;
							// Both lists are cleared together so their indexes stay paired.
							// Positions with no block below (3, or 7 and higher) leave the lists
							// empty and set no new adapter.
							fragment.brawlerImages.clear();
							fragment.brawlerNames.clear();
							fragment.listContainer.setVisibility(View.VISIBLE);
							if (position == 0) {
								fragment.brawlerNames.add("Shelly");
								fragment.brawlerImages.add(R.drawable.img_character_shelly);
								fragment.brawlerNames.add("Nita");
								fragment.brawlerImages.add(R.drawable.img_character_nita);
								// A null name paired with a null image adds a native ad row at
								// this index.
								fragment.brawlerNames.add(null);
								fragment.brawlerImages.add(null);
								fragment.brawlerNames.add("Colt");
								fragment.brawlerImages.add(R.drawable.img_character_colt);
								fragment.brawlerNames.add("Bo");
								fragment.brawlerImages.add(R.drawable.img_character_bo);
								fragment.brawlerNames.add("Bull");
								fragment.brawlerImages.add(R.drawable.img_character_bull);
								fragment.brawlerNames.add("Brock");
								fragment.brawlerImages.add(R.drawable.img_character_brock);
								fragment.brawlerNames.add("Dynamike");
								fragment.brawlerImages.add(R.drawable.img_character_dynamike);
								fragment.brawlerNames.add("Jessie");
								fragment.brawlerImages.add(R.drawable.img_character_jessie);
								// The new adapter shares these lists and its host stays null, so
								// its rows ignore clicks.
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 1) {
								fragment.brawlerNames.add("Poco");
								fragment.brawlerImages.add(R.drawable.img_character_poco);
								fragment.brawlerNames.add("El Primo");
								fragment.brawlerImages.add(R.drawable.img_character_primo);
								fragment.brawlerNames.add("Rosa");
								fragment.brawlerImages.add(R.drawable.img_character_no_character);
								fragment.brawlerNames.add("Barley");
								fragment.brawlerImages.add(R.drawable.img_character_barley);
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 2) {
								fragment.brawlerNames.add("Pam");
								fragment.brawlerImages.add(R.drawable.img_character_pam);
								fragment.brawlerNames.add("Piper");
								fragment.brawlerImages.add(R.drawable.img_character_piper);
								fragment.brawlerNames.add(null);
								fragment.brawlerImages.add(null);
								fragment.brawlerNames.add("Frank");
								fragment.brawlerImages.add(R.drawable.img_character_frank);
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 4) {
								fragment.brawlerNames.add("Crow");
								fragment.brawlerImages.add(R.drawable.img_character_crow);
								fragment.brawlerNames.add("Spike");
								fragment.brawlerImages.add(R.drawable.img_character_spike);
								fragment.brawlerNames.add("Leon");
								fragment.brawlerImages.add(R.drawable.img_character_no_character);
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 5) {
								fragment.brawlerNames.add("Prenny");
								fragment.brawlerImages.add(R.drawable.img_character_penny);
								fragment.brawlerNames.add("Carl");
								fragment.brawlerImages.add(R.drawable.img_character_no_character);
								fragment.brawlerNames.add(null);
								fragment.brawlerImages.add(null);
								fragment.brawlerNames.add("Ricochet");
								fragment.brawlerImages.add(R.drawable.img_character_ricochet);
								fragment.brawlerNames.add("Darryl");
								fragment.brawlerImages.add(R.drawable.img_character_darryl);
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 6) {
								fragment.brawlerNames.add("Mortis");
								fragment.brawlerImages.add(R.drawable.img_character_mortis);
								fragment.brawlerNames.add("Gene");
								fragment.brawlerImages.add(R.drawable.img_character_no_character);
								fragment.brawlerNames.add(null);
								fragment.brawlerImages.add(null);
								fragment.brawlerNames.add("Tara");
								fragment.brawlerImages.add(R.drawable.img_character_tara);
								fragment.adapter = new CategoryAdapter(fragment.brawlerNames, fragment.brawlerImages, fragment.context);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
						}
					}
				}
			});

		}

	}

	public interface CategoryHost {

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// Type 1 rows are categories. Any other type (2 for a null title) inflates the ad layout
		// and starts loading a new ad.
		if (viewType == 1) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_brawlers_categories, parent, false);
			fadeIn(view);
			return new CategoryViewHolder(view);
		} else {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.fb_native_adview, parent, false);
			// Each new ad row replaces nativeAd and progressDialog, and AdLoadListener reads
			// whichever pair is current.
			nativeAd = new NativeAd(context, context.getString(R.string.fb_native_id));

			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Loading...");
			// The dialog cannot be cancelled. It stays up until AdLoadListener dismisses it on
			// load or error.
			progressDialog.setCancelable(false);

			if (progressDialog != null) {
				progressDialog.show();
			}
			nativeAd.setAdListener(new AdLoadListener(this, view));
			nativeAd.loadAd();
			fadeIn(view);
			return new CategoryViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Ad rows have a null title and image, so these checks leave their views unchanged.
		if(titles.get(position) != null) {
			((CategoryViewHolder) holder).title.setText(titles.get(position));
		}
		if(imageIds.get(position) != null) {
			u.a().a(imageIds.get(position)).a(((CategoryViewHolder) holder).image, null);
		}
	}

	@Override
	public int getItemCount() {
		return titles.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 2 for an ad slot and 1 otherwise. onCreateViewHolder branches on these values.
		if(titles.get(position) == null) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Fades the view from transparent to opaque over one second. It runs only when a view is
	 * created, not on each bind.
	 */
	public final void fadeIn(View view) {
		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(1000);
		view.startAnimation(fadeIn);
	}

}
