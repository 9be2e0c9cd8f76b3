/*
 * Produces PreQualAllDoneViewModel.Factory objects rather than view models. get resolves the
 * tracker factory and dispatchers providers and hands both to that Factory's constructor through
 * newInstance. Each get call and each create call makes a new object.
 */
package com.cytezo.android.modules.email.prequal.presentation;

import com.cytezo.android.modules.email.prequal.domain.track.PreQualAllDoneTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreQualAllDoneViewModel_Factory_Factory implements Factory<PreQualAllDoneViewModel.Factory> {
  // Holds a provider of PreQualAllDoneTracker.Factory rather than of a tracker, so this class
  // never builds a tracker itself.
  private final Provider<PreQualAllDoneTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PreQualAllDoneViewModel_Factory_Factory(
      Provider<PreQualAllDoneTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PreQualAllDoneViewModel.Factory get() {
    return newInstance(trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  // Builds a fresh factory on every call; the providers are stored, not resolved, until get runs.
  public static PreQualAllDoneViewModel_Factory_Factory create(
      Provider<PreQualAllDoneTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreQualAllDoneViewModel_Factory_Factory(trackerFactoryProvider, dispatchersProvider);
  }

  public static PreQualAllDoneViewModel.Factory newInstance(
      PreQualAllDoneTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new PreQualAllDoneViewModel.Factory(trackerFactory, dispatchers);
  }
}
