/*
 * Callbacks for a saved-searches fetch; all three receive a list, including the error and
 * no-connection callbacks.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;

import java.util.List;

public interface GetSavedSearchesListener {

    void onGetSavedSearchesSuccess(List<LegacySavedSearchDto> savedSearches);

    void onGetSavedSearchesError(List<LegacySavedSearchDto> savedSearches);

    void onGetSavedSearchesNoConnection(List<LegacySavedSearchDto> savedSearches);

}
