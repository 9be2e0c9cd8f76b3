package com.cytezo.android.utils.exception;

/**
 * A value could not be turned into JSON, or JSON into a value.
 */
public class SerializationException extends Exception {

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
