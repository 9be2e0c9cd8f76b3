/*
 * Makes CountdownTimer objects, which need no dependencies; create returns one shared factory held
 * in a nested class, and each get or newInstance call builds a new timer.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class CountdownTimer_Factory implements Factory<CountdownTimer> {
  @Override
  public CountdownTimer get() {
    return newInstance();
  }

  public static CountdownTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountdownTimer newInstance() {
    return new CountdownTimer();
  }

  private static final class InstanceHolder {
    static final CountdownTimer_Factory INSTANCE = new CountdownTimer_Factory();
  }
}
