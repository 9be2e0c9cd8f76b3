/*
 * Supplies a MapType.MultiPin that the MultiPinMapViewModelModule singleton derives from a
 * SavedStateHandle. get takes the handle from its provider on each call and delegates to the
 * static provideMapType, so no result is kept between calls.
 */
package com.cytezo.map.di;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.map.MapType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MultiPinMapViewModelModule_ProvideMapTypeFactory implements Factory<MapType.MultiPin> {
  private final Provider<SavedStateHandle> handleProvider;

  private MultiPinMapViewModelModule_ProvideMapTypeFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public MapType.MultiPin get() {
    return provideMapType(handleProvider.get());
  }

  public static MultiPinMapViewModelModule_ProvideMapTypeFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new MultiPinMapViewModelModule_ProvideMapTypeFactory(handleProvider);
  }

  public static MapType.MultiPin provideMapType(SavedStateHandle handle) {
    // A null from the module throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(MultiPinMapViewModelModule.INSTANCE.provideMapType(handle));
  }
}
