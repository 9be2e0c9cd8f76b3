/*
 * Per-activity helper behind the saved property map screen. It opens property details, reads saved
 * properties for a transaction type from local storage, starts Street View when it is available,
 * and decides when an infinite-scroll list should load its next page. It also owns the sort
 * dialog. The current preference is read from LocalStore, the user's pick is written back to
 * LocalStore, and on dismissal the value is read again. The PropertySortListener is told only if
 * that value changed, so LocalStore is the state shared between the click handler and the dismiss
 * handler.
 */
package com.cytezo.android.modules.user.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cytezo.android.R;
import com.cytezo.android.activity.search.InfiniteScrollListener;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.GetPropertyLocallyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.streetview.StreetViewAvailabilityListener;
import com.cytezo.android.utils.helper.streetview.StreetViewHelper;

import java.util.List;

@SingletonPerActivity
public class SavedPropertyMapViewActivityController {

    private final GetPropertyLocallyService savedPropertiesService;
    private final StreetViewHelper streetViewHelper;
    private final NavigationHelper navigationHelper;
    private final LocalStore localStore;

    SavedPropertyMapViewActivityController(GetPropertyLocallyService savedPropertiesService,
                                           StreetViewHelper streetViewHelper,
                                           NavigationHelper navigationHelper,
                                           LocalStore localStore) {
        this.savedPropertiesService = savedPropertiesService;
        this.streetViewHelper = streetViewHelper;
        this.navigationHelper = navigationHelper;
        this.localStore = localStore;
    }

    public void showPropertyDetails(Activity activity, Long propertyId) {
        // propertyId is unboxed here, so a null id throws NullPointerException before any intent
        // is built.
        Intent intent = navigationHelper.getPropertyDetailsIntent(activity, propertyId.longValue());
        // Request code 501 marks the details screen's result when it returns to this activity.
        activity.startActivityForResult(intent, 501);
    }

    public List<SavedPropertyDto> getLocallySavedPropertiesByTransactionType(TransactionType selectedTransactionType) {
        return savedPropertiesService.getByTransactionType(selectedTransactionType);
    }

    public void startStreetViewIfAvailable(Context context, StreetViewAvailabilityListener streetViewAvailabilityListener, PropertySummary propertySummary) {
        streetViewHelper.startStreetViewIfAvailable(context, streetViewAvailabilityListener, propertySummary);
    }

    public void handleInfiniteScroll(int lastVisiblePosition,
                                     int totalItemCount,
                                     boolean hasNextHistoryPage,
                                     InfiniteScrollListener onInfiniteScrollListener) {
        // The last item counts as reached when the last visible position is at or past
        // totalItemCount - 1. For 20 items, position 19 qualifies and position 18 does not. With 0
        // items the threshold is -1, so any position passes.
        boolean currentPositionMatchesLastItem = lastVisiblePosition >= (totalItemCount - 1);

        // A next page is requested only when both conditions hold. Nothing here stops the listener
        // from being called again on each scroll event while they stay true.
        if (currentPositionMatchesLastItem && hasNextHistoryPage) {
            onInfiniteScrollListener.onLoadPositionReached();
        }
    }

    public SortType loadSavedPropertyCurrentSortPreference() {
        try {
            return localStore.loadSavedPropertySortPreference();
        } catch (SerializationException e) {
            ErrorTracker.log(this, e);
            // On a deserialization failure the error is logged and PRICE_DESCENDING is returned,
            // so the dialog always has a value to preselect.
            return SortType.PRICE_DESCENDING;
        }
    }

    public void showSortOptions(Context context, PropertySortListener propertySortListener) {
        SortType currentSortType = loadSavedPropertyCurrentSortPreference();
        AlertDialog alertDialog = getSortOptionsDialog(context, currentSortType);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal follows both a pick, which has already saved the new value, and a
                // cancel, which saved nothing. Re-reading LocalStore tells the two apart, and
                // picking the current option again triggers no callback.
                SortType newSortType = loadSavedPropertyCurrentSortPreference();
                if (newSortType != null && newSortType != currentSortType) {
                    propertySortListener.onPropertySort(newSortType);
                }
            }
        });
        alertDialog.show();
    }

    private AlertDialog getSortOptionsDialog(Context context, SortType currentSortType) {

        final List<String> sortOptions = SortType.getDisplaySortTypes(false);
        int selectedIndex = 0;

        // If the current sort's display value is not among the options, the first option (index 0)
        // stays preselected.
        if (sortOptions.indexOf(currentSortType.getDisplayValue()) >= 0) {
            selectedIndex = sortOptions.indexOf(currentSortType.getDisplayValue());
        }

        CharSequence[] optionsAsCharSequenceArray;
        optionsAsCharSequenceArray = sortOptions.toArray(new CharSequence[sortOptions.size()]);

        return new AlertDialog.Builder(context).setTitle(R.string.choose_preference_prompt).setSingleChoiceItems(optionsAsCharSequenceArray, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The choice is saved before dismiss so that the dismiss handler can read the new
                // preference from LocalStore.
                selectSortOptions(which, sortOptions);
                dialog.dismiss();
            }
        }).setCancelable(true).create();
    }

    private void selectSortOptions(int selectedPosition, List<String> sortOptions) {
        if (selectedPosition >= 0) {
            // A negative position is ignored, and a position past the end of the list throws from
            // List.get. Null or empty values, and values that SortType cannot map, are skipped
            // without saving.
            String sortValue = sortOptions.get(selectedPosition);

            if (!StringUtil.isNullOrEmpty(sortValue)) {
                SortType sortType = SortType.getSortType(sortValue);

                if (sortType != null) {
                    try {
                        localStore.saveSavedPropertySortPreference(sortType);
                    } catch (SerializationException exception) {
                        // A failed save is logged and rethrown unchecked from inside the dialog's
                        // click handler.
                        ErrorTracker.log(this, exception);
                        throw new RuntimeException(exception);
                    }
                }
            }
        }
    }
}
