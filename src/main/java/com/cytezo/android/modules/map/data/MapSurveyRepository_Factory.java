/*
 * Builds MapSurveyRepository objects for Dagger from four providers: location permissions, shared
 * preferences, remote config and an InstabugWrapper. The constructor only stores the providers.
 * get() pulls one value from each, in the constructor's argument order, and hands them to
 * newInstance, which calls the repository constructor directly. create() is a static shortcut for
 * the constructor, so code holding Providers and code holding ready values end up on the same
 * construction path.
 */
package com.cytezo.android.modules.map.data;

import android.content.SharedPreferences;

import com.cytezo.android.modules.saved.hub.data.InstabugWrapper;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.filter.location.domain.current.LocationPermissionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSurveyRepository_Factory implements Factory<MapSurveyRepository> {
  private final Provider<LocationPermissionsUseCase> locationPermissionsProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<InstabugWrapper> instabugWrapperProvider;

  public MapSurveyRepository_Factory(
      Provider<LocationPermissionsUseCase> locationPermissionsProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<InstabugWrapper> instabugWrapperProvider) {
    this.locationPermissionsProvider = locationPermissionsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.instabugWrapperProvider = instabugWrapperProvider;
  }

  @Override
  public MapSurveyRepository get() {
    // Every call asks each provider again and returns a new repository, so whether repositories
    // share dependencies depends on how those providers are scoped.
    return newInstance(locationPermissionsProvider.get(), sharedPrefsProvider.get(), remoteConfigProvider.get(), instabugWrapperProvider.get());
  }

  public static MapSurveyRepository_Factory create(
      Provider<LocationPermissionsUseCase> locationPermissionsProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<InstabugWrapper> instabugWrapperProvider) {
    return new MapSurveyRepository_Factory(locationPermissionsProvider, sharedPrefsProvider, remoteConfigProvider, instabugWrapperProvider);
  }

  /**
   * Lets code that already holds the four values build a repository without any Provider; it only
   * forwards its arguments.
   */
  public static MapSurveyRepository newInstance(LocationPermissionsUseCase locationPermissionsUseCase,
      SharedPreferences sharedPreferences, RemoteConfigUseCase remoteConfigUseCase,
      InstabugWrapper instabugWrapper) {
    return new MapSurveyRepository(locationPermissionsUseCase, sharedPreferences, remoteConfigUseCase, instabugWrapper);
  }
}
