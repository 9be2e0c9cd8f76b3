package com.cytezo.android.utils;

import java.util.Comparator;

/**
 * Comparator that also exposes the class of the requests it compares.
 */
public abstract class RequestComparator<T> implements Comparator<T> {
    /**
     * Generic types are erased at runtime, so callers pick a comparator by asking which request
     * class it handles.
     */
    public abstract Class<T> getRequestClass();
}
