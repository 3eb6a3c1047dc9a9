package com.quaratro;

/**
 * Stores intent extra keys for passing images and video URLs.
 */
public class IntentExtras {

    public static final String EXTRA_IMAGES = "com.augmente.IMAGES";
    public static final String EXTRA_IMAGE_POSITION = "com.augmente.IMAGE_POSITION";
    /**
     * Unlike the keys above, this one has no package prefix, so sender and receiver must spell it
     * exactly.
     */
    public static final String EXTRA_VIDEO_URL = "VideoURl";

}
