/*
 * Caches a grid cell's image and spinner views in the cell's tag, so recycled cells skip
 * findViewById.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class GridImageViewHolder {
    public ProgressBar progressBar;
   public ImageView imageView;
   final ImageGridAdapter adapter;

   public GridImageViewHolder(ImageGridAdapter paramImageGridAdapter)
   {
     this.adapter=paramImageGridAdapter;
   }
}
