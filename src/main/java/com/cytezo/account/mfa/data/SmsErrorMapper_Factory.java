/*
 * Supplies SmsErrorMapper objects, which take no dependencies. The create method always returns
 * the single shared factory from the holder, and get and newInstance construct a new mapper on
 * every call.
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
public final class SmsErrorMapper_Factory implements Factory<SmsErrorMapper> {
  @Override
  public SmsErrorMapper get() {
    return newInstance();
  }

  public static SmsErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsErrorMapper newInstance() {
    return new SmsErrorMapper();
  }

  private static final class InstanceHolder {
    static final SmsErrorMapper_Factory INSTANCE = new SmsErrorMapper_Factory();
  }
}
