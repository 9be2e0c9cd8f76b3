/*
 * Shows a search button and a reset button and forwards their taps to the host activity, which it
 * treats as a FilterButtonsListener. onCreateView inflates the binding, onViewCreated wires both
 * buttons, and onDestroyView drops it, so the binding is only usable between those callbacks. A
 * search tap is forwarded at once. A reset tap first opens a yes/no dialog whose callback does the
 * forwarding.
 */
package com.cytezo.android.activity.fragment.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytezo.android.R;
import com.cytezo.android.databinding.SearchButtonsFragmentBinding;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.FilterButtonsListener;
import com.cytezo.android.utils.helper.view.DialogHelpers;
import com.cytezo.android.utils.view.OnSingleTapListener;

import kotlin.Unit;

public class SearchButtonsFragment extends Hilt_SearchButtonsFragment {
    private SearchButtonsFragmentBinding binding;

    private void handleResetFilters() {
        // The cast throws ClassCastException if the host does not implement FilterButtonsListener.
        // A null activity, as when the fragment is detached, passes the cast and is caught by the
        // check below.
        FilterButtonsListener activity = (FilterButtonsListener)getActivity();

        if(activity != null) {
            activity.onClearedPressed();
        }
    }

    //region Initialisation Methods

    protected void initialiseResetButton() {
        // Passing the current typeface keeps its family and changes only the style to bold.
        binding.resetButton.setTypeface(binding.resetButton.getTypeface(), Typeface.BOLD);

        binding.resetButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
                DialogHelpers.createYesNoDialog(
                        getActivity(),
                        getString(R.string.clear_filters),
                        getString(R.string.reset_filters_confirm_message),
                        () -> {
                            handleResetFilters();
                            // The dialog takes a Kotlin function that returns Unit, so the Java
                            // lambda must return Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }
                ).show();
            }
        });
    }

    protected void initialiseSearchButton() {
        binding.searchButton.setTypeface(binding.searchButton.getTypeface(), Typeface.BOLD);

        binding.searchButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
                performSearch();
            }
        });
    }

    //endregion


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment framework adds the returned view to
        // the container itself.
        binding = SearchButtonsFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The fragment can outlive its view, so the binding is cleared to release the views.
        // Nothing may use the binding after this point.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region Initialise View Components

        initialiseSearchButton();
        // Both buttons are wired only here, after onCreateView has set the binding they read.
        initialiseResetButton();

        //endregion
    }

    protected void performSearch() {
        // Same cast and null check as the reset path: a host without the interface throws, and a
        // detached fragment does nothing.
        FilterButtonsListener activity = (FilterButtonsListener)getActivity();

        if(activity != null) {
            activity.onSearchPressed();
        }
    }
}
