/*
 * A checked exception that carries only a message, with no cause or extra fields.
 */
package com.cytezo.android.utils.helper.myrightmove;

public class CorruptedSearchCriteriaException extends Exception {

    public CorruptedSearchCriteriaException(String message) {
        super(message);
    }
}
