/*
 * Creates SavedHubViewModel objects from five providers: the saved hub use case, the auth context,
 * the tracker, the mapper factory and the coroutine dispatchers. create stores the providers, get
 * resolves all five and hands them to newInstance, and newInstance calls the view model
 * constructor in that order.
 */
package com.cytezo.android.modules.saved.hub.presentation;

import com.cytezo.android.modules.saved.hub.domain.SavedHubTracker;
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedHubViewModel_Factory implements Factory<SavedHubViewModel> {
  private final Provider<SavedHubUseCase> useCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<SavedHubTracker> trackerProvider;

  /**
   * Holds the mapper factory rather than a mapper, because building a mapper needs the fourteen
   * callbacks that SavedHubUiStateMapper.Factory.create takes, and no provider here supplies them.
   */
  private final Provider<SavedHubUiStateMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedHubViewModel_Factory(Provider<SavedHubUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<SavedHubTracker> trackerProvider,
      Provider<SavedHubUiStateMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.authContextProvider = authContextProvider;
    this.trackerProvider = trackerProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedHubViewModel get() {
    // Every get builds a new view model, and the providers are resolved left to right each time.
    // Scoped dependencies may therefore be shared across view models while unscoped ones are
    // created anew.
    return newInstance(useCaseProvider.get(), authContextProvider.get(), trackerProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  public static SavedHubViewModel_Factory create(Provider<SavedHubUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<SavedHubTracker> trackerProvider,
      Provider<SavedHubUiStateMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedHubViewModel_Factory(useCaseProvider, authContextProvider, trackerProvider, mapperFactoryProvider, dispatchersProvider);
  }

  public static SavedHubViewModel newInstance(SavedHubUseCase useCase, AuthContext authContext,
      SavedHubTracker tracker, SavedHubUiStateMapper.Factory mapperFactory,
      CoroutineDispatchers dispatchers) {
    return new SavedHubViewModel(useCase, authContext, tracker, mapperFactory, dispatchers);
  }
}
