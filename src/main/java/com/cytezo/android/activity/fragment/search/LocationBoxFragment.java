/*
 * Shows a location text box with a cancel button and keeps the location the user picked in
 * searchableLocation, which is null while the text is free typing. Typing, gaining focus and the
 * Enter key become events posted on the inherited bus, and a selection event from the bus fills
 * the box. On first creation the presenter loads the last location and hands it back through
 * setLastLocation, while on recreation the saved selection is restored instead. The text watcher
 * is attached before either path runs, so filling the box always passes through onTextChanged.
 */
package com.cytezo.android.activity.fragment.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.fragment.OnHideKeyboardEvent;
import com.cytezo.android.activity.event.fragment.OnShowKeyboardEvent;
import com.cytezo.android.activity.fragment.location.SearchableLocationSearchFragment;
import com.cytezo.android.activity.fragment.search.event.OnSearchButtonPressedEvent;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationChangedEvent;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationFocusEvent;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

import org.greenrobot.eventbus.Subscribe;

public class LocationBoxFragment extends SearchableLocationSearchFragment implements TextWatcher,
        LocationBoxView {

    /**
     * Bundle key for the current selection, which is saved even when it is null.
     */
    public static final String SELECTED_LOCATION_EXTRA = "selectedSearchTerm";
    @BindView(R.id.location_cancel_button)
    ImageButton cancelButton;
    @BindView(R.id.location_text)
    EditText locationText;

    /**
     * Selected location; setting it through updateSearchableLocation puts its name in the box, and
     * any edit that makes the text differ from that name clears it.
     */
    private SearchableLocation searchableLocation;

    /**
     * Package-visible so the members injector can assign it, and it must be set before
     * onActivityCreated builds the presenter.
     */
    LocationBoxPresenter.Factory presenterFactory;
    private LocationBoxPresenter presenter;

    @Override
    protected void inject() {
        // Throws ClassCastException if the host activity is not a BaseFragmentActivity.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) baseFragmentActivity.getApplication()).getActivityComponent(baseFragmentActivity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.location_box_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter takes this fragment as its view, so it is built after injection and before
        // loadLastLocation runs.
        presenter = presenterFactory.create(this);

        initialiseCancelButton();
        // Listeners go on before any text is restored, so restoring a name runs onTextChanged,
        // which shows the cancel button but posts no change event because the text equals the
        // name.
        initialiseTextFieldListeners();

        if (savedInstanceState != null) {
            // A null saved selection leaves the box text as it is.
            updateSearchableLocation((SearchableLocation) savedInstanceState.getSerializable(SELECTED_LOCATION_EXTRA));
        } else {
            presenter.loadLastLocation();
        }
    }

    @Override
    public void onDestroyView() {
        // The view binding's unbind sets this field to null, hence the guard.
        if (locationText != null) {
            locationText.removeTextChangedListener(this);
        }
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putSerializable(SELECTED_LOCATION_EXTRA, getSearchableLocation());

        super.onSaveInstanceState(bundle);
    }

    @Subscribe
    public void onEvent(final OnSearchLocationSelectedEvent event) {
        updateSearchableLocation(event.getSearchableLocation());
        // The name is already in the box from updateSearchableLocation, so onTextChanged sees a
        // match here and posts no change event.
        locationText.setText(searchableLocation.getName());
        locationText.clearFocus();
        hideKeyboard(locationText);
        bus.post(new OnHideKeyboardEvent(this, locationText));
    }

    private void initialiseCancelButton() {
        cancelButton.setOnClickListener(view -> {
            // Clearing the selection first sends the following setText("") down the unselected
            // branch of onTextChanged, which posts an empty change event and hides this button.
            updateSearchableLocation(null);
            locationText.setText("");
            // If focus actually moves here, the focus listener posts a focus event with empty text
            // and length 0.
            locationText.requestFocus();
            bus.post(new OnShowKeyboardEvent(this, locationText));
        });
    }

    @Override
    public void onTextChanged(CharSequence searchTerm, int start, int count, int after) {
        // Selected branch: with "Bath" selected and the text becoming "Bath " the strings differ,
        // so the selection is dropped and the trimmed "Bath" is posted; the button stays visible
        // either way.
        if (searchableLocation != null && searchableLocation.getName() != null) {
            if (!searchTerm.toString().equals(searchableLocation.getName())) {
                updateSearchableLocation(null);
                bus.post(new OnSearchLocationChangedEvent(searchTerm.toString().trim()));
            }
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setClickable(true);
        } else {
            // Free-text branch: every change is posted trimmed, but the button depends on the
            // untrimmed length, so "  " still shows it.
            bus.post(new OnSearchLocationChangedEvent(searchTerm.toString().trim()));

            if (searchTerm.length() == 0) {
                cancelButton.setVisibility(View.GONE);
                cancelButton.setClickable(false);
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setClickable(true);
            }
        }
    }

    public SearchableLocation getSearchableLocation() {
        return searchableLocation;
    }

    /**
     * Passing null only clears the field and leaves the text, so callers that want the box emptied
     * set the text themselves.
     */
    private void updateSearchableLocation(final SearchableLocation selected) {
        searchableLocation = selected;
        if (searchableLocation != null) {
            locationText.setText(searchableLocation.getName());
        }
    }

    /**
     * Untrimmed text, unlike the trimmed value carried by change events.
     */
    public String getLocationText() {
        return locationText.getText().toString();
    }

    private void initialiseTextFieldListeners() {
        locationText.addTextChangedListener(this);
        locationText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a real Enter key event posts a search; editor actions arriving with a null
                // KeyEvent do not, and returning false lets default handling continue.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    bus.post(new OnSearchButtonPressedEvent());
                }
                return false;
            }
        });
        locationText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean focused) {
                // Posted only when focus is gained, carrying the current text and its length.
                if (focused) {
                    bus.post(new OnSearchLocationFocusEvent(locationText.getText().toString(), locationText.length()));
                }
            }
        });
    }

    @Override
    public void setLastLocation(final SearchableLocation lastSearchableLocation) {
        updateSearchableLocation(lastSearchableLocation);
    }

    /**
     * This and afterTextChanged do nothing because all handling is in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
