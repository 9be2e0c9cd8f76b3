/*
 * Supplies BrazeEnvelopeMapper, which needs no dependencies, so this factory holds no state.
 * create returns one shared factory, while each get still builds a new mapper.
 */
package com.cytezo.notification.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeEnvelopeMapper_Factory implements Factory<BrazeEnvelopeMapper> {
  @Override
  public BrazeEnvelopeMapper get() {
    return newInstance();
  }

  public static BrazeEnvelopeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeEnvelopeMapper newInstance() {
    return new BrazeEnvelopeMapper();
  }

  // INSTANCE is built the first time create touches this holder class; JVM class initialisation
  // makes that thread-safe without explicit locks.
  private static final class InstanceHolder {
    static final BrazeEnvelopeMapper_Factory INSTANCE = new BrazeEnvelopeMapper_Factory();
  }
}
