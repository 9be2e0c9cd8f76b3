/*
 * Posted by CheckableListFragment when a row is clicked outside edit mode; the index is the
 * clicked row's list position, not an item.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

public class OnListFragmentItemSelectedEvent extends FragmentEvent {

    private int index;

    public OnListFragmentItemSelectedEvent(final Fragment aFragment, final int aIndex) {
        super(aFragment);
        this.index = aIndex;
    }

    public int getIndex() {
        return index;
    }

}
