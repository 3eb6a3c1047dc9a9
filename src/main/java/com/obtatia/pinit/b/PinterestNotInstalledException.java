package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant MESSAGE.
 */
public class PinterestNotInstalledException extends RuntimeException {

    public static final String MESSAGE = "Pinterest for Android is not installed!";

    public PinterestNotInstalledException() {
        super(MESSAGE);
    }
}
