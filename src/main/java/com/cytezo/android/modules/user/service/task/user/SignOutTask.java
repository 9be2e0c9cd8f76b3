/*
 * Signs a user out on a background thread by wiping the stored auth key, then the saved searches,
 * then the saved properties, and tells an optional listener on the UI thread when done. The three
 * collaborators and the listener are fixed at construction, and nothing happens until the task is
 * executed.
 */
package com.cytezo.android.modules.user.service.task.user;

import android.os.AsyncTask;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.user.service.SavedSearchesService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

public class SignOutTask extends AsyncTask<Void, Void, Void> {

    private final LocalStore localStore;

    private final SavedSearchesService savedSearchesService;
    private final DeletePropertyLocallyService deletePropertyLocallyService;

    /**
     * May be null, in which case onPostExecute skips the callback.
     */
    private final SignOutListener signOutListener;

    public SignOutTask(SavedSearchesService savedSearchesService, DeletePropertyLocallyService deletePropertyLocallyService,
                       SignOutListener signOutListener, LocalStore localStore) {
        this.savedSearchesService = savedSearchesService;
        this.deletePropertyLocallyService = deletePropertyLocallyService;
        this.signOutListener = signOutListener;
        this.localStore = localStore;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Clear user auth key from store
        localStore.clearUserAuthKey();

        // Clear all the saved searches from db
        savedSearchesService.clearSavedSearches();

        // Clear all the saved properties from db
        deletePropertyLocallyService.clearSavedProperties();

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // onPostExecute runs on the main thread only after doInBackground returns, so the listener
        // sees all three clears done; if any clear throws, this callback is not reached.
        if (signOutListener != null) {
            signOutListener.onSignedOut();
        }
    }
}
