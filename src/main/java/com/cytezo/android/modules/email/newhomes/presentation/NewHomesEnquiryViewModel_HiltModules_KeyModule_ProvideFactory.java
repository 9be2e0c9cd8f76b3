/*
 * Adapts NewHomesEnquiryViewModel_HiltModules.KeyModule.provide() to a Factory<Boolean>. create()
 * returns one shared factory, and get() boxes the constant true on each call.
 */
package com.cytezo.android.modules.email.newhomes.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomesEnquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewHomesEnquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewHomesEnquiryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when create() first touches this holder.
  private static final class InstanceHolder {
    static final NewHomesEnquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomesEnquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
