/*
 * A facade scoped with @SingletonPerActivity that serves email features. It reads the stored user
 * and bumps the leads counter through LocalStore, and it fetches the current local homepage
 * tracking info through MISRequestService. It holds no state of its own beyond these two
 * collaborators.
 */
package com.cytezo.android.modules.email.service;

import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.email.domain.LocalHomepageTrackingInfo;
import com.cytezo.android.modules.user.domain.User;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.mis.MISRequestService;

@SingletonPerActivity
public class BranchEmailController {

    private final LocalStore localStore;
    private final MISRequestService misRequestService;

    public BranchEmailController(final LocalStore localStore, final MISRequestService misRequestService) {
        this.localStore = localStore;
        this.misRequestService = misRequestService;
    }

    /**
     * A SerializationException from the store is passed on to the caller, unlike in the
     * tracking-info load below.
     */
    public User loadUser() throws SerializationException {
        return localStore.loadUser();
    }

    public void incrementLeadsCounter() {
        localStore.incrementLeadsCounter();
    }

    /**
     * Returns null when deserialization fails, after logging the error through ErrorTracker, so
     * callers have to handle a null result.
     */
    public LocalHomepageTrackingInfo loadCurrentLocalHomepageTrackingInfo() {
        try {
            return misRequestService.loadCurrentLocalHomepageTrackingInfo();
        } catch (final SerializationException exception) {
            ErrorTracker.log(this, exception);
        }
        return null;
    }
}
