package app.model;

/**
 * A group of products.
 */
public class ProductGroup {

	private String name;
	private String price;
	private String groupId;
	private String clientId;
	private String displayPriority;
	private String imagePath;
	private String highlights;
	private String errorCode;
	private String errorMessage;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param price the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * @return the groupId
	 */
	public String getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the displayPriority
	 */
	public String getDisplayPriority() {
		return displayPriority;
	}

	/**
	 * @param displayPriority the displayPriority to set
	 */
	public void setDisplayPriority(String displayPriority) {
		this.displayPriority = displayPriority;
	}

	/**
	 * @return the imagePath
	 */
	public String getImagePath() {
		return imagePath;
	}

	/**
	 * @param imagePath the imagePath to set
	 */
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * @param highlights the highlights to set
	 */
	public void setHighlights(String highlights) {
		this.highlights = highlights;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
