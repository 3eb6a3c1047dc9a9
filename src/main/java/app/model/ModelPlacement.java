package app.model;

/**
 * A model placement: a category type with its left and right height, width, x, y and angle
 * (numbers read as 0 when unset), its side and whether it is the left copy of a pair or a single.
 */
public class ModelPlacement {

	private String categoryTypeId;
	private float leftHeight;
	private float leftWidth;
	private float leftX;
	private float leftY;
	private float rightHeight;
	private float rightWidth;
	private float rightX;
	private float rightY;
	private float leftAngle;
	private float rightAngle;
	private boolean visible = true;
	private String alignment = "Left";

	/**
	 * @return the categoryTypeId
	 */
	public String getCategoryTypeId() {
		return categoryTypeId;
	}

	/**
	 * @param categoryTypeId the categoryTypeId to set
	 */
	public void setCategoryTypeId(String categoryTypeId) {
		this.categoryTypeId = categoryTypeId;
	}

	/**
	 * @return the leftHeight
	 */
	public Float getLeftHeight() {
		return leftHeight;
	}

	/**
	 * @param leftHeight the leftHeight to set, a number
	 */
	public void setLeftHeight(String leftHeight) {
		this.leftHeight = Float.parseFloat(leftHeight);
	}

	/**
	 * @return the leftWidth
	 */
	public Float getLeftWidth() {
		return leftWidth;
	}

	/**
	 * @param leftWidth the leftWidth to set, a number
	 */
	public void setLeftWidth(String leftWidth) {
		this.leftWidth = Float.parseFloat(leftWidth);
	}

	/**
	 * @return the leftX
	 */
	public Float getLeftX() {
		return leftX;
	}

	/**
	 * @param leftX the leftX to set, a number
	 */
	public void setLeftX(String leftX) {
		this.leftX = Float.parseFloat(leftX);
	}

	/**
	 * @return the leftY
	 */
	public Float getLeftY() {
		return leftY;
	}

	/**
	 * @param leftY the leftY to set, a number
	 */
	public void setLeftY(String leftY) {
		this.leftY = Float.parseFloat(leftY);
	}

	/**
	 * @return the rightHeight
	 */
	public Float getRightHeight() {
		return rightHeight;
	}

	/**
	 * @param rightHeight the rightHeight to set, a number
	 */
	public void setRightHeight(String rightHeight) {
		this.rightHeight = Float.parseFloat(rightHeight);
	}

	/**
	 * @return the rightWidth
	 */
	public Float getRightWidth() {
		return rightWidth;
	}

	/**
	 * @param rightWidth the rightWidth to set, a number
	 */
	public void setRightWidth(String rightWidth) {
		this.rightWidth = Float.parseFloat(rightWidth);
	}

	/**
	 * @return the rightX
	 */
	public Float getRightX() {
		return rightX;
	}

	/**
	 * @param rightX the rightX to set, a number
	 */
	public void setRightX(String rightX) {
		this.rightX = Float.parseFloat(rightX);
	}

	/**
	 * @return the rightY
	 */
	public Float getRightY() {
		return rightY;
	}

	/**
	 * @param rightY the rightY to set, a number
	 */
	public void setRightY(String rightY) {
		this.rightY = Float.parseFloat(rightY);
	}

	/**
	 * @return the leftAngle
	 */
	public Float getLeftAngle() {
		return leftAngle;
	}

	/**
	 * @param leftAngle the leftAngle to set, a number
	 */
	public void setLeftAngle(String leftAngle) {
		this.leftAngle = Float.parseFloat(leftAngle);
	}

	/**
	 * @return the rightAngle
	 */
	public Float getRightAngle() {
		return rightAngle;
	}

	/**
	 * @param rightAngle the rightAngle to set, a number
	 */
	public void setRightAngle(String rightAngle) {
		this.rightAngle = Float.parseFloat(rightAngle);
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
