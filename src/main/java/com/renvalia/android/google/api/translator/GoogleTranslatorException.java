/*
 * Signals translator failures as a GoogleAPIException subtype, so callers can catch them with
 * other API errors, with or without a cause.
 */
package com.renvalia.android.google.api.translator;

import com.renvalia.android.google.api.GoogleAPIException;

public class GoogleTranslatorException extends GoogleAPIException {

  private static final long serialVersionUID = -8642115213202718384L;

  public GoogleTranslatorException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * Used when no cause is attached, such as when the response JSON cannot be parsed.
   */
  public GoogleTranslatorException(String detailMessage) {
    super(detailMessage);
  }
}
