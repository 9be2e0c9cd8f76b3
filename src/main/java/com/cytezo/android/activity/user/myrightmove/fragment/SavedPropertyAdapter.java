/*
 * Feeds a RecyclerView with saved-property cards. The list always has one extra slot at the end
 * for a loading spinner. getItemViewType picks a card type per position, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder hands the property at that position to the
 * standard or premium binder. Callers add, remove, clear or sort entries through the public
 * methods. Only sort calls notifyDataSetChanged, so after the other changes the caller must notify
 * the RecyclerView itself. transactionType must be set before the spinner row is created, because
 * the spinner layout is chosen from it.
 */
package com.cytezo.android.activity.user.myrightmove.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPremiumPropertyCardBinder;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPremiumPropertyCardHolder;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPropertyCardBinder;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPropertyCardHolder;
import com.cytezo.android.activity.adapter.property.DataUnavailableCardHolder;
import com.cytezo.android.activity.adapter.property.LoadingSpinnerCardHolder;
import com.cytezo.android.activity.adapter.property.NoSavedPropertiesCardHolder;
import com.cytezo.android.activity.user.myrightmove.NoResultSavedPropertyListener;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.savedproperty.SavedPropertyDtoComparator;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * View-type constants shared by getItemViewType and onCreateViewHolder. NO_RESULTS_VIEW_TYPE is
 * negative so it cannot clash with the other codes.
 */
