package com.cytezo.android.activity.fragment.search.event;

import com.cytezo.android.utils.StringUtil;

/**
 * event sent whenever the search text ui value is modified
 */
public class OnSearchLocationChangedEvent
{
    private final String searchTerm;

    public OnSearchLocationChangedEvent(String searchTerm)
    {
        this.searchTerm = searchTerm;
    }

    public String getSearchTerm()
    {
        return searchTerm;
    }

    /**
     * True for both null and empty text, so clearing the search field counts as deleting the term.
     */
    public boolean isSearchTermDeleted()
    {
        return StringUtil.isNullOrEmpty(searchTerm);
    }
}
