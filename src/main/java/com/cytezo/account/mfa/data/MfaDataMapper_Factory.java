/*
 * Supplies MfaDataMapper objects, which need no dependencies. The create method always returns the
 * single shared factory from the holder, while get and newInstance build a new mapper on each
 * call.
 */
package com.cytezo.account.mfa.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MfaDataMapper_Factory implements Factory<MfaDataMapper> {
  @Override
  public MfaDataMapper get() {
    return newInstance();
  }

  public static MfaDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MfaDataMapper newInstance() {
    return new MfaDataMapper();
  }

  private static final class InstanceHolder {
    static final MfaDataMapper_Factory INSTANCE = new MfaDataMapper_Factory();
  }
}
