package com.quaratro;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class UILWidgetProvider extends AppWidgetProvider {

	private static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.displayer(new SimpleBitmapDisplayer())
			.build();

	/**
	 * Both requests update the same RemoteViews at 70x70. ShareStrings.photoUrls needs at least
	 * two entries; until the help screen has loaded them it is null and the widget keeps its layout.
	 */
	static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		if (ShareStrings.photoUrls == null) {
			return;
		}
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);
		ImageSize imageSize = new ImageSize(70, 70);
		ImageLoader.getInstance()
				.loadImage(ShareStrings.photoUrls[0], imageSize, displayOptions, new WidgetLeftImageTarget(updateViews, appWidgetManager, appWidgetId));
		ImageLoader.getInstance()
				.loadImage(ShareStrings.photoUrls[1], imageSize, displayOptions, new WidgetRightImageTarget(updateViews, appWidgetManager, appWidgetId));
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Initialise the image loader here, as no activity may have done so yet
		UILApplication.initImageLoader(context);

		// Every widget id gets its own RemoteViews. An empty array updates nothing.
		for (int appWidgetId : appWidgetIds) {
			updateWidget(context, appWidgetManager, appWidgetId);
		}
	}
}
