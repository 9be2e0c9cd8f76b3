/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to the module and yields true.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;

public final class EnquiriesArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnquiriesArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnquiriesArchiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the one shared instance is built on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final EnquiriesArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnquiriesArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
