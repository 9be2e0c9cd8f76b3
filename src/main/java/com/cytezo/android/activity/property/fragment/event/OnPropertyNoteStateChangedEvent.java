/*
 * Bundles a PropertySummary with a PropertyNote so one Event object delivers both values together.
 */
package com.cytezo.android.activity.property.fragment.event;

import com.cytezo.android.activity.event.Event;
import com.cytezo.android.modules.property.domain.PropertyNote;
import com.cytezo.android.modules.search.domain.PropertySummary;

public class OnPropertyNoteStateChangedEvent implements Event
{
    private PropertySummary property;
    private PropertyNote propertyNote;

    /**
     * Both arguments are stored as given, with no null check, and no setter exists, so the pair
     * stays exactly as constructed.
     */
    public OnPropertyNoteStateChangedEvent(PropertySummary property, PropertyNote propertyNote)
    {
        this.property = property;
        this.propertyNote = propertyNote;
    }

    public PropertySummary getProperty()
    {
        return property;
    }

    public PropertyNote getPropertyNote()
    {
        return propertyNote;
    }
}
