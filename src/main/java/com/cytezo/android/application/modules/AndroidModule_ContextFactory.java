/*
 * Dagger factory that obtains a Context by passing the Context from its provider through
 * AndroidModule.context. get reads the provider and delegates to the static context method.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ContextFactory implements Factory<Context> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  private AndroidModule_ContextFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return context(module, contextProvider.get());
  }

  public static AndroidModule_ContextFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ContextFactory(module, contextProvider);
  }

  public static Context context(AndroidModule instance, Context context) {
    // The module's result is checked for null, so a null return fails here instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.context(context));
  }
}
