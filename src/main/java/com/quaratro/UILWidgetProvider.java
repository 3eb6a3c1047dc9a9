package com.quaratro;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.jeffcooper.R;

public class UILWidgetProvider extends AppWidgetProvider {

	private static com.b.b.b.d_2 displayOptions = new com.b.b.b.f_2()
			.a(new com.b.b.b.c.c_2())
			.d();

	/**
	 * Both requests update the same RemoteViews at 70x70. ShareStrings.photoUrls needs at least
	 * two entries; until the help screen has loaded them it is null and the widget keeps its layout.
	 */
	static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		if (ShareStrings.photoUrls == null) {
			return;
		}
		RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget);
		com.b.b.b.a.g_2 imageSize = new com.b.b.b.a.g_2(70, 70);
		com.b.b.b.g_2.a()
				.a(ShareStrings.photoUrls[0], imageSize, displayOptions, new WidgetLeftImageTarget(updateViews, appWidgetManager, appWidgetId));
		com.b.b.b.g_2.a()
				.a(ShareStrings.photoUrls[1], imageSize, displayOptions, new WidgetRightImageTarget(updateViews, appWidgetManager, appWidgetId));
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
