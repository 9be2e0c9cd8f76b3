package com.cytezo.android.activity.fragment.search.event;

/**
 * user presses the search button
 */
public class OnSearchButtonPressedEvent
{
}
