/*
 * Supplies a CurrentLocationService. Each get() pulls a LocationManager and an Application from
 * its two providers and passes them to AndroidModule.provideCurrentLocationService. The static
 * create wraps a module and both providers in a new factory. The static provide method can also be
 * called directly with ready instances. Either path goes through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.cytezo.android.application.modules;

import android.app.Application;
import android.location.LocationManager;

import com.cytezo.android.modules.search.data.location.current.CurrentLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideCurrentLocationServiceFactory implements Factory<CurrentLocationService> {
  private final AndroidModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideCurrentLocationServiceFactory(AndroidModule module,
      Provider<LocationManager> locationManagerProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentLocationService get() {
    // The providers are asked again on every call, so whether instances are shared depends
    // entirely on those providers.
    return provideCurrentLocationService(module, locationManagerProvider.get(), applicationProvider.get());
  }

  public static AndroidModule_ProvideCurrentLocationServiceFactory create(AndroidModule module,
      Provider<LocationManager> locationManagerProvider, Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideCurrentLocationServiceFactory(module, locationManagerProvider, applicationProvider);
  }

  public static CurrentLocationService provideCurrentLocationService(AndroidModule instance,
      LocationManager locationManager, Application application) {
    // A null from the module method becomes an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLocationService(locationManager, application));
  }
}
