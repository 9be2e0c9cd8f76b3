/*
 * Stores a search channel, read as a TransactionType, and runs subclass setup with it. Setup runs
 * when saved state is restored in onActivityCreated, or when an OnFragmentStateChangedEvent names
 * this fragment. onSaveInstanceState writes the type back under the same key. onDestroyView clears
 * the flag, so isInitialised stays false until the next initialise.
 */
package com.cytezo.android.activity.fragment;

import android.os.Bundle;

import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.modules.search.domain.TransactionType;

import org.greenrobot.eventbus.Subscribe;

/**
 * A base class for fragments that will hold information about a single search channel.
 *
 */
public abstract class SearchChannelFragment extends BaseFragment {

    public static final String SEARCH_CHANNEL_KEY = "searchChannel";

    private TransactionType transactionType;
    private boolean initialised;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // restore from saved state
        if (savedInstanceState != null) {
            // Only restored state starts setup here; a fresh fragment waits for the event.
            initialise(savedInstanceState);
        }

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        initialised = false;
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(OnFragmentStateChangedEvent event) {
        // The bus delivers every such event to each subscriber, so this check stops events meant
        // for other fragments from reinitialising this one.
        if(this.equals(event.getFragment())) {
            initialise(event.getArguments());
        }
    }

    protected void initialise(Bundle arguments) {

        // The flag is cleared first, so isInitialised reads false while initialiseFragment runs,
        // and stays false if it throws.
        initialised = false;
        this.transactionType = (TransactionType) arguments.getSerializable(SEARCH_CHANNEL_KEY);
        initialiseFragment(arguments);
        initialised = true;
    }

    protected abstract void initialiseFragment(Bundle arguments);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SEARCH_CHANNEL_KEY, transactionType);
        super.onSaveInstanceState(outState);
    }

    public boolean isInitialised() {
        return initialised;
    }

    protected TransactionType getTransactionType() {
        return transactionType;
    }
}
