/*
 * Holds a request's error messages, in the order they were added, as a list of strings.
 * ErrorInfoSerializer writes it as a JSON array of those messages and ErrorInfoDeserializer reads
 * it back.
 */
package com.cytezo.android.arch.error;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The error messages that a request's result carries.
 */
public class ErrorInfo implements Serializable {

    private final List<String> errors = new ArrayList<>();

    public ErrorInfo() {
    }

    public ErrorInfo(String error) {
        errors.add(error);
    }

    public ErrorInfo(List<String> errors) {
        this.errors.addAll(errors);
    }

    public List<String> getErrors() {
        // Returns the list itself, not a copy, so anything a caller adds or removes changes this
        // object.
        return errors;
    }

    @Override
    public String toString() {
        // Joins the messages with a comma and a space, so ["a", "b"] gives "a, b".
        return String.join(", ", errors);
    }
}
