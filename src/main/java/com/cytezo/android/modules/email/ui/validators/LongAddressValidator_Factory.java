/*
 * Builds LongAddressValidator instances for Dagger: get takes a URLEmailDetector from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.cytezo.android.modules.email.ui.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongAddressValidator_Factory implements Factory<LongAddressValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  public LongAddressValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public LongAddressValidator get() {
    // The detector is requested anew on every call, so whether validators share one detector is
    // decided by how that provider is scoped.
    return newInstance(detectorProvider.get());
  }

  public static LongAddressValidator_Factory create(
      Provider<URLEmailDetector> detectorProvider) {
    return new LongAddressValidator_Factory(detectorProvider);
  }

  public static LongAddressValidator newInstance(URLEmailDetector detector) {
    return new LongAddressValidator(detector);
  }
}
