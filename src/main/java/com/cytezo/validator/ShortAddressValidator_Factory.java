/*
 * Provides ShortAddressValidator objects for Dagger, each holding a URLEmailDetector. create()
 * stores the detector provider. Each get() fetches a detector and passes it to newInstance(),
 * which constructs a new validator.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortAddressValidator_Factory implements Factory<ShortAddressValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  private ShortAddressValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public ShortAddressValidator get() {
    return newInstance(detectorProvider.get());
  }

  public static ShortAddressValidator_Factory create(Provider<URLEmailDetector> detectorProvider) {
    return new ShortAddressValidator_Factory(detectorProvider);
  }

  public static ShortAddressValidator newInstance(URLEmailDetector detector) {
    return new ShortAddressValidator(detector);
  }
}
