package com.cytezo.android.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cytezo.android.utils.debug.Debug;

/**
 * Common base class that extends {@link Fragment}
 *
 */
public abstract class BaseFragment extends Fragment
{
    /**
     * Called when a fragment is first attached to its context.
     * The parent activity must be an {@link AppCompatActivity}.
     *
     * @param activity activity the fragment is being attached
     */
    @Override
    public void onAttach( Activity activity )
    {
        // Every hook logs under this tag with the concrete subclass name, so callback order can be
        // traced per fragment type.
        Debug.verbose("FRAGMENT_LIFECYCLE", "On Attach: " + getClass().getSimpleName());

        // Any host that is not an AppCompatActivity fails here with RuntimeException, before
        // super.onAttach runs.
        if ( ! (activity instanceof AppCompatActivity) )
        {
            throw new RuntimeException("Parent activity must be of type "
                                       + AppCompatActivity.class.getName());
        }

        super.onAttach(activity);
    }


    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        // Logging comes before the super call, so the entry appears even if super throws.
        Debug.verbose("FRAGMENT_LIFECYCLE", "On View Created: " + getClass().getSimpleName());
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful to be called in terms
     * of the fragment's lifecycle when the containing activity has finished
     * its own Activity.onCreate(Bundle) method.
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated( Bundle savedInstanceState )
    {
        Debug.verbose("FRAGMENT_LIFECYCLE", "On Activity Created: " + getClass().getSimpleName());
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView()
    {
        // Subclasses overriding any hook here must still call super, or the fragment framework
        // rejects the lifecycle step.
        Debug.verbose("FRAGMENT_LIFECYCLE", "On Destroy View: " + getClass().getSimpleName());
        super.onDestroyView();
    }


    @Override
    public void onDetach()
    {
        Debug.verbose("FRAGMENT_LIFECYCLE", "On Detach: " + getClass().getSimpleName());
        super.onDetach();
    }
}
