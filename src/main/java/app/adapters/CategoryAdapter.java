/*
 * Shows a list of titles with drawable images, and serves both the category list and the character
 * list reached by tapping a category. A null title marks an ad slot: getItemViewType returns 2 for
 * it, and onCreateViewHolder inflates a native ad layout, shows a blocking loading dialog and
 * starts an ad load. The load's listener later fills the row and dismisses the dialog. Tapping a
 * row casts the host to BrawlersFragment, refills that fragment's selected lists and installs a
 * new adapter built over them on the fragment's RecyclerView.
 */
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

import com.squareup.picasso.Picasso;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

import suman.gems.brawlstars.R;

public class CategoryAdapter extends RecyclerView.Adapter {

	/**
	 * Parallel to imageIds: the item at index i uses titles.get(i) and imageIds.get(i). The item
	 * count comes from titles alone, so imageIds must be at least as long.
	 */
	public ArrayList<String> titles;
	public ArrayList<Integer> imageIds;
	public Context context;
	/**
	 * Must be a BrawlersFragment when set, because the click handler casts it; while null, taps do
	 * nothing.
	 */
	public CategoryHost host;
	/**
	 * Replaced each time an ad row is created; AdLoadListener reads the ad from this field instead
	 * of keeping its own.
	 */
	public NativeAd nativeAd;
	/**
	 * Shared with AdLoadListener, which dismisses it when the ad load succeeds or fails.
	 */
	public ProgressDialog progressDialog;

	public CategoryAdapter(ArrayList<String> titles, ArrayList<Integer> imageIds, Context activity) {
		this.titles = titles;
		this.imageIds = imageIds;
		this.context = activity;
	}

