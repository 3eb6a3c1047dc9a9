/*
 * Window touch interceptor that closes the popup on a touch outside it and consumes that event;
 * every other touch is returned as unhandled.
 */
package quickaction;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {

	final BasePopupWindow popup;
    
	TouchDismissListener (BasePopupWindow popup) { 		
		this.popup = popup; 		
	}
	

	@Override
	public boolean onTouch( View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.window.dismiss();
			return true;
		}
		
		return false;
	}

}
