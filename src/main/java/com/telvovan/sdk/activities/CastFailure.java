package com.telvovan.sdk.activities;

/**
 * Always throws a ClassCastException.
 */
public final class CastFailure {

    public static void fail() {
        // Never returns normally. Callers still end with return so the compiler accepts the
        // control flow.
        throw new ClassCastException();
    }
}
