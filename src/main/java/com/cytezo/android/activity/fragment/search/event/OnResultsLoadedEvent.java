/*
 * Abstract generic event that carries the first loaded item and a flag marking a new search. Both
 * values are fixed in the constructor and exposed through getters.
 */
package com.cytezo.android.activity.fragment.search.event;

public abstract class OnResultsLoadedEvent<T>
{
    private boolean isNewSearch;
    private T firstItem;

    public OnResultsLoadedEvent(T firstItem, boolean isNewSearch)
    {
        this.firstItem = firstItem;
        this.isNewSearch = isNewSearch;
    }

    public T getFirstItem()
    {
        return firstItem;
    }

    public boolean isNewSearch()
    {
        return isNewSearch;
    }
}
