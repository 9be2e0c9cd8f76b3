package com.cytezo.android.activity.fragment.search.event;

/**
 * user manually resets search parameters to default
 */
public class OnResetButtonEvent
{
}
