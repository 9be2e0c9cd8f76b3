/*
 * Declares Dagger bindings for the What's New feature: a repository backed by a KeyValueStore, get
 * and set status use cases built on that repository, and a presenter factory built from the set
 * use case and coroutine dispatchers. Each method constructs a new object on every call, and none
 * carries a scope annotation.
 */
package com.cytezo.android.modules.whatsnew.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.whatsnew.data.WhatsNewLocalRepository;
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository;
import com.cytezo.android.modules.whatsnew.domain.usecase.GetWhatsNewStatusUseCase;
import com.cytezo.android.modules.whatsnew.domain.usecase.SetWhatsNewStatusUseCase;
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.Module;
import dagger.Provides;

@Module
public class WhatsNewModule {

    @Provides
    public WhatsNewRepository repository(KeyValueStore keyValueStore) {
        return new WhatsNewLocalRepository(keyValueStore);
    }

    @Provides
    public GetWhatsNewStatusUseCase getWhatsNewStatus(
            WhatsNewRepository repository
    ) {
        return new GetWhatsNewStatusUseCase(repository);
    }

    @Provides
    public SetWhatsNewStatusUseCase setWhatsNewStatus(
            WhatsNewRepository repository
    ) {
        return new SetWhatsNewStatusUseCase(repository);
    }

    /**
     * The presenter factory receives only the set-status use case, not the get-status one.
     */
    @Provides
    public WhatsNewPresenter.Factory presenter(
            SetWhatsNewStatusUseCase setWhatsNewStatusUseCase,
            CoroutineDispatchers dispatchers
    ) {
        return new WhatsNewPresenter.Factory(setWhatsNewStatusUseCase, dispatchers);
    }
}
