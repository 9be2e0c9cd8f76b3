/*
 * Supplies FcmEnvelopeMapper, which takes no constructor arguments. Because the factory is
 * stateless, create always hands out the one holder instance, while get builds a fresh mapper each
 * time.
 */
package com.cytezo.notification.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmEnvelopeMapper_Factory implements Factory<FcmEnvelopeMapper> {
  @Override
  public FcmEnvelopeMapper get() {
    return newInstance();
  }

  public static FcmEnvelopeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmEnvelopeMapper newInstance() {
    return new FcmEnvelopeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created on first use of create, with thread safety coming from JVM class
     * initialisation.
     */
    static final FcmEnvelopeMapper_Factory INSTANCE = new FcmEnvelopeMapper_Factory();
  }
}
