/*
 * Empty event type with no fields; its class alone is the signal.
 */
package com.cytezo.android.activity.fragment.search.event;

public class OnNoResultsCardClickedEvent
{
}
