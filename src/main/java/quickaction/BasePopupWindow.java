package quickaction;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base popup window that is dismissed when touched outside its content.
 */
public class BasePopupWindow {
	protected Context context;		
	protected Drawable background = null;
	protected WindowManager windowManager;
	protected PopupWindow window;
	protected View contentView;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Context
	 */
	public BasePopupWindow(Context context) {
		this.context = context;
		window = new PopupWindow( context);
		// The interceptor only receives ACTION_OUTSIDE because prepare sets setOutsideTouchable.
		window.setTouchInterceptor(new TouchDismissListener(this)); 		
		// Kept so subclasses can read the screen size, as QuickActionPopup.show does.
		windowManager = (WindowManager) context.getSystemService( Context.WINDOW_SERVICE);	
	}

	/**
	 * Template method which can be overriden by subclasses. Called just prior to displaying the popup window.
	 */
	protected void onPrepare() {
		// do nothing
	}
	
	/**
	 * Inflate a layout to use as this dialog's content. To use a programmatically-specified layout, @see {@link setContentView(View)}
	 * @param _contentView
	 */
	public void inflateContentView( int _contentView) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent means the root's XML layout params are not applied.
		View view = (View) inflater.inflate( _contentView, null);
		setContentView( view);
	}
	
	/**
	 * Set background drawable.
	 * Call before {@link setContentView}.
	 * 
	 * @param background Background drawable
	 */
	public void setBackground(Drawable background) {
		// Read only in prepare, so a change takes effect at the next show.
		this.background = background;
	}
	
	/**
	 * Set content view.  Only needed if not inflating from an XML layout resource.
	 * 
	 * @param _contentView Root view
	 */
	public void setContentView(View _contentView) {
		contentView = _contentView;
		window.setContentView( contentView);
	}
	
	/**
	 * Dismiss listener
	 * 
	 * @param listener {@link OnDismissListener}
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		window.setOnDismissListener( listener);
	}
	
	/**
	 * Window prepare routine, to be called before the popup is shown.
	 */
	protected void prepare() {
		// Subclasses must set content before showing. QuickActionPopup does this in initLayout.
		if (contentView == null) {
			throw new IllegalStateException( "setContentView was not called with a view to display.");
		}
		
		onPrepare();
		
		// An empty BitmapDrawable stands in when no background is given. A non-null background is
		// what lets a PopupWindow react to outside touches and the back key.
		if (background == null) {
			window.setBackgroundDrawable( new BitmapDrawable());
		} else {
			window.setBackgroundDrawable( background);
		}
		
		// The window wraps its content, and QuickActionPopup measures the content itself for
		// positioning.
		window.setWidth( WindowManager.LayoutParams.WRAP_CONTENT);
		window.setHeight( WindowManager.LayoutParams.WRAP_CONTENT);
		window.setTouchable( true);
		// Focusable lets the back key dismiss the popup, and outside-touchable delivers
		// ACTION_OUTSIDE to TouchDismissListener.
		window.setFocusable( true);
		window.setOutsideTouchable( true);
		window.setContentView( contentView);
	}
	
	/**
	 * Dismiss popup window
	 */
	public void dismiss() {
		window.dismiss();
	}
	
	/**
	 * Template method which can be overriden by subclasses. Called just after popup window is dismissed.
	 */
	protected void onDismiss() {
		// do nothing
	}
}
