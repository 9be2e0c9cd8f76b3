/*
 * Provides PreQualAllDoneTracker.Factory, a nested type, to Dagger, built from a TrackingUseCase
 * and CoroutineDispatchers. create keeps a provider for each. get resolves both and passes them to
 * newInstance, which calls the nested class constructor.
 */
package com.cytezo.android.modules.email.prequal.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The doubled suffix comes from the nested name: this class makes instances of
 * PreQualAllDoneTracker.Factory, not of the tracker itself.
 */
public final class PreQualAllDoneTracker_Factory_Factory implements Factory<PreQualAllDoneTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PreQualAllDoneTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PreQualAllDoneTracker.Factory get() {
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static PreQualAllDoneTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreQualAllDoneTracker_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  public static PreQualAllDoneTracker.Factory newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new PreQualAllDoneTracker.Factory(useCase, dispatchers);
  }
}
