/*
 * Handles the response of the saved-searches API call and keeps a local copy of the searches. On
 * success it records the current date, replaces the cached table with the converted server list
 * and passes that list to the listener's success callback. On a FAILURE result, an unexpected
 * exception or a thrown API error, it logs and passes the cached searches to the listener's error
 * callback. A database error while caching sends an empty list instead. If the listener is null,
 * results are only cached.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.savedsearch.data.network.dto.SavedSearchDto;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.converter.SavedSearchToSavedSearchDtoConverter;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetSavedSearchesApiResultHandler implements ResultHandler<GetSavedSearchResult> {

    private final GetSavedSearchesListener getSavedSearchesListener;
    private final DatabaseHelper databaseHelper;
    private final UserDataManagementSavedSearchDao userDataManagementSavedSearchDao;
    private final SavedSearchToSavedSearchDtoConverter converter;
    private final LocalStore localStore;

    public GetSavedSearchesApiResultHandler(DatabaseHelper databaseHelper,
        GetSavedSearchesListener getSavedSearchesListener,
        UserDataManagementSavedSearchDao userDataManagementSavedSearchDao,
        SavedSearchToSavedSearchDtoConverter converter, LocalStore localStore) {
        this.databaseHelper = databaseHelper;
        this.getSavedSearchesListener = getSavedSearchesListener;
        this.userDataManagementSavedSearchDao = userDataManagementSavedSearchDao;
        this.converter = converter;
        this.localStore = localStore;
    }

    @Override
    public void handleResult(GetSavedSearchResult apiResult) throws Exception {
        try{
            switch (apiResult.getResult()) {
                case SUCCESS:
                    // The date is stored before the cache is rewritten, so it is updated even if
                    // writing the cache then fails.
                    localStore.saveSavedSearchRetrievedOnDate(new Date());
                    List<LegacySavedSearchDto> specs = saveForCacheAndReturnSavedSearches(apiResult.getSavedSearches());
                    if (getSavedSearchesListener != null) {
                        getSavedSearchesListener.onGetSavedSearchesSuccess(specs);
                    }
                    break;
                case FAILURE:
                    passCachedSavedSearchesToSavedSearchDisplayer();
                    break;
                // Any other result value changes nothing and notifies no one.
                default:
                    break;
            }
        } catch (SQLException e) {
            ErrorTracker.log(this, e);
            onGetSavedSearchesError(new ArrayList<LegacySavedSearchDto>());
        } catch (Exception e) {
            ErrorTracker.log(this, e);
            passCachedSavedSearchesToSavedSearchDisplayer();
        }
    }

    private void onGetSavedSearchesError(List<LegacySavedSearchDto> emptyList) {
        if (getSavedSearchesListener != null) {
            getSavedSearchesListener.onGetSavedSearchesError(emptyList);
        }
    }

    private void passCachedSavedSearchesToSavedSearchDisplayer() {
        if(getSavedSearchesListener != null) {
            getSavedSearchesListener.onGetSavedSearchesError(getCachedSavedSearches());
        }
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {
        ErrorTracker.log(this, e);
        passCachedSavedSearchesToSavedSearchDisplayer();
    }

    private List<LegacySavedSearchDto> saveForCacheAndReturnSavedSearches(List<SavedSearchDto> savedSearchDtoList) throws SQLException {
        List<LegacySavedSearchDto> savedSearches = new ArrayList<LegacySavedSearchDto>();
        // Clearing first means the table holds only the latest server list. If a create fails
        // midway, the rows already written stay and the rest are missing.
        databaseHelper.clearSavedSearchTable();
        for (SavedSearchDto savedSearch : savedSearchDtoList) {
            LegacySavedSearchDto dtoSpec = converter.convert(savedSearch);
            savedSearches.add(dtoSpec);
            userDataManagementSavedSearchDao.create(dtoSpec);
        }
        return savedSearches;
    }

    private List<LegacySavedSearchDto> getCachedSavedSearches() {
            List<LegacySavedSearchDto> savedSearches;
        try {
                // A query failure is logged and becomes an empty list, so the fallback paths still
                // have a list to pass on.
                savedSearches = userDataManagementSavedSearchDao.queryForAll();
            } catch (SQLException e) {
                ErrorTracker.log(this, e);
                savedSearches = new ArrayList<LegacySavedSearchDto>();
            }
        return savedSearches;
    }
}
