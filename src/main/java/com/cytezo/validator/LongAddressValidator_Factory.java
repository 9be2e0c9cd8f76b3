/*
 * Provides LongAddressValidator objects for Dagger, each holding a URLEmailDetector. create()
 * stores the detector provider once. Each get() fetches a detector from it and passes it to
 * newInstance(), which constructs a new validator.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LongAddressValidator_Factory implements Factory<LongAddressValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  private LongAddressValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public LongAddressValidator get() {
    return newInstance(detectorProvider.get());
  }

  public static LongAddressValidator_Factory create(Provider<URLEmailDetector> detectorProvider) {
    return new LongAddressValidator_Factory(detectorProvider);
  }

  public static LongAddressValidator newInstance(URLEmailDetector detector) {
    return new LongAddressValidator(detector);
  }
}
