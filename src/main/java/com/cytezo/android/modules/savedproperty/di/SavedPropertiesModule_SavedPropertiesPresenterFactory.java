/*
 * Supplies a SavedPropertiesPresenter.Factory, not a presenter. It gives
 * SavedPropertiesModule.savedPropertiesPresenter an AuthContext, a TrackEventUseCase and
 * CoroutineDispatchers, each read from its own provider. A null result from the module makes
 * checkNotNull throw a NullPointerException with the given message. The static proxy performs the
 * same call with values the caller already holds.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesPresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertiesPresenterFactory
    implements Factory<SavedPropertiesPresenter.Factory> {
  private final SavedPropertiesModule module;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * Coroutine dispatchers passed through to the presenter factory; this class only forwards them.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SavedPropertiesModule_SavedPropertiesPresenterFactory(SavedPropertiesModule module,
      Provider<AuthContext> authContextProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.authContextProvider = authContextProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedPropertiesPresenter.Factory get() {
    // Reads the three providers in argument order, auth context, event tracker, then dispatchers,
    // and calls the module on every get; this class keeps no instance between calls.
    return Preconditions.checkNotNull(module.savedPropertiesPresenter(authContextProvider.get(), trackEventProvider.get(), dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_SavedPropertiesPresenterFactory create(
      SavedPropertiesModule module, Provider<AuthContext> authContextProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedPropertiesModule_SavedPropertiesPresenterFactory(module, authContextProvider, trackEventProvider, dispatchersProvider);
  }

  /**
   * Same as get, but the caller passes the module and all three dependencies directly; the null
   * check still applies.
   */
  public static SavedPropertiesPresenter.Factory proxySavedPropertiesPresenter(
      SavedPropertiesModule instance, AuthContext authContext, TrackEventUseCase trackEventUseCase,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(instance.savedPropertiesPresenter(authContext, trackEventUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
