/*
 * Carries one loaded Property to whoever receives the event; the final field is set once by the
 * constructor and only read afterwards.
 */
package com.cytezo.android.activity.property.fragment.event;

import com.cytezo.android.modules.property.domain.Property;

public class OnPropertyDetailsLoadedEvent
{
    private final Property property;

    public OnPropertyDetailsLoadedEvent(Property property)
    {
        this.property = property;
    }

    public Property getProperty()
    {
        return property;
    }
}
