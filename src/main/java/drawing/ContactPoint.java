/*
 * Holds one touch contact: its screen position in a Point, the pointer id and index it came from,
 * an arbitrary data payload, and valid and visible flags that callers set directly or through
 * setValid.
 */
package drawing;

import android.graphics.Point;

public class ContactPoint{

	public int pointerId;
	public int index;
	public Object data;
	public Point point;
	public boolean valid;
	public boolean visible;
	
	public ContactPoint(int x,int y,int pointerId,int index, Object data)
	{
		point = new Point();
		
		setContact(x,y,pointerId,index,data);
	}
	
	/**
	 * An empty contact: -1 for pointerId and index marks it as not tied to any pointer yet.
	 */
	public ContactPoint()
	{
		point = new Point();
		pointerId = -1;
		index = -1;
		data = null;
		valid = false;
		visible = false;
	}
	
	public int getX() {
		return point.x;
	}
	public void setPosition(int x,int y)
	{
		point.x = x;
		point.y = y;		
	}

	public void setContact(int x,int y,int pointerId,int index, Object data)
	{
		this.point.x = x;
		this.point.y = y;		
		this.index = index;
		this.pointerId = pointerId;
		this.data = data;
	}
	
	public void setValid(boolean valid) 
	{
		this.valid = valid;
	}
	
	public int getY() {
		return point.y;
	}

	public boolean isValid() {
		return valid;
	}

	@Override
	public String toString()
	{
		return "Valid:" + valid + " X:" + point.x + " Y:" + point.y + " index:" + index; 
	}
}
