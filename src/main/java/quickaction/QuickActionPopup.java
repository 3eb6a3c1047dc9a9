/*
 * A popup menu of action items laid out in a row or a column inside a scroller, with an arrow
 * pointing at the anchor view. addActionItem inflates a view for each item, puts separators
 * between items in the horizontal layout, and wires each one to an ActionItemClickListener. show
 * measures the content, places it above or below the anchor depending on which side has more room,
 * shrinks the scroller when the content does not fit, points the arrow at the anchor's centre and
 * picks an animation.
 */
package quickaction;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jeffcooper.R;

import java.util.ArrayList;
import java.util.List;

public class QuickActionPopup extends BasePopupWindow implements PopupWindow.OnDismissListener {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	
	public static final int ANIM_GROW_FROM_LEFT = 1;
	public static final int ANIM_GROW_FROM_RIGHT = 2;
	public static final int ANIM_GROW_FROM_CENTER = 3;
	public static final int ANIM_REFLECT = 4;
	public static final int ANIM_AUTO = 5;
	
	private View rootView;
	private ImageView arrowUp;
	private ImageView arrowDown;
	private LayoutInflater inflater;
	private ViewGroup tracks;
	private ScrollView scroller;
	private int animStyle;
	/**
	 * Set true by ActionItemClickListener before it dismisses, reset in show, and read in
	 * onDismiss.
	 */
	boolean actionClicked;
	private DismissListener dismissListener;
    /**
     * Zero means not yet measured; show fills it in on the first call and reuses it afterwards.
     */
    private int popupWidth = 0;
    
    private int itemCount;   
    private List actionItems = new ArrayList();
	/**
	 * Insertion position in tracks, counting separators as well as items; in the horizontal
	 * layout, three items leave it at 5.
	 */
	private int childIndex;
	private int orientation;
		
	OnActionItemClickListener itemClickListener;
		
	/**
	 * Constructor for default vertical layout.
	 * @param context
	 */
	public QuickActionPopup(Context context) {
		this(context, VERTICAL);
	}
	
	/**
	 * Constructor
	 * 
	 * @param context Context
	 * @param orientation Layout orientation, can be vartical or horizontal
	 */
	public QuickActionPopup(Context context, int orientation) {
		super(context);
		
		this.orientation = orientation;
		
		inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		if (this.orientation == HORIZONTAL) {
			initLayout( R.layout.popup_horizontal);
		} else {
			initLayout( R.layout.popup_vertical);
		}
				
		animStyle = ANIM_AUTO;
		itemCount = 0;
	}
	
	/**
	 * Update the position of arrows.
	 * 
	 * @param arrowId
	 *            Arrow Id
	 * @param requestedX
	 *            Target X location to display
	 */
	private void positionArrow( int arrowId, int requestedX) {
		final View arrowView = (arrowId == R.id.arrow_up) ? arrowUp : arrowDown;
		final View hideArrow = (arrowId == R.id.arrow_up) ? arrowDown : arrowUp;

		int arrowWidth = arrowUp.getMeasuredWidth();

		arrowView.setVisibility( View.VISIBLE);

		ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
		// Centres the arrow on requestedX: a 20 px arrow with requestedX 100 gets a left margin of
		// 90.
		param.leftMargin = requestedX - arrowWidth / 2;
		hideArrow.setVisibility( View.INVISIBLE);
	}
	
	/**
	 * Set animation style
	 * 
	 * @param screenWidth
	 *            screen width
	 * @param requestedX
	 *            distance from left edge
	 * @param onTop
	 *            flag to indicate where the popup should be displayed. Set TRUE
	 *            if displayed on top of anchor view and vice versa
	 */
	private void applyAnimationStyle( int screenWidth, int requestedX, boolean onTop) {
		int arrowWidth = arrowUp.getMeasuredWidth();
		int arrowPos = requestedX - arrowWidth / 2;
		
		switch (animStyle) {
		case ANIM_GROW_FROM_LEFT:
			window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
			break;
				
		case ANIM_GROW_FROM_RIGHT:			
			window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);				
			break;
				
		case ANIM_GROW_FROM_CENTER:			
			window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
			break;
				
		case ANIM_REFLECT:			
			window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
			break;
			
		case ANIM_AUTO:									
			// Splits the screen into quarters: on a 480 px screen, positions up to 120 grow from
			// the left, 121 to 359 from the centre, and 360 or more from the right.
			if (arrowPos <= screenWidth / 4) {
				window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
			}
			else if (arrowPos > screenWidth / 4 && arrowPos < screenWidth / 4 * 3) {
				window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
			}
			else {
				window.setAnimationStyle( (onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);				
			}
			break;
		}
	}
	
	/**
	 * Add action item
	 * 
	 * @param action {@link ActionItem}
	 */
	public void addActionItem(ActionItem action) {
		actionItems.add( action);
		
		String title = action.getTitle();
		Drawable icon = action.getIcon();
		
		View container;
		
		if (orientation == HORIZONTAL) {
			container = (View) inflater.inflate( R.layout.action_item_horizontal, null);
		} else {
			container = (View) inflater.inflate( R.layout.action_item_vertical, null);
		}
		ImageView img = (ImageView) container.findViewById( R.id.iv_icon);
		TextView text = (TextView) container.findViewById( R.id.tv_title);
		
		if (icon != null) {
			img.setImageDrawable( icon);
		} else {
			img.setVisibility( View.GONE);
		}
		
		if (title != null) {
			text.setText( title);
		} else {
			text.setVisibility( View.GONE);
		}
		
        // The index counts action items only, not separators, so it matches getActionItem.
        final int index = itemCount;
        final int actionId = action.getActionId();
		
		container.setOnClickListener(new ActionItemClickListener(this, index, actionId));
		container.setFocusable( true);
		container.setClickable( true);
				
		if ((orientation == HORIZONTAL) && (itemCount != 0)) {		
			View separator = (View) inflater.inflate( R.layout.horiz_separator, null);
			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
			separator.setLayoutParams( params);
			separator.setPadding( 5, 0, 5, 0);
			
			tracks.addView( separator, childIndex);
			
			childIndex++;
		}
		
		tracks.addView( container, childIndex);
		
		itemCount++;
		childIndex++;
	}
	
