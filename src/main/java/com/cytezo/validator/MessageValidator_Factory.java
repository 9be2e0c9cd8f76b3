/*
 * Provides MessageValidator objects for Dagger, each constructed with a URLEmailDetector. get()
 * pulls a detector from the stored provider on every call and passes it to newInstance(), which
 * returns a new validator.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageValidator_Factory implements Factory<MessageValidator> {
  private final Provider<URLEmailDetector> detectorProvider;

  private MessageValidator_Factory(Provider<URLEmailDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public MessageValidator get() {
    return newInstance(detectorProvider.get());
  }

  public static MessageValidator_Factory create(Provider<URLEmailDetector> detectorProvider) {
    return new MessageValidator_Factory(detectorProvider);
  }

  public static MessageValidator newInstance(URLEmailDetector detector) {
    return new MessageValidator(detector);
  }
}
