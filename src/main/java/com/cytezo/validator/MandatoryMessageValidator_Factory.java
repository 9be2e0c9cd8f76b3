/*
 * Provides MandatoryMessageValidator objects for Dagger, each constructed with a URLEmailDetector.
 * The factory keeps only the detector provider. get() fetches a detector per call and delegates to
 * newInstance(), which callers outside Dagger can also use with a detector they already hold.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MandatoryMessageValidator_Factory implements Factory<MandatoryMessageValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  private MandatoryMessageValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public MandatoryMessageValidator get() {
    return newInstance(detectorProvider.get());
  }

  public static MandatoryMessageValidator_Factory create(
      Provider<URLEmailDetector> detectorProvider) {
    return new MandatoryMessageValidator_Factory(detectorProvider);
  }

  public static MandatoryMessageValidator newInstance(URLEmailDetector detector) {
    return new MandatoryMessageValidator(detector);
  }
}
