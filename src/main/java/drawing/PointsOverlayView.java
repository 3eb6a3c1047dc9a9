/*
 * Draws each visible ContactPoint from a Hashtable passed to setPoints as a red circle, first an
 * opaque outline and then a translucent fill. setPoints stores the table and requests the redraw,
 * and a null or empty table draws nothing.
 */
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Enumeration;
import java.util.Hashtable;

public class PointsOverlayView extends View{

	final int RADIUS = 15;
	Hashtable points;
	public PointsOverlayView(Context context) {
		super(context);
		setTag("drawingSurface");		
		this.points = null;
	}
	
	public void setPoints(Hashtable points)
	{
		this.points = points;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		if (points != null && !points.isEmpty())
		{						
			Paint paint = new Paint();
			paint.setColor(Color.RED);			

			// Only the table's values are read, so each value must be a ContactPoint; the keys
			// play no part in drawing.
			Enumeration points_enumeration = points.elements();
			while(points_enumeration.hasMoreElements())
			{
				ContactPoint entry = (ContactPoint) points_enumeration.nextElement();

				if (entry.visible)
				{					
					paint.setStyle(Paint.Style.STROKE);
					paint.setAlpha(255);
					canvas.drawCircle(entry.getX(), entry.getY(), RADIUS, paint);
					
					paint.setStyle(Paint.Style.FILL);
					paint.setAlpha(80);
					canvas.drawCircle(entry.getX(), entry.getY(), RADIUS, paint);
				}

			}
		}
	}

}
