/*
 * Builds ShortAddressValidator instances for Dagger: get takes a URLEmailDetector from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.cytezo.android.modules.email.ui.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortAddressValidator_Factory implements Factory<ShortAddressValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  public ShortAddressValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public ShortAddressValidator get() {
    // The detector is resolved on each call, so sharing between validators depends on how the
    // detector's provider is scoped.
    return newInstance(detectorProvider.get());
  }

  public static ShortAddressValidator_Factory create(
      Provider<URLEmailDetector> detectorProvider) {
    return new ShortAddressValidator_Factory(detectorProvider);
  }

  public static ShortAddressValidator newInstance(URLEmailDetector detector) {
    return new ShortAddressValidator(detector);
  }
}
