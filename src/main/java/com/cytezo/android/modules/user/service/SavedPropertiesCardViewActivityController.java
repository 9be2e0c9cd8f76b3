/*
 * Deprecated per-activity helper for the saved properties card view. It reads and writes the
 * saved-property sort preference in LocalStore, and it starts the location search and saved
 * property map screens through NavigationHelper. A sort choice flows from a list position to a
 * display string, then to a SortType, and finally into LocalStore.
 */
package com.cytezo.android.modules.user.service;

import android.app.Activity;
import android.content.Intent;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import java.util.List;

@Deprecated
@SingletonPerActivity
public class SavedPropertiesCardViewActivityController {

    private final LocalStore localStore;
    private final NavigationHelper navigationHelper;

    public SavedPropertiesCardViewActivityController(LocalStore localStore,
                                                     NavigationHelper navigationHelper) {
        this.localStore = localStore;
        this.navigationHelper = navigationHelper;
    }

    public SortType loadSavedPropertyCurrentSortPreference() {
        try {
            // If the stored preference cannot be deserialized, the error is logged and
            // PRICE_DESCENDING is used, so callers still get a sort type.
            return localStore.loadSavedPropertySortPreference();
        } catch (SerializationException e) {
            ErrorTracker.log(this, e);
            return SortType.PRICE_DESCENDING;
        }
    }

    public void selectSortOptions(int selectedPosition, List<String> sortOptions) {
        // A negative position is ignored, and a position at or past the list size throws from
        // List.get. Null or empty strings, and strings that SortType cannot resolve, are skipped
        // silently.
        if (selectedPosition >= 0) {
            String sortValue = sortOptions.get(selectedPosition);

            if (!StringUtil.isNullOrEmpty(sortValue)) {
                SortType sortType = SortType.getSortType(sortValue);

                if (sortType != null) {
                    try {
                        localStore.saveSavedPropertySortPreference(sortType);
                    } catch (SerializationException exception) {
                        // A failed save is logged and then rethrown unchecked, unlike a failed
                        // load, which falls back to a default.
                        ErrorTracker.log(this, exception);
                        throw new RuntimeException(exception);
                    }
                }
            }
        }
    }

    public void startLocationSearch(Activity activity, TransactionType transactionType) {
        activity.startActivity(navigationHelper.getLocationSearchIntent(activity, transactionType));
    }

    public void startSavedPropertyMapActivity(Activity activity,
                                              TransactionType selectedTransactionType,
                                              boolean isOffline,
                                              Integer cachedSavedPropertyTotal,
                                              Integer cachedPageIndex) {
        Intent intent = navigationHelper.getSavedPropertyMapIntent(activity, selectedTransactionType);
        // These three string keys are the contract with whatever reads the map intent's extras.
        intent.putExtra("offlineKey", isOffline);
        intent.putExtra("savedPropertiesTotalKey", cachedSavedPropertyTotal);
        intent.putExtra("pageIndexKey", cachedPageIndex);
        // Request code 1 is how this activity's onActivityResult tells the map screen's result
        // apart from others.
        activity.startActivityForResult(intent, 1);
    }
}
