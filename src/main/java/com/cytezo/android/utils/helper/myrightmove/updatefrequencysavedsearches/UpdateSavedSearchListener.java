/*
 * Callbacks for a frequency update: success with the parsed result, an error message ready for
 * display, or no connection.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

public interface UpdateSavedSearchListener {

    void onSavedSearchUpdateSuccess(final UpdateSavedSearchResult updateSavedSearchResult);

    void onSavedSearchUpdateError(final String message);

    void onSavedSearchUpdateNoConnection();


}
