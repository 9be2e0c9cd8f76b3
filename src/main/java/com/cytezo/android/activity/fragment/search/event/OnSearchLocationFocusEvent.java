/*
 * Immutable event that carries a search term and a text length. Both are fixed at construction.
 */
package com.cytezo.android.activity.fragment.search.event;

/**
 * event sent whenever the search view is focused
 */

public class OnSearchLocationFocusEvent
{
    private final String searchTerm;
    /**
     * The caller supplies this value separately, and nothing here ties it to the length of
     * searchTerm.
     */
    private final int textLength;

    public OnSearchLocationFocusEvent(String searchTerm, int textLength)
    {
        this.searchTerm = searchTerm;
        this.textLength = textLength;
    }

    public String getSearchTerm()
    {
        return searchTerm;
    }

    public int getTextLength()
    {
        return textLength;
    }
}
