/*
 * Supplies MandatoryMessageValidator instances to Dagger, taking a URLEmailDetector from the held
 * provider inside get and passing it to newInstance, which calls the constructor.
 */
package com.cytezo.android.modules.email.ui.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandatoryMessageValidator_Factory implements Factory<MandatoryMessageValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  public MandatoryMessageValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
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

  /**
   * Static, so code that already holds a detector can build the validator without wrapping it in a
   * provider.
   */
  public static MandatoryMessageValidator newInstance(URLEmailDetector detector) {
    return new MandatoryMessageValidator(detector);
  }
}
