/*
 * Unchecked exception that carries only a message, so methods that throw it need no throws clause.
 */
package com.cytezo.android.modules.search.domain;

public class SortException extends RuntimeException {

    public SortException(String errorMsg) {
        super(errorMsg);
    }
}