	/**
	 * Set listener on an item is clicked
	 * 
	 * @param listener {@link OnActionItemClickListener}
	 */
	public void setOnActionItemClickListener( OnActionItemClickListener listener) {
		itemClickListener = listener;
	}
	
	/**
	 * Set listener on window dismissed
	 * 
	 * @param listener {@link DismissListener}
	 */
	public void setDismissListener( DismissListener listener) {
		// The window calls this popup's onDismiss, and through it the given listener, only after
		// it has been registered here.
		setOnDismissListener( this);
		
		dismissListener = listener;		
	}
	
	/**
	 * Get action item at an index
	 * 
	 * @param index
	 *            Index of item (position from callback)
	 * 
	 * @return Action Item at the position
	 */
	public ActionItem getActionItem(int index) {
		return (ActionItem) actionItems.get( index);
	}
	
	/**
	 * Show quickaction popup. Popup is automatically positioned, on top or bottom of anchor view.
	 * 
	 */
	public void show(View anchor) {
		prepare();
		
		actionClicked = false;
		
		int xPos, yPos, arrowPos;
		
		int[] location = new int[2];
		
		anchor.getLocationOnScreen( location);
				
		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1]
			+ anchor.getHeight());
		
		rootView.measure( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		int rootHeight = rootView.getMeasuredHeight();
		
		// Width is taken only on the first show, so items added later do not change popupWidth.
		if (popupWidth == 0) {
			popupWidth = rootView.getMeasuredWidth();
        }
		
		int screenWidth = windowManager.getDefaultDisplay().getWidth();
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		
		//automatically get X coord of popup (top left)
		if ((anchorRect.left + popupWidth) > screenWidth) {
			// On a 480 px screen, an anchor at left 400 and 60 px wide with a 200 px popup
			// overflows (600 > 480), so xPos = 400 - (200 - 60) = 260 and arrowPos = 430 - 260 =
			// 170.
			xPos = anchorRect.left - (popupWidth - anchor.getWidth());
			xPos = (xPos < 0) ? 0 : xPos;
			
			arrowPos = anchorRect.centerX() - xPos;
			
		} else {
			if (anchor.getWidth() > popupWidth) {
				xPos = anchorRect.centerX() - (popupWidth/2);
			} else {
				xPos = anchorRect.left;
			}
					
			arrowPos = anchorRect.centerX() - xPos;
		}
				
		int dyTop = anchorRect.top;
		int dyBottom = screenHeight - anchorRect.bottom;

		// The popup goes above the anchor when there is more room above than below; a tie places
		// it below.
		boolean onTop = (dyTop > dyBottom) ? true : false;
				
		if (onTop) {			
			// If the content is too tall for the room above, the popup is pinned at y 15 and the
			// scroller is cut to the room above minus the anchor's height.
			if (rootHeight > dyTop) {
				yPos = 15;
				ViewGroup.LayoutParams l = scroller.getLayoutParams();
				l.height = dyTop - anchor.getHeight();	
			} else {
				yPos = anchorRect.top - rootHeight;
			}
		} else {
			yPos = anchorRect.bottom;
			
			// Below the anchor, the scroller is cut to the room under the anchor when the content
			// is taller than that room.
			if (rootHeight > dyBottom) { 
				ViewGroup.LayoutParams l = scroller.getLayoutParams();
				l.height = dyBottom;
			}
		}
		
		int arrowId = onTop ? R.id.arrow_down : R.id.arrow_up; 
				
		positionArrow( arrowId, arrowPos);
		
		// This is passed the anchor's screen centre rather than arrowPos, so the quarter test uses
		// the absolute screen position.
		applyAnimationStyle( screenWidth, anchorRect.centerX(), onTop);		
		
		window.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
	}

	/**
	 * Set animation style
	 * 
	 * @param animStyle animation style, default is set to ANIM_AUTO
	 */
	public void setAnimStyle(int animStyle) {
		this.animStyle = animStyle;
	}
		
	@Override
	public void onDismiss() {
		// Item taps set actionClicked first, so the listener hears only closes that followed no
		// tap, such as a touch outside.
		if (!actionClicked) {
			if (dismissListener != null) 
				dismissListener.onDismiss();
		}
	}

	/**
	 * Looks up the tracks container, both arrows and the scroller, and sets the root as the window
	 * content; addActionItem writes into tracks, so this must run first, as the constructor does.
	 */
	public void initLayout(int layoutId) {
		rootView = (ViewGroup) inflater.inflate( layoutId, null);
		tracks = (ViewGroup) rootView.findViewById( R.id.tracks);
		arrowDown = (ImageView) rootView.findViewById( R.id.arrow_down);
		arrowUp = (ImageView) rootView.findViewById( R.id.arrow_up);
		scroller = (ScrollView) rootView.findViewById( R.id.scroller);
		
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView( rootView);		
	}
}
