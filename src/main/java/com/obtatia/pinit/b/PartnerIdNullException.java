package com.obtatia.pinit.b;

/**
 * Unchecked exception whose message is always the constant MESSAGE.
 */
public class PartnerIdNullException extends RuntimeException {

    public static final String MESSAGE = "partnerId cannot be null! Did you call setPartnerId?";

    public PartnerIdNullException() {
        super(MESSAGE);
    }
}
