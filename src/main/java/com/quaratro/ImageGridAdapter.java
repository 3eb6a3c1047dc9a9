/*
 * Adapts the activity's gridItems list to a grid of product thumbnails. Each cell is inflated once
 * and its views are cached in a GridImageViewHolder stored as the view tag. Every bind asks the
 * activity's image loader for the product's first option URL, with a fresh GridImageLoadListener
 * tied to that holder.
 */
package com.quaratro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jeffcooper.R;

import app.model.ProductList;

public class ImageGridAdapter extends BaseAdapter {
    final ImageGridActivity activity;

    public ImageGridAdapter(ImageGridActivity paramProductLoadTask)
    {
      this.activity=paramProductLoadTask;
    }
    @Override
    public int getCount() {
        // Reads gridItems live, so the count follows whatever list the activity holds at layout
        // time; ProductLoadTask attaches this adapter only after filling that list.
        return activity.gridItems.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GridImageViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
            holder = new GridImageViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_1);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (GridImageViewHolder) convertView.getTag();
        }

        activity.imageLoader.displayImage(((ProductList) activity.gridItems.get(position)).getFirstOption(), holder.imageView,activity.imageOptions,new GridImageLoadListener(this,holder));
        return convertView;
    }

}
