/*
 * Wraps the activity's support FragmentManager to show, hide, switch, add and remove fragments,
 * each in its own transaction followed by invalidateOptionsMenu so the options menu is rebuilt for
 * the fragments now visible. Every commit uses commitAllowingStateLoss, so it still goes through
 * after the activity has saved its state, though such a change can be lost if that state is later
 * restored. The show and hide pairs build their transaction through createNewFragmentTransaction,
 * while switchFragments sets its own four animations so that popping the back stack reverses the
 * slide.
 */
package com.cytezo.android.arch.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cytezo.android.R;
import com.cytezo.android.utils.helper.view.ViewHelper;

public class FragmentHelper {
    private ViewHelper viewHelper;
    private int tabletResultListWidth;

    /**
     * Picks one of two integer resources by the smallest screen width reported by ViewHelper: 600
     * or more takes the tablet value, while anything lower, even 599, takes the smaller tablet
     * value.
     */
    public FragmentHelper(ViewHelper viewHelper, Resources resources) {
        this.viewHelper = viewHelper;
        this.tabletResultListWidth = viewHelper.getSmallestScreenWidth() >= 600
                ? resources.getInteger(R.integer.tablet_result_list_width) :
                resources.getInteger(R.integer.smaller_tablet_result_list_width);
    }

    /**
     * The fragment must already have its view, since getView() returns null before the view is
     * created and the width could not then be applied.
     */
    public void setFragmentLayoutWidth(Fragment fragment, int width) {
        setViewLayoutWidth(fragment.getView(), width);
    }

    /**
     * Replaces any existing params with new LinearLayout params, so margins or weights set earlier
     * are dropped; the height always fills the parent.
     */
    public void setViewLayoutWidth(View view, int width) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void hideFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        hideFragment(fragmentActivity, fragment, false);
    }

    public void showFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        showFragment(fragmentActivity, fragment, false);
    }

    public void showFragment(FragmentActivity fragmentActivity, Fragment fragment, boolean animate) {
        FragmentTransaction transaction = createNewFragmentTransaction(fragmentActivity, animate);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        fragmentActivity.invalidateOptionsMenu();
    }

    public void hideFragment(FragmentActivity fragmentActivity, Fragment fragment, boolean animate) {
        FragmentTransaction transaction = createNewFragmentTransaction(fragmentActivity, animate);
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
        fragmentActivity.invalidateOptionsMenu();
    }

    /**
     * Sets only enter and exit animations, so a transaction built here has no separate pop
     * animations.
     */
    private FragmentTransaction createNewFragmentTransaction(FragmentActivity fragmentActivity, boolean animate) {
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();

        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
        }

        return transaction;
    }

    public void switchFragments(FragmentActivity fragmentActivity, Fragment show, Fragment hide, boolean addToBackStack, boolean animate) {

        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();

        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_right,
                    R.anim.slide_in_from_left, R.anim.slide_out_from_left);
        }
        if (hide != null) {
            transaction.hide(hide);
        }
        transaction.show(show);

        // A back stack entry is recorded only when a fragment was hidden, so pressing back shows
        // that fragment again; with nothing hidden there is nothing to restore.
        if (addToBackStack && hide != null) {
            transaction.addToBackStack(null);
        }

        transaction.commitAllowingStateLoss();
        fragmentActivity.invalidateOptionsMenu();
    }

    public void addFragment(FragmentActivity fragmentActivity, Fragment fragment, int containerViewId) {
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .add(containerViewId, fragment)
                .commitAllowingStateLoss();
        fragmentActivity.invalidateOptionsMenu();
    }

    public void removeFragment(FragmentActivity fragmentActivity, Fragment fragment) {
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();
        fragmentActivity.invalidateOptionsMenu();
    }
}
