package com.cytezo.android.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cytezo.android.arch.fragment.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Adapter class that handles the creation and
 * layout of view within a view pager.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter
{
    private final FragmentActivity          activity;
    private final List<ViewPagerFragmentInfo> infos;


    /**
     * Constructor.
     *
     * @param activity activity that is the parent of this pagers adapters
     * @param infos    the list of info objects that contain the meta data for the fragments
     *                 to be managed
     */
    public ViewPagerAdapter( FragmentActivity activity, List<ViewPagerFragmentInfo> infos )
    {
        // Pages live in the activity's fragment manager, and getFragmentAtIndex searches that same
        // manager.
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        // The list is stored, not copied here, so later changes to it alter the count and the
        // pages.
        this.infos    = infos;
    }


    /**
     * Called to create a fragment associated with the given position.
     * <p>
     * The code should use {@link Fragment#setMenuVisibility(boolean)} and {@link Fragment#setUserVisibleHint(boolean)} to decide
     * when the fragment is visible to the user.
     * <p>
     * Any unneeded work caused by creating a fragment that is off-screen (preloading) should be avoided.
     *
     * @see Fragment#setMenuVisibility(boolean)
     * @see Fragment#setUserVisibleHint(boolean)
     *
     * @param position the position to create the fragment at
     * @return the fragment for the given position
     */
    @Override
    public Fragment getItem( int position )
    {
        // A position outside the list throws IndexOutOfBoundsException here, whereas getPageTitle
        // returns an empty string.
        ViewPagerFragmentInfo info = infos.get(position);

        // A null bundle selects the overload without arguments.
        if ( info.hasArguments() )
        {
            return Fragment.instantiate(activity,
                                        info.getFragmentClass().getName(),
                                        info.getArguments());
        }

        return Fragment.instantiate(activity, info.getFragmentClass().getName());
    }


    /**
     *
     * @return the number of views available.
     */
    @Override
    public int getCount()
    {
        return infos.size();
    }


    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page. Returns an empty string if there is
     * no page at the given position.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle( int position )
    {
        // A null title stored in the info is returned as null; only an out-of-range position gives
        // "".
        try
        {
            return infos.get(position).getTitle();
        }
        catch ( IndexOutOfBoundsException e )
        {
            return "";
        }
    }


    /**
     * Return the Fragment associated with a specified position.
     *
     * @param viewPager View pager owning the instances of fragments
     * @param index position of which fragment to return
     */
    public Fragment getFragmentAtIndex( ViewPager viewPager, int index )
    {
        // Returns null unless a fragment tagged via makeFragmentName for this pager id and index
        // is currently in the manager.
        return activity.getSupportFragmentManager()
                       .findFragmentByTag(makeFragmentName(viewPager.getId(), index));
    }
}
