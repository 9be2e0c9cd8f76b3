/*
 * Builds AccountScreenTrackingBlocker objects through a shared factory singleton, and each get
 * call creates a fresh blocker.
 */
package com.cytezo.android.modules.myrightmove.appearance;

import dagger.internal.Factory;

public final class AccountScreenTrackingBlocker_Factory implements Factory<AccountScreenTrackingBlocker> {
  @Override
  public AccountScreenTrackingBlocker get() {
    return newInstance();
  }

  public static AccountScreenTrackingBlocker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountScreenTrackingBlocker newInstance() {
    return new AccountScreenTrackingBlocker();
  }

  /**
   * This holder class creates the single factory only when create first reads it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final AccountScreenTrackingBlocker_Factory INSTANCE = new AccountScreenTrackingBlocker_Factory();
  }
}
