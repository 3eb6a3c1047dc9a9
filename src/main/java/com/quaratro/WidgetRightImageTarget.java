/*
 * Image loading callback for one app widget: when the image finishes loading, the bitmap goes into
 * the right image slot of the widget's RemoteViews, and that widget is updated. Other loading
 * callbacks keep the library's empty defaults, so a failed load leaves the widget unchanged.
 */
package com.quaratro;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.jeffcooper.R;

	  class WidgetRightImageTarget extends SimpleImageLoadingListener {

	        private final RemoteViews views;
	        private final AppWidgetManager appWidgetManager;
	        private final int widgetId;

	        WidgetRightImageTarget(RemoteViews views, AppWidgetManager appWidgetManager, int widgetId) {
	            this.views = views;
	            this.appWidgetManager = appWidgetManager;
	            this.widgetId = widgetId;
	        }

	        @Override
	        public void onLoadingComplete(String s, View view, Bitmap bmp) {
	            views.setImageViewBitmap(R.id.image_right, bmp);
	            appWidgetManager.updateAppWidget(widgetId, views);
	        }

	    }
