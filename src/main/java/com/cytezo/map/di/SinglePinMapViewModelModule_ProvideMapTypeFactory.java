/*
 * Supplies a MapType.SinglePin that the SinglePinMapViewModelModule singleton derives from a
 * SavedStateHandle. get pulls the handle from its provider every time and delegates to the static
 * provideMapType, which callers already holding a handle can use directly.
 */
package com.cytezo.map.di;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.map.MapType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SinglePinMapViewModelModule_ProvideMapTypeFactory implements Factory<MapType.SinglePin> {
  private final Provider<SavedStateHandle> handleProvider;

  private SinglePinMapViewModelModule_ProvideMapTypeFactory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public MapType.SinglePin get() {
    return provideMapType(handleProvider.get());
  }

  public static SinglePinMapViewModelModule_ProvideMapTypeFactory create(
      Provider<SavedStateHandle> handleProvider) {
    return new SinglePinMapViewModelModule_ProvideMapTypeFactory(handleProvider);
  }

  public static MapType.SinglePin provideMapType(SavedStateHandle handle) {
    // checkNotNullFromProvides throws if the module hands back null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(SinglePinMapViewModelModule.INSTANCE.provideMapType(handle));
  }
}
