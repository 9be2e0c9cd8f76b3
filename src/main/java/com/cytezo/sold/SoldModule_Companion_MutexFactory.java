/*
 * Exposes the Mutex from SoldModule.Companion.mutex() as a Dagger factory through one lazily
 * created factory object.
 */
package com.cytezo.sold;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.sync.Mutex;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldModule_Companion_MutexFactory implements Factory<Mutex> {
  @Override
  public Mutex get() {
    return mutex();
  }

  public static SoldModule_Companion_MutexFactory create() {
    // Returns the holder's single instance, which the JVM creates when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static Mutex mutex() {
    // Each call asks the module again, and a null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(SoldModule.Companion.mutex());
  }

  private static final class InstanceHolder {
    static final SoldModule_Companion_MutexFactory INSTANCE = new SoldModule_Companion_MutexFactory();
  }
}
