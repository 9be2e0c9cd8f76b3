/*
 * Supplies a CreateSavedSearchPresenter.Factory by passing a CreateSavedSearchUseCase and
 * CoroutineDispatchers, both taken from providers on each get(), to
 * SavedSearchModule.createPresenterFactory. The static proxy holds the null check, so get() and
 * direct callers share one path.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.service.CreateSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.presentation.presenter.CreateSavedSearchPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_CreatePresenterFactoryFactory implements Factory<CreateSavedSearchPresenter.Factory> {
  private final SavedSearchModule module;

  private final Provider<CreateSavedSearchUseCase> createSavedSearchProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SavedSearchModule_CreatePresenterFactoryFactory(SavedSearchModule module,
      Provider<CreateSavedSearchUseCase> createSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.createSavedSearchProvider = createSavedSearchProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateSavedSearchPresenter.Factory get() {
    // Each call resolves the use case and then the dispatchers before calling the module; no
    // result is kept, so repeated calls run createPresenterFactory again.
    return proxyCreatePresenterFactory(module, createSavedSearchProvider.get(), dispatchersProvider.get());
  }

  public static SavedSearchModule_CreatePresenterFactoryFactory create(
      SavedSearchModule module,
      Provider<CreateSavedSearchUseCase> createSavedSearchProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchModule_CreatePresenterFactoryFactory(module, createSavedSearchProvider, dispatchersProvider);
  }

  public static CreateSavedSearchPresenter.Factory proxyCreatePresenterFactory(SavedSearchModule instance,
      CreateSavedSearchUseCase createSavedSearchUseCase, CoroutineDispatchers dispatchers) {
    // A null return from createPresenterFactory becomes a NullPointerException with this message
    // rather than reaching the caller.
    return Preconditions.checkNotNull(instance.createPresenterFactory(createSavedSearchUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
