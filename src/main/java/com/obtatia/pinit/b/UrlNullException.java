package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant MESSAGE.
 */
public class UrlNullException extends RuntimeException {

    public static final String MESSAGE = "url cannot be null! Did you call setUrl?";

    public UrlNullException() {
        super(MESSAGE);
    }
}
