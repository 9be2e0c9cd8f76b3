/*
 * Builds ShareHelper objects for Dagger from a stored Context provider. create() wraps the
 * provider. Each get() asks it for a Context and passes that to newInstance(), which constructs a
 * new helper on every call.
 */
package com.cytezo.utility.share;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareHelper_Factory implements Factory<ShareHelper> {
  private final Provider<Context> contextProvider;

  private ShareHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ShareHelper_Factory create(Provider<Context> contextProvider) {
    return new ShareHelper_Factory(contextProvider);
  }

  public static ShareHelper newInstance(Context context) {
    return new ShareHelper(context);
  }
}
