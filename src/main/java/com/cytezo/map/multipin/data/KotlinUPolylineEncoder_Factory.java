/*
 * Supplies KotlinUPolylineEncoder objects to Dagger. create returns one shared factory, while each
 * get or newInstance call builds a fresh encoder that takes no constructor arguments.
 */
package com.cytezo.map.multipin.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KotlinUPolylineEncoder_Factory implements Factory<KotlinUPolylineEncoder> {
  @Override
  public KotlinUPolylineEncoder get() {
    return newInstance();
  }

  public static KotlinUPolylineEncoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinUPolylineEncoder newInstance() {
    return new KotlinUPolylineEncoder();
  }

  private static final class InstanceHolder {
    /**
     * Lives in a nested holder class so the instance is initialised only on the first create call,
     * and only once.
     */
    static final KotlinUPolylineEncoder_Factory INSTANCE = new KotlinUPolylineEncoder_Factory();
  }
}
