/*
 * Supplies a SavedPropertiesListPresenter.Factory by calling
 * SavedPropertiesModule.savedPropertyPresenter with five dependencies, each pulled from its own
 * provider. The constructor and create only store the module and providers. The dependencies are
 * resolved inside get(), once per call and in constructor order. The static proxy lets code call
 * the module method directly with values already in hand, and it throws if the module returns
 * null.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedproperty.domain.FetchSavedPropertiesUseCase;
import com.cytezo.android.modules.savedproperty.domain.LoadSavedPropertiesUseCase;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesListPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertyPresenterFactory implements Factory<SavedPropertiesListPresenter.Factory> {
  private final SavedPropertiesModule module;

  private final Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider;

  private final Provider<LoadSavedPropertiesUseCase> loadSavedPropertiesProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores references only and queries no provider, so a provider that cannot yet supply a value
   * causes no failure until get() runs.
   */
  public SavedPropertiesModule_SavedPropertyPresenterFactory(SavedPropertiesModule module,
      Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider,
      Provider<LoadSavedPropertiesUseCase> loadSavedPropertiesProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.fetchSavedPropertiesProvider = fetchSavedPropertiesProvider;
    this.loadSavedPropertiesProvider = loadSavedPropertiesProvider;
    this.trackEventProvider = trackEventProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertiesListPresenter.Factory get() {
    // One call to get() triggers five provider lookups, in the order fetch, load, track event,
    // auth context, dispatchers, and then one module call; nothing is cached between calls.
    return proxySavedPropertyPresenter(module, fetchSavedPropertiesProvider.get(), loadSavedPropertiesProvider.get(), trackEventProvider.get(), authContextProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static SavedPropertiesModule_SavedPropertyPresenterFactory create(
      SavedPropertiesModule module,
      Provider<FetchSavedPropertiesUseCase> fetchSavedPropertiesProvider,
      Provider<LoadSavedPropertiesUseCase> loadSavedPropertiesProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertiesModule_SavedPropertyPresenterFactory(module, fetchSavedPropertiesProvider, loadSavedPropertiesProvider, trackEventProvider, authContextProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the five dependencies get the result without providers; a null
   * from savedPropertyPresenter becomes a NullPointerException carrying the message below.
   */
  public static SavedPropertiesListPresenter.Factory proxySavedPropertyPresenter(
      SavedPropertiesModule instance, FetchSavedPropertiesUseCase fetchSavedProperties,
      LoadSavedPropertiesUseCase loadSavedProperties, TrackEventUseCase trackEvent,
      AuthContext authContext, CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(instance.savedPropertyPresenter(fetchSavedProperties, loadSavedProperties, trackEvent, authContext, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
