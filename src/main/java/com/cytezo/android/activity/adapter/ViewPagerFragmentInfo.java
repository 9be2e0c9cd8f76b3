package com.cytezo.android.activity.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Light weight object that houses information that is required to
 * manage and set up a fragment within a view pager.
 */
public class ViewPagerFragmentInfo
{
    /**
     * Fields are final, but the Bundle is held by reference, so changing it later changes what
     * getItem passes to new fragments.
     */
    private final Class<? extends Fragment>  fragmentClass;
    private final String                     title;
    private final Bundle                     arguments;


    /**
     * Constructor.
     *
     * @param fragmentClass fragment of class type {@link Fragment} to add as a page
     *                      within the view pager.
     * @param title         title the pager shows for this page
     * @param arguments     possible fragment arguments, can be null
     */
    public ViewPagerFragmentInfo( Class<? extends Fragment> fragmentClass,
                                  String                    title,
                                  Bundle                    arguments )
    {
        this.fragmentClass = fragmentClass;
        this.title         = title;
        this.arguments     = arguments;
    }


    /**
     * @return the fragment class pertaining to the current page.
     */
    public Class<? extends Fragment> getFragmentClass()
    {
        return fragmentClass;
    }


    /**
     * @return the title to assign to the current page
     */
    public String getTitle()
    {
        return title;
    }


    /**
     * @return the arguments to assign to the fragment of
     * the current page
     */
    public Bundle getArguments()
    {
        return arguments;
    }


    /**
     *
     * @return {@code true} if this instance has arguments else {@code false} if
     * it doesn't
     */
    public boolean hasArguments()
    {
        // Only null counts as no arguments; an empty Bundle still counts as arguments.
        return arguments != null;
    }
}
