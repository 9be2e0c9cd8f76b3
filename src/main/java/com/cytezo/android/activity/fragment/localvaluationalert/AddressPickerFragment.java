/*
 * Lets the user look up addresses by postcode as the first step of a multi-step flow, and reports
 * the chosen address over the event bus. A search posts a search event, locks the inputs, shows
 * the progress bar and hands the typed text to the presenter. The presenter or controller answers
 * through the view and listener callbacks, which fill the adapter with delivery points, show the
 * footer and unlock the inputs. Tapping a row, or tapping the footer with no delivery point, posts
 * an address-selected event. The postcode, the delivery points and a save-state flag are kept
 * across recreation in the instance-state bundle, with the fragment arguments used when there is
 * no saved bundle.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.location.DeliveryPointListAdapter;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.event.OnKeyboardStateChangedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAddressSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationPostcodeSearchEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.address.domain.entity.Address;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAddressPickerPresenter;
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationAddressPickerView;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerListener;
import com.cytezo.android.modules.user.domain.User;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.view.OnItemSingleTapListener;
import com.cytezo.android.utils.view.OnSingleTapListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AddressPickerFragment extends BaseFragment implements AddressPickerListener, PropertyValuationAddressPickerView {

    /**
     * These bundle keys are read by restoreState and written by onSaveInstanceState, so arguments
     * passed in must use the same keys.
     */
    public static final String DELIVERY_POINTS_KEY = "deliveryPointsKey";
    public static final String POSTCODE_KEY        = "postcodeKey";
    public static final String SAVE_STATE_KEY      = "saveStateKey";

    @Inject DeliveryPointListAdapter                    listAdapter;
    @Inject PropertyValuationController                 controller;
    @Inject PropertyValuationAddressPickerPresenter.Factory    presenterFactory;

    @BindView(R.id.property_valuation_step_header) TextView          propertyValuationHeaderText;
    @BindView(R.id.location_search_text)           EditText          postcodeSearchEditText;
    @BindView(R.id.location_search_button)         ImageButton       postcodeSearchButton;
    @BindView(R.id.location_cancel_button)         ImageButton       cancelButton;
    @BindView(R.id.property_valuation_progress_bar)ProgressBar       propertyValuationProgressBar;
    @BindView(R.id.delivery_point_list_view)       ListView          deliveryPointListView;

    /**
     * Holds the last result shown in the list. Each result replaces the whole list rather than
     * merging into it.
     */
    private List<DeliveryPoint>                          deliveryPoints;
    private String                                       fullPostcode;
    private PropertyValuationAddressPickerPresenter      presenter;
    private View                                         listFooter;
    /**
     * Set only from a bundle in this class. When it is false, creation wipes the list and refills
     * the search box from the user instead of restoring.
     */
    private boolean                                      isSaveState;

    @Override protected void inject() {
        // These casts assume the host activity is a BaseFragmentActivity and the application is a
        // RightmoveApplication; anything else throws ClassCastException.
        BaseFragmentActivity activity        = (BaseFragmentActivity) getActivity();
        RightmoveApplication application     = (RightmoveApplication) activity.getApplication();

        application.getActivityComponent(activity).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.address_picker, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        presenter = presenterFactory.create(this);
        // initialise must run before restoreState, because restoreState may call resetState or
        // populateDeliveryPointListView, and both use the footer and the attached adapter.
        initialise();
        // The arguments are used only when there is no saved bundle. A saved bundle wins wholly,
        // even if it lacks a key that the arguments have.
        restoreState(savedInstanceState == null ? getArguments() : savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    private void initialise() {
        initialiseViews();
        enableSearch();
        propertyValuationHeaderText.setText(getString(R.string.property_valuation_step_1));
        addListFooter();
        deliveryPointListView.setAdapter(listAdapter);
    }

    private void initialiseViews() {
        postcodeSearchEditText.clearFocus();
        postcodeSearchEditText.setHint(getString(R.string.postcode_search_hint));
        postcodeSearchEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The prefill runs before the TextWatcher below is attached, so the watcher does not fire
        // for it. That is why initialisePostcodeSearchText shows the clear button itself.
        initialisePostcodeSearchText();

        postcodeSearchButton.setOnClickListener(new OnSingleTapListener() {
            @Override public void onSingleTap(View v) {
                handlePostcodeSearch();
            }
        });

        postcodeSearchEditText.setOnClickListener(new OnSingleTapListener() {
            @Override public void onSingleTap(View v) {
                bus.post(new OnKeyboardStateChangedEvent(getActivity(), true));
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // clearSearch empties the list and hides the footer. Emptying the text then fires
                // the watcher, which hides the button as well.
                clearSearch();
                postcodeSearchEditText.setText("");
                hideClearTextButton();
            }
        });

        postcodeSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {
                if (postcodeSearchEditText.getText().length() > 0) {
                    showClearTextButton();
                } else {
                    hideClearTextButton();
                }
            }
        });

        postcodeSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only key events with ENTER start a search. Editor-action callbacks that arrive
                // with a null event return false, so the default action still runs.
                if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    handlePostcodeSearch();
                    return true;
                }

                return false;
            }
        });
    }

    private void initialisePostcodeSearchText() {
        User user = controller.loadUser();

        // With no user or no stored postcode, the current text is left unchanged; for example,
        // after a reset the typed text stays.
        if (user != null) {
            String postcode = user.getPostcode();
            if (postcode != null) {
                postcodeSearchEditText.setText(postcode.toUpperCase());
                showClearTextButton();
            }
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // Example: if both the saved bundle and the arguments are null, isSaveState stays false
        // and resetState runs.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(POSTCODE_KEY)) {
                fullPostcode = (String)savedInstanceState.get(POSTCODE_KEY);
            }

            if (savedInstanceState.containsKey(DELIVERY_POINTS_KEY)) {
                deliveryPoints = (ArrayList<DeliveryPoint>)savedInstanceState.get(DELIVERY_POINTS_KEY);
            }

            if (savedInstanceState.containsKey(SAVE_STATE_KEY)) {
                isSaveState = savedInstanceState.getBoolean(SAVE_STATE_KEY);
            }
        }

        // If the flag is set but only one of the two values was restored (an empty list is never
        // saved), the list is neither filled nor reset.
        if (isSaveState) {
            if ((deliveryPoints != null) && (fullPostcode != null)) {
                populateDeliveryPointListView();
            }
        } else {
            resetState();
        }
    }

    /**
     * The event's fragment is checked by type only, so an event naming any AddressPickerFragment
     * resets every subscribed picker.
     */
    @Subscribe public void onEvent(OnFragmentStateChangedEvent event) {
        if (event.getFragment() instanceof AddressPickerFragment) {
            resetState();
        }
    }

    /**
     * Needs listFooter, so it cannot run before addListFooter. Unlike clearSearch, it also swaps
     * in a fresh list and refills the search text from the user.
     */
    private void resetState() {
        deliveryPoints = new ArrayList<>();
        listAdapter.clear();
        listAdapter.notifyDataSetChanged();
        listFooter.setVisibility(View.GONE);
        initialisePostcodeSearchText();
    }

    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (isSaveState) {
            // A null or empty list is not stored, so after restore deliveryPoints is null and
            // restoreState shows nothing.
            if (!CollectionUtil.isNullOrEmpty(deliveryPoints)) {
                savedInstanceState.putSerializable(DELIVERY_POINTS_KEY, (Serializable) deliveryPoints);
            }

            if (fullPostcode != null) {
                savedInstanceState.putString(POSTCODE_KEY, fullPostcode);
            }
        }

        // The flag is written even when false, so restoreState always finds it on recreation.
        savedInstanceState.putBoolean(SAVE_STATE_KEY, isSaveState);
    }

    private void handlePostcodeSearch() {
        // The old rows and footer are removed before the request, so they vanish while the
        // progress bar shows. The inputs stay disabled until a callback calls enableSearch.
        bus.post(new OnPropertyValuationPostcodeSearchEvent(this));
        clearSearch();
        disableSearch();
        hideKeyboard(postcodeSearchEditText);

        showLoadingIndicator();
        // The text is sent exactly as typed.
        presenter.fetchAddresses(postcodeSearchEditText.getText().toString());
    }

    private void enableSearch() {
        postcodeSearchEditText.setEnabled(true);
        postcodeSearchButton.setEnabled(true);
        // Runs both at setup and after each outcome, so it also ends the loading state.
        hideLoadingIndicator();
    }

    private void clearSearch() {
        listAdapter.clear();
        listAdapter.notifyDataSetChanged();
        listFooter.setVisibility(View.GONE);
    }

    private void disableSearch() {
        postcodeSearchEditText.setEnabled(false);
        postcodeSearchButton.setEnabled(false);
    }

    private void showLoadingIndicator() {
        propertyValuationProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        propertyValuationProgressBar.setVisibility(View.GONE);
    }

    /**
     * Does the same as showAddresses, but is fed through the listener instead of the presenter.
     */
    @Override public void onAddressPickerResult(AddressPickerResult addressPickerResult) {
        fullPostcode   = addressPickerResult.getFullPostcode();
        deliveryPoints = addressPickerResult.getDeliveryPoints();
        populateDeliveryPointListView();
        enableSearch();
    }

    @Override public void onAddressPickerFailure(String errorMessage) {
        enableSearch();
        // Snackbar attaches to the fragment's root view, so this needs getView to be non-null.
        Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    private void populateDeliveryPointListView() {
        // Rebuilds the rows from deliveryPoints, which must not be null. An empty list leaves only
        // the footer, so the user can still go on without a delivery point.
        listAdapter.clear();

        for (DeliveryPoint dp: deliveryPoints) {
            listAdapter.add(dp);
        }

        // The listener is replaced on each fill. Positions equal adapter positions because the
        // only extra view is the footer placed after the rows.
        deliveryPointListView.setOnItemClickListener(new OnItemSingleTapListener() {
            @Override public void onItemSingleTap(AdapterView<?> parent, View view, int position, long id) {
                onDeliveryPointItemSelected(position);
            }
        });

        listFooter.setVisibility(View.VISIBLE);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Example: tapping the third row gives position 2, so adapter item 2 is sent together with
     * fullPostcode.
     */
    public void onDeliveryPointItemSelected(int position) {
        DeliveryPoint dp = listAdapter.getItem(position);
        navigateToStep2(fullPostcode, dp);
    }

    private void addListFooter() {
        // The footer is inflated without a parent, so layout params on its root element are not
        // applied.
        listFooter = getLayoutInflater(null).inflate(R.layout.address_picker_cant_find_address_footer, null);

        listFooter.setOnClickListener(new OnSingleTapListener() {
            @Override public void onSingleTap(View v) {
                googleAnalyticsTracker.trackEvent(R.string.ga_property_valuation_category,
                                                  R.string.ga_select_lva_address_action,
                                                  R.string.ga_lva_cant_find_address_label);
                // The footer posts the same event as a row tap but with a null delivery point,
                // which lets subscribers tell the two apart.
                navigateToStep2(fullPostcode, null);
            }
        });

        listFooter.setVisibility(View.GONE);
        deliveryPointListView.setFooterDividersEnabled(false);
        // This runs in initialise before setAdapter; older platform releases accept footer views
        // only before an adapter is set.
        deliveryPointListView.addFooterView(listFooter);
    }

    private void navigateToStep2(String fullPostcode, DeliveryPoint deliveryPoint) {
        // Both row taps and the footer go through here. The event carries this fragment so that
        // subscribers know which picker sent it.
        bus.post(new OnPropertyValuationAddressSelectedEvent(this, fullPostcode, deliveryPoint));
    }

    private void hideClearTextButton() {
        cancelButton.setVisibility(View.GONE);
    }

    private void showClearTextButton() {
        cancelButton.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        // The null check covers calls made before the views are bound or after they are cleared.
        if (postcodeSearchEditText != null) {
            hideKeyboard(postcodeSearchEditText);
        }
    }

    @Override public void showAddresses(Address address) {
        // This is the presenter's success path: it stores the postcode and delivery points,
        // refills the list and unlocks the search.
        this.fullPostcode   = address.getFullPostcode();
        this.deliveryPoints = address.getDeliveryPoints();
        populateDeliveryPointListView();
        enableSearch();
    }

    @Override public void showNoAddresses(String fullPostcode) {
        this.fullPostcode = fullPostcode;
        // Keeps the searched postcode even when nothing matched. The empty list still shows the
        // footer, whose tap passes this postcode on.
        this.deliveryPoints = Collections.emptyList();
        populateDeliveryPointListView();
        enableSearch();
    }

    @Override public void showInvalidPostcodeError() {
        // Leaves the list alone, since handlePostcodeSearch already cleared it. Only the inputs
        // are unlocked.
        enableSearch();
        Snackbar.make(getView(), getString(R.string.postcode_validation_error), Snackbar.LENGTH_LONG).show();
    }

    @Override public void showConnectivityError() {
        // Like the invalid-postcode path, this re-enables the inputs and shows a message without
        // restoring earlier rows.
        enableSearch();
        Snackbar.make(getView(), getString(R.string.connection_error), Snackbar.LENGTH_LONG).show();
    }
}
