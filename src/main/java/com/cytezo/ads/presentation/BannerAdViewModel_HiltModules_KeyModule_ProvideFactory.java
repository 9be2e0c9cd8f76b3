/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get() boxes the result of the static provide,
 * which only forwards to the module, so every call yields true.
 */
package com.cytezo.ads.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BannerAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BannerAdViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created on the first create() call, when the JVM initialises
  // this class, and that one stateless factory is then shared by all callers.
  private static final class InstanceHolder {
    static final BannerAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
