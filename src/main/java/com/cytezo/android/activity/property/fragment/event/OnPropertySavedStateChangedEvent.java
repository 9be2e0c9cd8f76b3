/*
 * Pairs a PropertySummary with a saved flag; the constructor sets both values and the getters only
 * read them back.
 */
package com.cytezo.android.activity.property.fragment.event;

import com.cytezo.android.modules.search.domain.PropertySummary;

public class OnPropertySavedStateChangedEvent
{
    private PropertySummary property;
    private boolean saved;


    public OnPropertySavedStateChangedEvent(PropertySummary property, boolean saved)
    {
        this.property = property;
        this.saved = saved;

    }

    public PropertySummary getProperty()
    {
        return property;
    }

    /**
     * Returns the flag exactly as it was passed to the constructor.
     */
    public boolean isSaved()
    {
        return saved;
    }
}
