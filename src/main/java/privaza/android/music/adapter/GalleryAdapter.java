/*
 * Supplies gallery cells for a list of Audio items, each showing album art loaded by Picasso plus
 * the title and artist. An offered old view is reused, but its child views are looked up again on
 * every call because no holder is stored.
 */
package privaza.android.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import privaza.android.music.LayoutIds;
import privaza.android.music.ViewIds;
import privaza.android.music.customview.GalleryBaseAdapter;
import privaza.android.music.model.Audio;

public class GalleryAdapter extends GalleryBaseAdapter {

	private Context context;
	private LayoutInflater inflater;

	private ArrayList<Audio> audioList;

	public GalleryAdapter(Context context, ArrayList<Audio> data) {
		this.audioList = data;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return audioList.size();
	}

	/**
	 * Typed access that getItem delegates to; a position outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public Audio getAudio(int position) {
		return audioList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id names the same audio only while the list is not reordered.
		return position;
	}

	@Override
	public View getGalleryItemView(final int position, View convertView, ViewGroup parent) {

		View view = convertView;
		if (view == null) {
			// Inflating with the parent and attachToRoot false applies the parent's layout params
			// without adding the view; the gallery adds it itself.
			view = inflater.inflate(LayoutIds.audio1_gallery_item, parent, false);
		}

		ImageView imageView = (ImageView) view
				.findViewById(ViewIds.imgGallery_Audio1GalleryItem);
		
		TextView songNameTextView = (TextView) view.findViewById(ViewIds.txtSongName_Audio1GalleryItem);
		
		TextView artistNameTextView = (TextView) view.findViewById(ViewIds.txtArtistName_Audio1GalleryItem);

		Picasso.with(context)
				.load(audioList.get(position).getImageUrl())
				.into(imageView);
		songNameTextView.setText(audioList.get(position).getTitle());
		artistNameTextView.setText(audioList.get(position).getArtist());

		return view;
	}

	
	@Override
	public Object getItem(int position) {
		return getAudio(position);
	}

}
