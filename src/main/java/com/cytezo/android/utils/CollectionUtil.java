package com.cytezo.android.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Null-safe checks and small operations on collections, for the Java code.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * Splits the collection, in its iteration order, into lists of at most chunkSize items; the
     * last list holds what is left.
     */
    public static <T> Collection<List<T>> breakIntoChunks(Collection<T> collection, int chunkSize) {
        List<List<T>> chunks = new ArrayList<>();
        List<T> chunk = new ArrayList<>(chunkSize);
        for (T item : collection) {
            chunk.add(item);
            if (chunk.size() == chunkSize) {
                chunks.add(chunk);
                chunk = new ArrayList<>(chunkSize);
            }
        }
        if (!chunk.isEmpty()) {
            chunks.add(chunk);
        }
        return chunks;
    }

    /**
     * A new list with the items of first, then those of second; a null list adds nothing.
     */
    public static <T> List<T> combine(List<? extends T> first, List<? extends T> second) {
        List<T> combined = new ArrayList<>();
        if (first != null) {
            combined.addAll(first);
        }
        if (second != null) {
            combined.addAll(second);
        }
        return combined;
    }

    /**
     * Whether both maps hold the same keys with equal values.
     */
    public static boolean isContentsTheSame(Map<?, ?> first, Map<?, ?> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (Map.Entry<?, ?> entry : first.entrySet()) {
            if (!second.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = second.get(entry.getKey());
            if (value == null ? other != null : !value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The items' strings with the separator between them; null gives an empty string.
     */
    public static String join(Object[] items, String separator) {
        StringBuilder joined = new StringBuilder();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    joined.append(separator);
                }
                joined.append(items[i]);
            }
        }
        return joined.toString();
    }

    public static String join(Collection<?> items, String separator) {
        return join(items == null ? null : items.toArray(), separator);
    }
}
