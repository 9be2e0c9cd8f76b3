package com.cytezo.android.utils.database;

import com.j256.ormlite.dao.ForeignCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ForeignCollectionUtil {

    /**
     * Copies a foreign collection into a plain list and sorts the result, so the data is sorted and is a usable
     * collection.
     */
    public static <T extends Comparable> Collection<T> initialiseForeignCollection(Collection<T> foreignCollection) {
        Collection<T> collection;
        // ORMLite foreign collections are database-backed, not Lists, so they are copied into an
        // ArrayList before sorting. Any other input is sorted in place and must be a List, or the
        // cast throws. A null input fails when it is sorted.
        if (foreignCollection instanceof ForeignCollection) {
            collection = new ArrayList<>(foreignCollection);
        } else {
            collection = foreignCollection;
        }

        // Collections.sort requires elements to be comparable along themselves, T comparable is a type of this
        @SuppressWarnings( value = "unchecked" )
        List<T> listToSort = (List<T>) collection;    // Collections.sort demands a List
        // Sorts by the elements' natural order.
        Collections.sort(listToSort);

        return collection;
    }
}
