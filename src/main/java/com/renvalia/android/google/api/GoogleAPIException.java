/*
 * Checked exception for API failures. errorCode keeps an HTTP or envelope status when one is
 * known, and -1 otherwise.
 */
package com.renvalia.android.google.api;

public class GoogleAPIException extends Exception {

    private static final long serialVersionUID = -2017419018026085530L;

    private final int errorCode;

    public GoogleAPIException(final String message, final Throwable cause) {
        super(message, cause);
        this.errorCode = -1;
    }

    public GoogleAPIException(final String message) {
        super(message);
        this.errorCode = -1;
    }

    /**
     * The code is also put into the message, for example "[404]: Not Found".
     */
    public GoogleAPIException(final String message, final int errorCode) {
        super(String.format("[%d]: %s", errorCode, message));
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

}
