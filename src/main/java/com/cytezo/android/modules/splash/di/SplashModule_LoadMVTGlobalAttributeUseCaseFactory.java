/*
 * Wraps SplashModule.loadMVTGlobalAttributeUseCase so the use case can be requested through the
 * Factory interface. The module and the two providers are stored at construction. Each get()
 * resolves the tracking and remote config providers, then routes through the static helper, which
 * calls the module and rejects a null result.
 */
package com.cytezo.android.modules.splash.di;

import com.cytezo.android.modules.config.domain.LoadMVTGlobalAttributeUseCase;
import com.cytezo.android.modules.config.domain.RemoteConfigDataSource;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_LoadMVTGlobalAttributeUseCaseFactory implements Factory<LoadMVTGlobalAttributeUseCase> {
  private final SplashModule module;

  private final Provider<TrackingUseCase> trackingRepositoryProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public SplashModule_LoadMVTGlobalAttributeUseCaseFactory(SplashModule module,
      Provider<TrackingUseCase> trackingRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public LoadMVTGlobalAttributeUseCase get() {
    // Both providers are resolved again on every call, and the module method always constructs a
    // new use case, so repeated get() calls never return the same object.
    return loadMVTGlobalAttributeUseCase(module, trackingRepositoryProvider.get(), remoteConfigDataSourceProvider.get());
  }

  public static SplashModule_LoadMVTGlobalAttributeUseCaseFactory create(SplashModule module,
      Provider<TrackingUseCase> trackingRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    return new SplashModule_LoadMVTGlobalAttributeUseCaseFactory(module, trackingRepositoryProvider, remoteConfigDataSourceProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and both
   * dependencies.
   */
  public static LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase(SplashModule instance,
      TrackingUseCase trackingRepository, RemoteConfigDataSource remoteConfigDataSource) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to whatever consumes the use case.
    return Preconditions.checkNotNullFromProvides(instance.loadMVTGlobalAttributeUseCase(trackingRepository, remoteConfigDataSource));
  }
}
