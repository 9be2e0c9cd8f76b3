/*
 * Starts a save of one property by choosing between a network request and an offline event. When
 * connected, it builds a result handler and a request holding the user id from LocalStore and the
 * property id, has the task factory create a task, and executes it. The outcome is reported
 * through that handler, not returned. When offline, it posts SavePropertyNoConnectionEvent and
 * sends nothing.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class SavePropertyService {

    private final ConnectivityService connectivityService;
    private final SavePropertyApiResultHandlerFactory savePropertyApiResultHandlerFactory;
    private final SavePropertyApiTaskFactory savePropertyApiTaskFactory;
    private final EventBus eventBus;
    private final SavePropertyApiService savePropertyApiService;
    private final LocalStore localStore;

    public SavePropertyService(final ConnectivityService connectivityService,
                               final SavePropertyApiResultHandlerFactory savePropertyApiResultHandlerFactory,
                               final SavePropertyApiTaskFactory savePropertyApiTaskFactory,
                               final EventBus eventBus,
                               final SavePropertyApiService savePropertyApiService,
                               final LocalStore localStore) {

        this.connectivityService = connectivityService;
        this.savePropertyApiResultHandlerFactory = savePropertyApiResultHandlerFactory;
        this.savePropertyApiTaskFactory = savePropertyApiTaskFactory;
        this.eventBus = eventBus;
        this.savePropertyApiService = savePropertyApiService;
        this.localStore = localStore;
    }

    public void saveProperty(final Long propertyId) {
        if (connectivityService.isConnected()) {
            // The handler is requested from the factory on every call rather than kept in a field.
            SavePropertyApiResultHandler resultHandler = savePropertyApiResultHandlerFactory.create();
            // The id list always holds exactly this one property, and singletonList makes it
            // unmodifiable.
            SavePropertyRequest request = new SavePropertyRequest(localStore.getUserId(), Collections.singletonList(propertyId));
            savePropertyApiTaskFactory.create(savePropertyApiService, resultHandler, request).execute();
        } else {
            eventBus.post(new SavePropertyNoConnectionEvent());
        }
    }

}
