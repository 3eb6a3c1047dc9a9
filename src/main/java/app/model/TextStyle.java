package app.model;

/**
 * A model placement: a category type with its left and right height, width, x, y and angle
 * (numbers read as 0 when unset), its side and whether it is the left copy of a pair or a single.
 */
public class TextStyle {

	private String labelText;
	private float minWidth;
	private float maxWidth;
	private float minHeight;
	private float maxHeight;
	private float minDepth;
	private float maxDepth;
	private float minRadius;
	private float maxRadius;
	private float offsetLeft;
	private float offsetRight;
	private boolean visible = true;
	private String alignment = "Left";

	/**
	 * @return the labelText
	 */
	public String getLabelText() {
		return labelText;
	}

	/**
	 * @param labelText the labelText to set
	 */
	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	/**
	 * @return the minWidth
	 */
	public Float getMinWidth() {
		return minWidth;
	}

	/**
	 * @param minWidth the minWidth to set, a number
	 */
	public void setMinWidth(String minWidth) {
		this.minWidth = Float.parseFloat(minWidth);
	}

	/**
	 * @return the maxWidth
	 */
	public Float getMaxWidth() {
		return maxWidth;
	}

	/**
	 * @param maxWidth the maxWidth to set, a number
	 */
	public void setMaxWidth(String maxWidth) {
		this.maxWidth = Float.parseFloat(maxWidth);
	}

	/**
	 * @return the minHeight
	 */
	public Float getMinHeight() {
		return minHeight;
	}

	/**
	 * @param minHeight the minHeight to set, a number
	 */
	public void setMinHeight(String minHeight) {
		this.minHeight = Float.parseFloat(minHeight);
	}

	/**
	 * @return the maxHeight
	 */
	public Float getMaxHeight() {
		return maxHeight;
	}

	/**
	 * @param maxHeight the maxHeight to set, a number
	 */
	public void setMaxHeight(String maxHeight) {
		this.maxHeight = Float.parseFloat(maxHeight);
	}

	/**
	 * @return the minDepth
	 */
	public Float getMinDepth() {
		return minDepth;
	}

	/**
	 * @param minDepth the minDepth to set, a number
	 */
	public void setMinDepth(String minDepth) {
		this.minDepth = Float.parseFloat(minDepth);
	}

	/**
	 * @return the maxDepth
	 */
	public Float getMaxDepth() {
		return maxDepth;
	}

	/**
	 * @param maxDepth the maxDepth to set, a number
	 */
	public void setMaxDepth(String maxDepth) {
		this.maxDepth = Float.parseFloat(maxDepth);
	}

	/**
	 * @return the minRadius
	 */
	public Float getMinRadius() {
		return minRadius;
	}

	/**
	 * @param minRadius the minRadius to set, a number
	 */
	public void setMinRadius(String minRadius) {
		this.minRadius = Float.parseFloat(minRadius);
	}

	/**
	 * @return the maxRadius
	 */
	public Float getMaxRadius() {
		return maxRadius;
	}

	/**
	 * @param maxRadius the maxRadius to set, a number
	 */
	public void setMaxRadius(String maxRadius) {
		this.maxRadius = Float.parseFloat(maxRadius);
	}

	/**
	 * @return the offsetLeft
	 */
	public Float getOffsetLeft() {
		return offsetLeft;
	}

	/**
	 * @param offsetLeft the offsetLeft to set, a number
	 */
	public void setOffsetLeft(String offsetLeft) {
		this.offsetLeft = Float.parseFloat(offsetLeft);
	}

	/**
	 * @return the offsetRight
	 */
	public Float getOffsetRight() {
		return offsetRight;
	}

	/**
	 * @param offsetRight the offsetRight to set, a number
	 */
	public void setOffsetRight(String offsetRight) {
		this.offsetRight = Float.parseFloat(offsetRight);
	}

	/**
	 * @return the visible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @param visible the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * @return the alignment
	 */
	public String getAlignment() {
		return alignment;
	}

	/**
	 * @param alignment the alignment to set
	 */
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}
}
