/*
 * Callbacks for a delete saved searches call: success with the deleted ids, an error message, or
 * no connection.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import java.util.List;

public interface DeleteSavedSearchesListener
{
    void onDeleteSavedSearchesSuccess(final List<Integer> deletedSavedSearchIds);
    void onDeleteSavedSearchesError(final String errorMessage);
    void onDeleteSavedSearchesNoConnection();
}
