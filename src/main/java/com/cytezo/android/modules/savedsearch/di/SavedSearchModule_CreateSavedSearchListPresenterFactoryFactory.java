/*
 * Supplies a SavedSearchListPresenter.Factory from
 * SavedSearchModule.createSavedSearchListPresenterFactory, which takes eight dependencies covering
 * saved-search preferences, update, delete, tracking, auth context and dispatchers. The class
 * holds the module plus one provider per dependency. get() resolves all eight in order and hands
 * them to the static proxy, which calls the module and rejects null. No value is cached in this
 * class.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.savedsearch.domain.service.DeleteSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchPrefUseCase;
import com.cytezo.android.modules.savedsearch.domain.service.SetSavedSearchPrefUseCase;
import com.cytezo.android.modules.savedsearch.domain.service.UpdateSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchListPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_CreateSavedSearchListPresenterFactoryFactory implements Factory<SavedSearchListPresenter.Factory> {
  /**
   * The module whose method builds the result; both get() and the proxy call a method on it, so a
   * null module makes the first get() throw NullPointerException.
   */
  private final SavedSearchModule module;

  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  private final Provider<UpdateSavedSearchUseCase> updateSavedSearchUseCaseProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private final Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefUseCaseProvider;

  private final Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Parameter order here matches create and the proxy: preference loader, update, delete, get
   * pref, set pref, tracking, auth, dispatchers. Fields are only assigned, and no provider is
   * called yet.
   */
  public SavedSearchModule_CreateSavedSearchListPresenterFactoryFactory(SavedSearchModule module,
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<UpdateSavedSearchUseCase> updateSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefUseCaseProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.updateSavedSearchUseCaseProvider = updateSavedSearchUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getSavedSearchPrefUseCaseProvider = getSavedSearchPrefUseCaseProvider;
    this.setSavedSearchPrefUseCaseProvider = setSavedSearchPrefUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchListPresenter.Factory get() {
    // Java evaluates these arguments left to right, so the eight provider lookups happen in field
    // order. For example, a failure in the delete provider stops the call before the get pref, set
    // pref, tracking, auth and dispatchers providers are asked, and before the module is called.
    return proxyCreateSavedSearchListPresenterFactory(module, loadResultsPreferenceProvider.get(), updateSavedSearchUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), getSavedSearchPrefUseCaseProvider.get(), setSavedSearchPrefUseCaseProvider.get(), trackEventUseCaseProvider.get(), authContextProvider.get(), dispatchersProvider.get());
  }

  /**
   * Same as the constructor; it lets callers build the factory through a static method.
   */
  public static SavedSearchModule_CreateSavedSearchListPresenterFactoryFactory create(
      SavedSearchModule module,
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<UpdateSavedSearchUseCase> updateSavedSearchUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefUseCaseProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchModule_CreateSavedSearchListPresenterFactoryFactory(module, loadResultsPreferenceProvider, updateSavedSearchUseCaseProvider, deleteSavedSearchUseCaseProvider, getSavedSearchPrefUseCaseProvider, setSavedSearchPrefUseCaseProvider, trackEventUseCaseProvider, authContextProvider, dispatchersProvider);
  }

  /**
   * Direct route for callers that already hold the eight values; it skips the providers entirely
   * but keeps the same null rule.
   */
  public static SavedSearchListPresenter.Factory proxyCreateSavedSearchListPresenterFactory(
      SavedSearchModule instance, LoadResultsViewPreferenceUseCase loadResultsPreferenceUseCase,
      UpdateSavedSearchUseCase updateSavedSearchUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase,
      GetSavedSearchPrefUseCase getSavedSearchPrefUseCase,
      SetSavedSearchPrefUseCase setSavedSearchPrefUseCase, TrackEventUseCase trackEventUseCase,
      AuthContext authContext, CoroutineDispatchers dispatchers) {
    // The module result is checked once; if it is null, checkNotNull throws NullPointerException
    // with the message below, so get() never returns null.
    return Preconditions.checkNotNull(instance.createSavedSearchListPresenterFactory(loadResultsPreferenceUseCase, updateSavedSearchUseCase, deleteSavedSearchUseCase, getSavedSearchPrefUseCase, setSavedSearchPrefUseCase, trackEventUseCase, authContext, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