	/**
	 * Ad rows use this holder too, but onBindViewHolder sets neither view for them because both of
	 * their list entries are null.
	 */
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
					if (host != null) {
						// getAdapterPosition returns NO_POSITION when the row is no longer bound
						// to an adapter position, for example during a layout change, and such
						// taps are skipped.
						int position = getAdapterPosition();
						if (position != RecyclerView.NO_POSITION) {
							// Fill the host's selected lists for the chosen category; null entries are ad slots
							BrawlersFragment fragment = (BrawlersFragment) host;
							// Clearing first keeps the new selection from being appended to the
							// previous one, since the new adapter is built over these same list
							// objects.
							fragment.selectedImages.clear();
							fragment.selectedNames.clear();
							fragment.backButton.setVisibility(View.VISIBLE);
							// For example, tapping the first category fills nine entries with the
							// ad slot at index 2, so the new list shows two characters, an ad row
							// and then six characters.
							if (position == 0) {
								fragment.selectedNames.add("Shelly");
								fragment.selectedImages.add(R.drawable.img_character_shelly);
								fragment.selectedNames.add("Nita");
								fragment.selectedImages.add(R.drawable.img_character_nita);
								fragment.selectedNames.add(null);
								fragment.selectedImages.add(null);
								fragment.selectedNames.add("Colt");
								fragment.selectedImages.add(R.drawable.img_character_colt);
								fragment.selectedNames.add("Bo");
								fragment.selectedImages.add(R.drawable.img_character_bo);
								fragment.selectedNames.add("Bull");
								fragment.selectedImages.add(R.drawable.img_character_bull);
								fragment.selectedNames.add("Brock");
								fragment.selectedImages.add(R.drawable.img_character_brock);
								fragment.selectedNames.add("Dynamike");
								fragment.selectedImages.add(R.drawable.img_character_dynamike);
								fragment.selectedNames.add("Jessie");
								fragment.selectedImages.add(R.drawable.img_character_jessie);
								// The new adapter's host is still null, so rows in the character
								// list ignore taps unless something sets host on it.
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 1) {
								fragment.selectedNames.add("Poco");
								fragment.selectedImages.add(R.drawable.img_character_poco);
								fragment.selectedNames.add("El Primo");
								fragment.selectedImages.add(R.drawable.img_character_primo);
								fragment.selectedNames.add("Rosa");
								fragment.selectedImages.add(R.drawable.img_character_no_character);
								fragment.selectedNames.add("Barley");
								fragment.selectedImages.add(R.drawable.img_character_barley);
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 2) {
								fragment.selectedNames.add("Pam");
								fragment.selectedImages.add(R.drawable.img_character_pam);
								fragment.selectedNames.add("Piper");
								fragment.selectedImages.add(R.drawable.img_character_piper);
								fragment.selectedNames.add(null);
								fragment.selectedImages.add(null);
								fragment.selectedNames.add("Frank");
								fragment.selectedImages.add(R.drawable.img_character_frank);
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 4) {
								fragment.selectedNames.add("Crow");
								fragment.selectedImages.add(R.drawable.img_character_crow);
								fragment.selectedNames.add("Spike");
								fragment.selectedImages.add(R.drawable.img_character_spike);
								fragment.selectedNames.add("Leon");
								fragment.selectedImages.add(R.drawable.img_character_no_character);
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 5) {
								fragment.selectedNames.add("Penny");
								fragment.selectedImages.add(R.drawable.img_character_penny);
								fragment.selectedNames.add("Carl");
								fragment.selectedImages.add(R.drawable.img_character_no_character);
								fragment.selectedNames.add(null);
								fragment.selectedImages.add(null);
								fragment.selectedNames.add("Ricochet");
								fragment.selectedImages.add(R.drawable.img_character_ricochet);
								fragment.selectedNames.add("Darryl");
								fragment.selectedImages.add(R.drawable.img_character_darryl);
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
							if (position == 6) {
								fragment.selectedNames.add("Mortis");
								fragment.selectedImages.add(R.drawable.img_character_mortis);
								fragment.selectedNames.add("Gene");
								fragment.selectedImages.add(R.drawable.img_character_no_character);
								fragment.selectedNames.add(null);
								fragment.selectedImages.add(null);
								fragment.selectedNames.add("Tara");
								fragment.selectedImages.add(R.drawable.img_character_tara);
								fragment.adapter = new CategoryAdapter(fragment.selectedNames, fragment.selectedImages, fragment.activity);
								fragment.recyclerView.setAdapter(fragment.adapter);
							}
						}
					}
				}
			});

		}

	}

	/**
	 * Marker interface with no methods; the click handler relies on the implementer being a
	 * BrawlersFragment.
	 */
	public interface CategoryHost {

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// Type 1 is a normal row; any other type, in practice the 2 returned for null titles, is
		// treated as an ad slot.
		if (viewType == 1) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_brawlers_categories, parent, false);
			fadeIn(view);
			return new CategoryViewHolder(view);
		} else {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.fb_native_adview, parent, false);
			// Each ad row created here overwrites the nativeAd and progressDialog fields, so the
			// listener of any ad row reads whichever ad and dialog were created most recently.
			nativeAd = new NativeAd(context, context.getString(R.string.fb_native_id));

			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Loading...");
			// Not cancelable, so the dialog blocks the screen until AdLoadListener dismisses it
			// after a load or an error.
			progressDialog.setCancelable(false);

			if (progressDialog != null) {
				progressDialog.show();
			}
			// The listener receives this row's view so it can place the rendered ad into this
			// row's container.
			nativeAd.setAdListener(new AdLoadListener(this, view));
			nativeAd.loadAd();
			fadeIn(view);
			return new CategoryViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Null entries are ad slots, so text and image binding are skipped for them.
		if(titles.get(position) != null) {
			((CategoryViewHolder) holder).title.setText(titles.get(position));
		}
		if(imageIds.get(position) != null) {
			// The stored value is a drawable resource id, which Picasso loads as a resource; the
			// null argument means no completion callback.
			Picasso.get().load(imageIds.get(position)).into(((CategoryViewHolder) holder).image, null);
		}
	}

	@Override
	public int getItemCount() {
		// Null ad-slot entries are counted too, so ad rows take up positions like any other row.
		return titles.size();
	}

	@Override
	public int getItemViewType(int position) {
		// A null title marks an ad slot as type 2; every other row is type 1.
		if(titles.get(position) == null) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Fades the view from fully transparent to opaque over one second; it is called for each newly
	 * created row of either type.
	 */
	public final void fadeIn(View view) {
		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(1000);
		view.startAnimation(fadeIn);
	}

}
