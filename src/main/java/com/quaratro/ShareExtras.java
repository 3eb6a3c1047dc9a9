package com.quaratro;

/**
 * Stores the extras key that will be passed in the intent.
 */
public final class ShareExtras {

    /**
     * Pass in an Intent (EXTRA_POST_MESSAGE) extra a message to share
     */
    public static final String EXTRA_POST_MESSAGE = "com.nostra13.socialsharing.extra.POST_MESSAGE";

    /**
     * Pass in an Intent (EXTRA_POST_LINK) extra a link to share
     */
    public static final String EXTRA_POST_LINK = "com.nostra13.socialsharing.extra.POST_LINK";


    /**
     * The sender and the receiving screen must use the same string values for these keys. Changing
     * a value on one side only means the extra is silently not found.
     */
    public static final String EXTRA_POST_PHOTO = "com.nostra13.socialsharing.extra.POST_PHOTO";
    
    public static final String EXTRA_POST_PHOTO_DATE = "com.nostra13.socialsharing.extra.POST_PHOTO_DATE";

    public static final String EXTRA_POST_LINK_NAME = "com.nostra13.socialsharing.extra.POST_LINK_NAME";

    public static final String EXTRA_POST_LINK_DESCRIPTION = "com.nostra13.socialsharing.extra.POST_LINK_DESCRIPTION";

    public static final String EXTRA_POST_PICTURE = "com.nostra13.socialsharing.extra.POST_PICTURE";
}
