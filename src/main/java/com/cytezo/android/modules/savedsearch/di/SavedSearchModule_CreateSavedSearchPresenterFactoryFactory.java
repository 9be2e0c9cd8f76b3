/*
 * Supplies a SavedSearchPresenter.Factory via SavedSearchModule.createSavedSearchPresenterFactory.
 * Five providers are kept from construction, and each is asked once per get(), in the order get
 * saved searches, load saved search, auth context, track event, dispatchers. Here auth context
 * comes before tracking, which is the reverse of the list-presenter factory's order. The results
 * flow through the static proxy, which calls the module and throws if it returns null.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_CreateSavedSearchPresenterFactoryFactory implements Factory<SavedSearchPresenter.Factory> {
  private final SavedSearchModule module;

  private final Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores the references; there are no null checks here, so a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public SavedSearchModule_CreateSavedSearchPresenterFactoryFactory(SavedSearchModule module,
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getSavedSearchesUseCaseProvider = getSavedSearchesUseCaseProvider;
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchPresenter.Factory get() {
    // Every call produces a new module invocation: one get() means five provider lookups followed
    // by one module call, and a throwing provider prevents the later ones from running.
    return proxyCreateSavedSearchPresenterFactory(module, getSavedSearchesUseCaseProvider.get(), loadSavedSearchUseCaseProvider.get(), authContextProvider.get(), trackEventUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static SavedSearchModule_CreateSavedSearchPresenterFactoryFactory create(
      SavedSearchModule module,
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchModule_CreateSavedSearchPresenterFactoryFactory(module, getSavedSearchesUseCaseProvider, loadSavedSearchUseCaseProvider, authContextProvider, trackEventUseCaseProvider, dispatchersProvider);
  }

  /**
   * Usable without providers when the five values are already at hand; argument order must match
   * the module method, with auth context before tracking.
   */
  public static SavedSearchPresenter.Factory proxyCreateSavedSearchPresenterFactory(
      SavedSearchModule instance, GetSavedSearchesUseCase getSavedSearchesUseCase,
      LoadSavedSearchUseCase loadSavedSearchUseCase, AuthContext authContext,
      TrackEventUseCase trackEventUseCase, CoroutineDispatchers dispatchers) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createSavedSearchPresenterFactory(getSavedSearchesUseCase, loadSavedSearchUseCase, authContext, trackEventUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
