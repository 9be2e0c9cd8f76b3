/*
 * Creates an InstabugStorageCleaner from a Context provider. get() resolves the Context at call
 * time and constructs a fresh cleaner each time, so the Context it holds depends entirely on what
 * the provider binding supplies.
 */
package com.cytezo.utility.android.cleanup;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstabugStorageCleaner_Factory implements Factory<InstabugStorageCleaner> {
  private final Provider<Context> contextProvider;

  private InstabugStorageCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstabugStorageCleaner get() {
    return newInstance(contextProvider.get());
  }

  public static InstabugStorageCleaner_Factory create(Provider<Context> contextProvider) {
    return new InstabugStorageCleaner_Factory(contextProvider);
  }

  public static InstabugStorageCleaner newInstance(Context context) {
    return new InstabugStorageCleaner(context);
  }
}
