package com.telvovan.sdk;

/**
 * An ArkoseException wraps an {@link ArkoseError} to provide a human-readable error.
 */
public class ArkoseException extends Exception {

  public ArkoseError error;

  @Override
  public String getMessage() {
    // Delegates to the wrapped error, so error must be set before this is called.
    return this.error.getMessage();
  }

}
