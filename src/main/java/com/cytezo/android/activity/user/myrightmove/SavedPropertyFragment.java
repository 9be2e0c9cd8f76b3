/*
 * Shows one channel's saved properties in a paged RecyclerView, with a concrete subclass supplying
 * the transaction type, the recycler view, the progress bar id and how the channel totals are
 * displayed. A presenter drives the loading. onResume rebuilds the adapter and fetches page 0,
 * each showList result increments pageIndex, and the endless-scroll listener calls onLoadMore to
 * fetch the next page while the adapter holds fewer items than savedPropertiesTotal. Bus events
 * from list items start email, call, details, sort and unsave actions, each ignored unless the
 * property's transaction type matches this fragment. Removing items lowers the total and sets a
 * flag so the next load fetches the current page again.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.activity.user.myrightmove.event.OnOfflineEvent;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertyCallEvent;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertyEmailEvent;
import com.cytezo.android.activity.user.myrightmove.event.OnSavedPropertySavedIndicatorEvent;
import com.cytezo.android.activity.user.myrightmove.event.PropertySortEvent;
import com.cytezo.android.activity.user.myrightmove.fragment.OnSavedPropertySelectedEvent;
import com.cytezo.android.activity.user.myrightmove.fragment.SavedPropertyAdapter;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.view.recyclerview.AdapterDataObserverFactory;
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions;
import com.cytezo.android.modules.propertysearch.domain.entity.Channel;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.android.modules.savedproperty.SavedPropertiesConversions;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties;
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperty;
import com.cytezo.android.modules.savedproperty.domain.entity.SavedPropertyAdapters;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesListPresenter;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesListView;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesLoadedListener;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.service.SavedPropertyFragmentController;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesListener;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class SavedPropertyFragment extends BaseFragment implements
        DeleteSavedPropertiesListener, NoResultSavedPropertyListener,
        ScrollListenerDelegate, SavedPropertiesListView {

    /**
     * Extra read from the details screen's result; a value of false means the user unsaved the
     * property there, so it is removed from this list.
     */
    private static final String PROPERTY_SAVED_KEY = "PROPERTY_SAVED_KEY";

    /**
     * Stays null if the stored sort preference cannot be read, and is then passed to the presenter
     * unchanged.
     */
    protected SortType sortType;

    /**
     * While null, onLoadMore and onBottomReached treat the list as having nothing more to load. It
     * must be set before removeSavedPropertyFromList runs, because that method unboxes it to
     * subtract from it.
     */
    protected Integer savedPropertiesTotal;

    /**
     * Number of pages received so far, which is also the index of the next page to fetch. It is
     * reset to 0 on resume and on sort, and incremented by showList.
     */
    protected Integer pageIndex;

    private SavedPropertyAdapter adapter;

    private RecyclerView.AdapterDataObserver adapterDataObserver;

    private EndlessScrollListener listener;

    private boolean updateCountOnResume;

    /**
     * Remembered from the selection event so that onActivityResult knows which property to remove
     * if it comes back unsaved.
     */
    private SavedPropertyDto selectedProperty;

    private SavedPropertiesListPresenter presenter;

    private ProgressDialog progressDialog;

    /**
     * Set when items leave the list, which shifts later items back onto the current page.
     * onLoadMore then steps pageIndex back once so that page is fetched again. For example, after
     * pages 0 and 1 have loaded pageIndex is 2, a delete sets the flag, and the next load fetches
     * page 1 instead of page 2. showList, onResume and a sort clear the flag.
     */
    private boolean isReSortNeededForCurrentPage = false;

    /**
     * Derived once from the transaction type; showList uses it to choose which count to report to
     * the activity.
     */
    private Channel channel;

    @Inject
    LocalStore localStore;

    @Inject
    AdapterDataObserverFactory adapterDataObserverFactory;

    @Inject
    SavedPropertyFragmentController controller;

    @Inject
    ProgressDialogHelper dialogHelper;

    @Inject
    EndlessScrollListenerFactory endlessScrollListenerFactory;

    @Inject
    SavedPropertiesListPresenter.Factory presenterFactory;

    @Inject
    SavedPropertyAdapter.Factory adapterFactory;

    /**
     * Everything that calls the presenter depends on this method running first. requireNonNull
     * throws if the transaction type's channel has no matching Channel. A failure to read the sort
     * preference is only logged, which leaves sortType null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        channel = Objects.requireNonNull(Channel.from(getTransactionType().getChannel()));
        presenter = presenterFactory.create(this, channel);

        pageIndex = 0;

        try {
            sortType = PropertySearchConversions.toEntity((localStore.loadSavedPropertySortPreference()));
        } catch (SerializationException e) {
            ErrorTracker.log(this, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is changed only when the result carries the saved key set to false. That path
        // uses selectedProperty, so a selection event must have come first. The presenter is given
        // every result either way.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            if (extras.containsKey(PROPERTY_SAVED_KEY)) {
                boolean saved = extras.getBoolean(PROPERTY_SAVED_KEY);

                if (!saved) {
                    removeSavedPropertyFromList(
                        Collections.singletonList(selectedProperty.getIdentifier().intValue()));
                    isReSortNeededForCurrentPage = true;
                }
            }
        }

        presenter.handleResult(requestCode, resultCode);
    }

    /**
     * Unregisters the observer from the current adapter, which resetList replaces on every resume
     * and sort. This relies on resetList having run at least once.
     */
    @Override
    public void onDestroy() {
        presenter.destroy();
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroy();
    }

    /**
     * Ignores events with no property and events for the other transaction type, since both
     * channel fragments receive the same bus events.
     */
    @Subscribe
    public void onEvent(OnSavedPropertyEmailEvent event) {
        SavedPropertyDto property = event.getSavedProperty();
        if (property == null || !property.getTransactionType().equals(getTransactionType())) {
            return;
        }

        presenter.sendEmail(SavedPropertyAdapters.toEnquiryInfo(property));
    }

    /**
     * Notifies the presenter, records the call in analytics, and then the controller places the
     * call using the property's details.
     */
    @Subscribe
    public void onEvent(OnSavedPropertyCallEvent event) {
        SavedPropertyDto property = event.getSavedProperty();
        if (property == null || !property.getTransactionType().equals(getTransactionType())) {
            return;
        }

        presenter.callAgent();
        trackCallInGoogleAnalytics(property);
        controller.callAgent(getActivity(), property);
    }

    /**
     * selectedProperty is overwritten before the check, so an event for the other channel still
     * replaces it even though it is then ignored.
     */
    @Subscribe
    public void onEvent(OnSavedPropertySelectedEvent event) {
        selectedProperty = event.getSavedPropertyDto();
        if (selectedProperty == null || selectedProperty.getTransactionType() != getTransactionType()) {
            return;
        }

        presenter.navigateToPropertyDetails();
        googleAnalyticsTracker.trackEvent(
                getGoogleAnalyticsCategory(),
                R.string.ga_features_action,
                R.string.ga_view_saved_property_label);

        controller.showPropertyDetails(this, selectedProperty);
    }

    /**
     * The progress dialog is stored so that the next showList dismisses it. State is reset and a
     * fresh adapter built before the presenter is asked to sort, so the sorted first page fills an
     * empty list from index 0.
     */
    @Subscribe
    public void onEvent(PropertySortEvent event) {
        progressDialog = dialogHelper.showDefaultProgressDialog(getActivity());
        isReSortNeededForCurrentPage = false;
        pageIndex = 0;
        sortType = PropertySearchConversions.toEntity(event.getSortType());

        resetList();
        getRecyclerView().scrollToPosition(0);

        presenter.sortProperties(sortType);
    }

    /**
     * Asks for confirmation first. Only OK unsaves the property, starts the delete and records it
     * in analytics; cancel has no listener and does nothing further.
     */
    @Subscribe
    public void onEvent(OnSavedPropertySavedIndicatorEvent event) {
        final SavedPropertyDto savedPropertyDto = event.getSavedPropertyDto();
        if (savedPropertyDto == null || savedPropertyDto.getTransactionType() != getTransactionType()) {
            return;
        }

        dialogHelper.createCustomPositiveNegativeDialog(
                getActivity(),
                null,
                getString(R.string.saved_properties_singular_delete_confirm_message),
                R.string.ok,
                R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.unsaveProperty();
                        deleteProperty(savedPropertyDto.getIdentifier().intValue());
                        googleAnalyticsTracker.trackEvent(
                            getGoogleAnalyticsCategory(),
                            R.string.ga_features_action,
                            R.string.ga_unsave_property_label
                        );
                    }
                },
                null).show();
    }

    /**
     * Marks the current page for refetch, closes the delete progress dialog and removes the
     * deleted ids from the list.
     */
    @Override
    public void onDeleteSavedPropertiesSuccess(List<Integer> identifiers) {
        isReSortNeededForCurrentPage = true;
        dialogHelper.dismissCurrentDialog();
        removeSavedPropertyFromList(identifiers);
        showSnackbar(R.string.property_deleted_message, 0);
    }

    /**
     * Closes the delete progress dialog and shows the error message passed in; the list is left
     * unchanged.
     */
    @Override
    public void onDeleteSavedPropertiesError(String message) {
        dialogHelper.dismissCurrentDialog();
        showAlertDialog(R.string.saved_properties_delete_error_title, message);
    }

    /**
     * Closes the delete progress dialog and shows a fixed no-connectivity message; the list is
     * left unchanged.
     */
    @Override
    public void onDeleteSavedPropertiesNoConnection() {
        dialogHelper.dismissCurrentDialog();
        showAlertDialog(R.string.saved_properties_delete_error_title,
                        getString(R.string.saved_properties_no_network_connectivity_error_message));
    }

    /**
     * Every return to the fragment throws away the old adapter and reloads from page 0, so the
     * list is rebuilt rather than kept across resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        isReSortNeededForCurrentPage = false;
        pageIndex = 0;
        resetList();
        presenter.fetchProperties(sortType, 0);
    }

    /**
     * Has no effect before the first resetList, when the listener does not yet exist.
     */
    private void resetEndlessScrollLoading() {
        if (listener != null) {
            listener.resetLoading();
        }
    }

    /**
     * Loads nothing if the total is unknown or has already been reached.
     */
    @Override
    public void onLoadMore() {
        if (savedPropertiesTotal != null && adapter.getCount() < savedPropertiesTotal) {
            // Items were removed from the current page, so fetch it again to fill the gap
            if (isReSortNeededForCurrentPage) {
                pageIndex--;
            }

            presenter.fetchProperties(sortType, pageIndex);
        }
    }

    @Override
    public void navigateToSignIn() {
        presenter.navigateToSignIn();
    }

    @Override
    public void navigateToSearch() {
        Channel channel = Objects.requireNonNull(Channel.from(getTransactionType().getChannel()));
        presenter.navigateToPropertySearch(channel);
    }

    /**
     * Shows the loading footer only while more items remain. Otherwise it hides the footer's
     * progress bar, which it finds by the subclass's id, provided the footer view exists.
     */
    @Override
    public void onBottomReached() {
        boolean isLoading = savedPropertiesTotal != null && adapter.getCount() < savedPropertiesTotal;
        adapter.setLoading(isLoading);

        if (!isLoading) {
            View loadingSpinnerView = adapter.getLoadingSpinnerView();

            if (loadingSpinnerView != null) {
                ContentLoadingProgressBar progressBar = loadingSpinnerView.findViewById(getProgressBarId());
                progressBar.hide();
            }
        }
    }

    @Override
    public void showInitialLoading() {
        progressDialog = dialogHelper.showDefaultProgressDialog(getActivity());
    }

    /**
     * For example, if pageIndex is 0 it becomes 1 here, so 1 is both the value reported to the
     * activity and the next page onLoadMore requests. The offline event is cleared because data
     * has arrived.
     */
    @Override
    public void showList(SavedProperties properties) {
        List<SavedPropertyDto> propertiesDtos = SavedPropertiesConversions.toDtos(properties);
        isReSortNeededForCurrentPage = false;
        pageIndex++;

        resetEndlessScrollLoading();

        dismissInitialProgressDialog();

        adapter.setLoading(false);
        adapter.addUniqueSavedProperties(propertiesDtos);
        adapter.notifyDataSetChanged();

        setChannelTotal(properties.getForSaleCount(), properties.getToRentCount());
        bus.post(new OnOfflineEvent(false));

        // The host activity must implement SavedPropertiesLoadedListener, or this cast throws. The
        // count sent is the channel's own count: the for-sale count for BUY and the to-rent count
        // for any other channel.
        SavedPropertiesLoadedListener activity = (SavedPropertiesLoadedListener) getActivity();
        if (channel == Channel.BUY) {
            activity.onSavedPropertiesLoaded(channel, properties.getForSaleCount(), pageIndex);
        } else {
            activity.onSavedPropertiesLoaded(channel, properties.getToRentCount(), pageIndex);
        }

    }

    /**
     * The list is cleared only on the first page, so cached pages build up as they arrive. Setting
     * the total to the adapter's count stops onLoadMore from asking for more than the cache has
     * shown.
     */
    @Override
    public void showCachedList(List<SavedProperty> properties) {
        if (pageIndex.equals(0)) {
            adapter.clear();
        }

        List<SavedPropertyDto> propertiesDtos = mapProperties(properties);

        adapter.addUniqueSavedProperties(propertiesDtos);
        adapter.notifyDataSetChanged();

        savedPropertiesTotal = adapter.getCount();
    }

    /**
     * Also resets the scroll listener's loading state so that a later scroll can try again.
     */
    @Override
    public void showApiError(Throwable throwable) {
        dismissInitialProgressDialog();
        showAlertDialog(R.string.saved_properties_retrieving_error_title,
                        getString(R.string.default_error));
        resetEndlessScrollLoading();
    }

    @Override
    public void showUnauthorisedError() {
        dismissInitialProgressDialog();
        resetEndlessScrollLoading();
    }

    /**
     * Posts the offline event that showList later clears with false.
     */
    @Override
    public void showConnectivityError() {
        dismissInitialProgressDialog();
        bus.post(new OnOfflineEvent(true));
        resetEndlessScrollLoading();
    }

    @Override
    public void clearList() {
        adapter.clear();
    }

    protected abstract TransactionType getTransactionType();

    protected abstract RecyclerView getRecyclerView();

    protected abstract void setChannelTotal(Integer forSaleCount, Integer toRentCount);

    protected abstract int getProgressBarId();

    /**
     * Converts each entity to the legacy DTO the adapter uses, keeping the input order.
     */
    private List<SavedPropertyDto> mapProperties(List<SavedProperty> properties) {
        List<SavedPropertyDto> propertiesDtos = new ArrayList<>();
        for (SavedProperty property : properties) {
            propertiesDtos.add(SavedPropertiesConversions.toLegacyDto(property));
        }
        return propertiesDtos;
    }

    private void trackCallInGoogleAnalytics(SavedPropertyDto savedPropertyDto) {
        googleAnalyticsTracker.trackEvent(
                getGoogleAnalyticsCategory(),
                R.string.ga_features_action,
                R.string.ga_call_label);

        String screenName = googleAnalyticsTracker.getTransactionTypeAnalyticsString(
                savedPropertyDto.getTransactionType(),
                R.string.ga_call_agent);

        googleAnalyticsTracker.trackPageView(screenName);
    }

    /**
     * Builds the analytics category text from this fragment's transaction type.
     */
    private String getGoogleAnalyticsCategory() {
        return googleAnalyticsTracker.getTransactionTypeAnalyticsString(getTransactionType(), R.string.ga_saved_properties_category);
    }

    /**
     * Builds a new adapter and layout manager each time. The listener must exist before the
     * observer, because the observer factory is given the listener.
     */
    private void resetList() {
        adapter = adapterFactory.create(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getRecyclerView().setLayoutManager(layoutManager);
        getRecyclerView().setAdapter(adapter);
        initialiseEndlessScrollListener(layoutManager);
        adapterDataObserver = adapterDataObserverFactory.create(listener);
        adapter.registerAdapterDataObserver(adapterDataObserver);
        adapter.setTransactionType(getTransactionType());
    }

    /**
     * Lowers the total by the number of ids requested, whether or not each id is actually in the
     * adapter.
     */
    private void removeSavedPropertyFromList(List<Integer> identifiers) {
        savedPropertiesTotal -= identifiers.size();

        presenter.removeProperties(identifiers.size());
        adapter.removeSavedPropertiesFromList(identifiers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserNotLoggedIn() {
        adapter.setIsUserLoggedIn(false);
    }

    /**
     * This progress dialog is not kept in progressDialog; the delete callbacks close it through
     * dismissCurrentDialog instead.
     */
    private void deleteProperty(int identifier) {
        dialogHelper.showDefaultProgressDialog(getActivity());
        controller.deleteProperty(this, identifier);
    }

    /**
     * Does nothing while the fragment has no activity. The activity must be a
     * BaseFragmentActivity, or the cast throws.
     */
    private void showAlertDialog(int title, String message) {
        BaseFragmentActivity baseFragmentActivity = ((BaseFragmentActivity) getActivity());

        if (baseFragmentActivity != null) {
            new AlertDialog.Builder(baseFragmentActivity)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(true)
                            .setPositiveButton(R.string.ok,
                                               baseFragmentActivity.getDefaultDialogOnClickListener())
                            .create()
                            .show();
        }
    }

    /**
     * The field is not cleared after dismissing, so later calls dismiss the same dialog again.
     */
    private void dismissInitialProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clearing existing listeners first stops a listener from an earlier resetList from also
     * calling onLoadMore.
     */
    private void initialiseEndlessScrollListener(LinearLayoutManager layoutManager) {
        listener = endlessScrollListenerFactory.create(layoutManager, this);

        getRecyclerView().clearOnScrollListeners();
        getRecyclerView().addOnScrollListener(listener);
    }


    /**
     * Skips navigation while the fragment is detached from an activity.
     */
    @Override
    public void navigateTo(Route route) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Routes.startActivity(activity, route);
        }
    }
}