public class SavedPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int NO_RESULTS_VIEW_TYPE = -1;
    static final int STANDARD_PROPERTY_VIEW_TYPE = 0;
    static final int LOADING_SPINNER_VIEW_TYPE = 1;
    static final int PREMIUM_PROPERTY_VIEW_TYPE = 2;
    static final int DATA_UNAVAILABLE_PROPERTY_VIEW_TYPE = 3;
    private SavedPropertyCardBinder savedPropertyCardBinder;
    private SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder;
    private NoResultSavedPropertyListener noResultsCardClickListener;
    /**
     * Read only when the spinner view is inflated, so it sets the spinner's visibility at creation
     * time only.
     */
    private boolean isLoading = false;
    /**
     * Holds the most recently inflated spinner view so the owner can show or hide it later through
     * getLoadingSpinnerView.
     */
    private View loadingSpinnerView;
    /**
     * Passed to the no-results card when it is bound. It defaults to true until setIsUserLoggedIn
     * says otherwise.
     */
    private boolean isUserLoggedIn = true;
    private List<SavedPropertyDto> savedPropertyDtos;
    private TransactionType transactionType;

    SavedPropertyAdapter(SavedPropertyCardBinder savedPropertyCardBinder, SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder, NoResultSavedPropertyListener noResultsCardClickListener) {
        this.savedPropertyCardBinder = savedPropertyCardBinder;
        this.savedPremiumPropertyCardBinder = savedPremiumPropertyCardBinder;
        this.noResultsCardClickListener = noResultsCardClickListener;
        savedPropertyDtos = new ArrayList<>();
    }

    /**
     * Drops from the caller's list any entry that equals one already stored, then appends the
     * rest, so the argument list is modified. Duplicates inside the incoming list itself are kept.
     * A null or empty list is ignored.
     */
    public void addUniqueSavedProperties(List<SavedPropertyDto> properties) {
        if (properties != null && !properties.isEmpty()) {
            removePropertiesAlreadyStoredInTheAdaptersList(properties);
            savedPropertyDtos.addAll(properties);
        }
    }

    public void clear() {
        savedPropertyDtos.clear();
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Inflates each layout without attaching it, since the RecyclerView attaches rows itself. The
     * spinner case also stores its view in loadingSpinnerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NO_RESULTS_VIEW_TYPE: {
                View view = inflateLayout(parent, R.layout.no_saved_properties_card);
                return new NoSavedPropertiesCardHolder(view, noResultsCardClickListener);
            }
            case STANDARD_PROPERTY_VIEW_TYPE: {
                View view = inflateLayout(parent, R.layout.saved_property_list_card);
                return new SavedPropertyCardHolder(view);
            }
            case LOADING_SPINNER_VIEW_TYPE: {
                inflateLoadingView(parent);
                return new LoadingSpinnerCardHolder(loadingSpinnerView);
            }
            case PREMIUM_PROPERTY_VIEW_TYPE: {
                View view = inflateLayout(parent, R.layout.saved_property_list_card_premium);
                return new SavedPremiumPropertyCardHolder(view);
            }
            case DATA_UNAVAILABLE_PROPERTY_VIEW_TYPE: {
                View view = inflateLayout(parent, R.layout.data_unavailable_card);
                return new DataUnavailableCardHolder(view);
            }
            default:
                return null;
        }
    }

    /**
     * The premium holder type is tested before the standard one so premium holders reach the
     * premium binder. Spinner and data-unavailable holders get no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SavedPremiumPropertyCardHolder) {
            savedPremiumPropertyCardBinder.bindSavedPropertyToCard(
                    getSavedPropertyAtPosition(position),
                    (SavedPropertyCardHolder) holder);
        } else if (holder instanceof SavedPropertyCardHolder) {
            savedPropertyCardBinder.bindSavedPropertyToCard(
                    getSavedPropertyAtPosition(position),
                    (SavedPropertyCardHolder) holder);
        } else if (holder instanceof NoSavedPropertiesCardHolder) {
            ((NoSavedPropertiesCardHolder) holder).setView(isUserLoggedIn);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 3 properties the count is 4, and position 3 is the spinner slot.
        int additionalCard = 1; //For loading spinner.
        return savedPropertyDtos.size() + additionalCard;
    }

    /**
     * The order of checks matters. When no entry has available data, every position, including the
     * spinner slot, shows the no-results card; with an empty list, position 0 is that card. The
     * spinner check comes before any list lookup because the last position equals the list size
     * and has no property. An unavailable premium entry gets the data-unavailable card.
     */
    @Override
    public int getItemViewType(int position) {
        if (isNoResults()) {
            return NO_RESULTS_VIEW_TYPE;
        } else if (isProgressIndicatorPosition(position)) {
            return LOADING_SPINNER_VIEW_TYPE;
        }

        else if (isDataUnavailable(position)) {
            return DATA_UNAVAILABLE_PROPERTY_VIEW_TYPE;
        } else if (isPremiumListing(position)) {
            return PREMIUM_PROPERTY_VIEW_TYPE;
        } else {
            return STANDARD_PROPERTY_VIEW_TYPE;
        }
    }

    /**
     * Only affects spinner views inflated after this call. An existing spinner is toggled through
     * getLoadingSpinnerView.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public void sort(SavedPropertyDtoComparator savedPropertyDtoComparator) {
        Collections.sort(savedPropertyDtos, savedPropertyDtoComparator);
        notifyDataSetChanged();
    }

    /**
     * Uses the iterator's remove so entries can be dropped while walking the list. Each identifier
     * is converted with intValue before the lookup in the Integer list.
     */
    public void removeSavedPropertiesFromList(List<Integer> savedPropertyIdentifierList) {
        for (ListIterator<SavedPropertyDto> savedPropertyDtoListIterator = savedPropertyDtos.listIterator(); savedPropertyDtoListIterator.hasNext(); ) {
            SavedPropertyDto savedPropertyToDelete = savedPropertyDtoListIterator.next();
            if (savedPropertyIdentifierList.contains(savedPropertyToDelete.getIdentifier().intValue())) {
                savedPropertyDtoListIterator.remove();
            }
        }
    }

    /**
     * Counts stored entries only, without the spinner slot, and includes entries whose data is
     * unavailable.
     */
    public int getCount() {
        return savedPropertyDtos.size();
    }

    /**
     * Counts only entries with available data. A result of 0 is the same condition that makes
     * getItemViewType return the no-results type.
     */
    public int getAvailableCount() {
        List<SavedPropertyDto> availableProperties = filterAvailableProperties();
        return availableProperties.size();
    }

    public View getLoadingSpinnerView() {
        return loadingSpinnerView;
    }

    private View inflateLayout(ViewGroup parent, @LayoutRes int layoutToInflate) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutToInflate, parent, false);
    }

    /**
     * Throws IndexOutOfBoundsException for the spinner position, which is why callers check that
     * position first.
     */
    private SavedPropertyDto getSavedPropertyAtPosition(int position) {
        return savedPropertyDtos.get(position);
    }

    private void removePropertiesAlreadyStoredInTheAdaptersList(List<SavedPropertyDto> properties) {
        properties.removeAll(savedPropertyDtos);
    }

    /**
     * TransactionType.SALES selects the sale spinner layout, and any other value selects the rent
     * layout.
     */
    private void inflateLoadingView(ViewGroup parent) {
        int loadingViewLayoutId = transactionType.equals(TransactionType.SALES)
                ? R.layout.sale_saved_property_recycler_view_spinner
                : R.layout.rent_saved_property_recycler_view_spinner;

        loadingSpinnerView = inflateLayout(parent, loadingViewLayoutId);

        if (isLoading) {
            loadingSpinnerView.setVisibility(View.VISIBLE);
        } else {
            loadingSpinnerView.setVisibility(View.GONE);
        }
    }

    private boolean isNoResults() {
        return filterAvailableProperties().isEmpty();
    }

    private boolean isProgressIndicatorPosition(int position) {
        return position + 1 == getItemCount();
    }

    private boolean isPremiumListing(int position) {
        return getSavedPropertyAtPosition(position).isPremiumDisplay();
    }

    private boolean isDataUnavailable(int position) {
        return !getSavedPropertyAtPosition(position).isDataAvailable();
    }

    /**
     * Builds a new list on every call, so the cost grows with the number of stored entries each
     * time a row type is looked up.
     */
    private List<SavedPropertyDto> filterAvailableProperties() {
        List<SavedPropertyDto> availablePropertyDtos = new ArrayList<>();

        for (SavedPropertyDto savedPropertyDto : savedPropertyDtos) {
            if (savedPropertyDto.isDataAvailable()) {
                availablePropertyDtos.add(savedPropertyDto);
            }
        }

        return availablePropertyDtos;
    }

    /**
     * Holds the two binders so a caller can build an adapter later by supplying only the
     * no-results listener.
     */
    public static class Factory {
        private SavedPropertyCardBinder savedPropertyCardBinder;
        private SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder;

        Factory(SavedPropertyCardBinder savedPropertyCardBinder,
                SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder) {
            this.savedPropertyCardBinder = savedPropertyCardBinder;
            this.savedPremiumPropertyCardBinder = savedPremiumPropertyCardBinder;
        }

        public SavedPropertyAdapter create(NoResultSavedPropertyListener noResultSavedPropertyListener) {
            return new SavedPropertyAdapter(savedPropertyCardBinder, savedPremiumPropertyCardBinder, noResultSavedPropertyListener);
        }
    }
}
