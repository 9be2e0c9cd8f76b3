/*
 * List fragment base that checks its host activity, injects its dependencies and registers on the
 * EventBus in onAttach, then posts an event after view creation, activity creation, start and stop
 * so the host can follow its lifecycle, and unregisters in onDetach. The typed item helpers read
 * through the ListAdapter, giving null or zero when no adapter is set. Subclasses must implement
 * inject() so the @Inject fields are filled before bus.register runs.
 */
package com.cytezo.android.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.ListFragment;

import butterknife.ButterKnife;

import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.Event;
import com.cytezo.android.activity.event.fragment.OnFragmentStartedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStoppedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentViewCreatedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.helper.view.ViewHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListFragment<T> extends ListFragment {

	@Inject protected InputMethodManager inputMethodManager;
	@Inject protected ViewHelper viewHelper;
    @Inject protected EventBus bus;
    @Inject protected RightmoveGoogleAnalyticsTracker googleAnalyticsTracker;
	
	@Override
    public void onAttach(final Activity aActivity) {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Attach: " + getClass().getSimpleName());

        // A host that is not a BaseFragmentActivity fails here, before anything else happens;
        // getFragmentActivity's cast relies on this check.
        if (!(aActivity instanceof BaseFragmentActivity)) {
            throw new RuntimeException("Parent activity must be of type " + BaseFragmentActivity.class.getName());
        }

        // Injection must come before register, because bus stays null until inject() fills it.
        inject();

        // Registering before super.onAttach lets the fragment receive events from the moment it is
        // attached; the matching unregister happens in onDetach.
        this.bus.register(this);

		super.onAttach(aActivity);
	}

	protected void hideKeyboard(final EditText aEditText) {
		if (aEditText != null) {
			// HIDE_NOT_ALWAYS leaves the keyboard showing if it was forced open.
			inputMethodManager.hideSoftInputFromWindow(aEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

    public abstract void inject();

    @Override
    public void onViewCreated(final View aView, final Bundle aSavedInstanceState) {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On View Created: " + getClass().getSimpleName());
		super.onViewCreated(aView, aSavedInstanceState);
		// Binding after super means subclass @BindView fields are ready before
		// OnFragmentViewCreatedEvent goes out.
		ButterKnife.bind(this, aView);

        this.bus.post(new OnFragmentViewCreatedEvent(this));
	}

	@Override
    public void onActivityCreated(final Bundle aSavedInstanceState) {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Activity Created: " + getClass().getSimpleName());
		super.onActivityCreated(aSavedInstanceState);

        this.bus.post(new OnFragmentActivityCreated(this));
	}

	@Override
    public void onDestroyView() {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Destroy View: " + getClass().getSimpleName());
		
		// Drawables are released while the view still exists, before super tears it down.
		if (getView() != null) {
			viewHelper.unbindDrawables(getView());
		}

		super.onDestroyView();
	}

	@Override
    public void onStart() {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Start: " + getClass().getSimpleName());
		super.onStart();

        this.bus.post(new OnFragmentStartedEvent(this));
	}

	@Override
    public void onStop() {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Stop: " + getClass().getSimpleName());
		super.onStop();

        this.bus.post(new OnFragmentStoppedEvent(this));
	}

	@Override
    public void onDetach() {
		Debug.verbose("FRAGMENT_LIFECYCLE", "On Detach: " + getClass().getSimpleName());

        // unbind the event bus
        this.bus.unregister(this);

		super.onDetach();
	}

	@Override
    public void onDestroy() {
		// After the framework's destroy, the fragment is handed to the application's leak watcher,
		// which relies on getActivity() still returning the host here.
		super.onDestroy();

		((RightmoveApplication)getActivity().getApplication()).getRefWatcher().watch(this);
	}

	/**
	 * True only while attached to a host that is not finishing and the view exists.
	 */
	protected boolean isViewAvailable() {
		return (getActivity() != null && 
				!getActivity().isFinishing() &&
				this.getView() != null);
	}

	/**
	 * A missing adapter counts as empty.
	 */
	public boolean isEmpty() {
        return getListAdapter() == null || getListAdapter().isEmpty();
	}

	public int getCount() {
		return getListAdapter() != null ? getListAdapter().getCount() : 0;
	}

	@SuppressWarnings("unchecked")
	public T getItemAtPosition(final int position) {
		T retVal = null;
		// Only the upper bound is checked: with 3 items, position 3 gives null instead of
		// throwing.
		if (getListAdapter() != null && getCount() > position) {
			// The cast is unchecked, so the adapter must hold items of type T.
			retVal = (T)getListAdapter().getItem(position);
		}
		return retVal;
	}

	public T getSelectedItem() {
		T retVal = null;
		int position = getSelectedItemPosition();
		// getSelectedItemPosition returns INVALID_POSITION (-1) when nothing is selected, so the
		// result is then null.
		if (position >= 0) {
			retVal = getItemAtPosition(position);
		}
		return retVal;
	}

    protected void showFooterView(final View aFooterView) {
        // At most one footer is ever added: a second call while any footer is shown does nothing.
        if (this.getListView() != null && this.getListView().getFooterViewsCount() == 0) {
            this.getListView().addFooterView(aFooterView);
        }
    }

	protected void hideFooterView(final View aFooterView) {
		// Removal is attempted only when some footer is present.
		if (this.getListView() != null && this.getListView().getFooterViewsCount() > 0) {
			this.getListView().removeFooterView(aFooterView);
		}
	}

	protected BaseFragmentActivity getFragmentActivity() {
		return ((BaseFragmentActivity) getActivity());
	}

    protected Class<? extends Activity> getParentClassOfActivity() {
        return getFragmentActivity().getParentActivity();
    }

    @Subscribe
    public void onEvent(final Event event) {

    }

}
