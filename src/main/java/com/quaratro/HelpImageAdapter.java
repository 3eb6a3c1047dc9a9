/*
 * Adapter for HelpActivity2's view flow that shows one image per entry in the activity's imageUrls
 * array. For each position it gets a local file for the URL from the activity's downloadFile and
 * decodes it on the calling thread at a reduced sample size, retrying once at a smaller size if
 * decoding runs out of memory. Any other failure clears the image, so the cell stays blank rather
 * than failing the adapter.
 */
package com.quaratro;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jeffcooper.R;

public class HelpImageAdapter extends BaseAdapter {

	final HelpActivity2 activity;

	public HelpImageAdapter(HelpActivity2 help2Activity) {
		super();
		this.activity = help2Activity;
	}

	@Override
	public int getCount() {
		// A null array counts as zero items.
		return (activity.imageUrls != null) ? activity.imageUrls.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.item_grid_image, parent, false);
			holder = new ImageViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.image_1);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.loading);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		System.out.println("-------------------------------------------------------------------------------------------"+ activity.imageUrls[position]);
	
		 activity.logMemoryUsage(); 
		
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at a reduced size rather than full resolution to limit bitmap memory.
			options.inSampleSize = 3;
			holder.image.setImageBitmap(BitmapFactory
					.decodeFile(activity.downloadFile(activity.imageUrls[position])
							.getAbsolutePath(), options));
		} catch (java.lang.OutOfMemoryError e) {
			e.printStackTrace();
			// Retry with a smaller sample after freeing memory
			try {
				HelpActivity2.logMemory();
				 activity.logMemoryUsage(); 
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Larger sample size than the first attempt; for example a 1200x800 image decodes
				// to 300x200, one sixteenth of the pixels.
				options.inSampleSize = 4;
				holder.image.setImageBitmap(BitmapFactory.decodeFile(activity.downloadFile(
						activity.imageUrls[position]).getAbsolutePath(), options));
		 
			} catch (java.lang.OutOfMemoryError | Exception e1) {
				e1.printStackTrace();
				// Both attempts failed; clearing the image keeps a recycled view from showing a
				// previous position's bitmap.
				holder.image.setImageBitmap(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Same reason as the retry path: a recycled view must not keep an old bitmap.
			holder.image.setImageBitmap(null);
		}
		
		return convertView;
	}
}
