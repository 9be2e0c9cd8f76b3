/*
 * Dagger factory that creates an AssetHelper from a Context provider and a ViewHelper provider.
 * Each get() asks both providers for values and builds a new helper. create wraps the providers,
 * and newInstance builds directly from values already in hand.
 */
package com.cytezo.android.utils.helper.asset;

import android.content.Context;

import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetHelper_Factory implements Factory<AssetHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  public AssetHelper_Factory(Provider<Context> contextProvider,
      Provider<ViewHelper> viewHelperProvider) {
    this.contextProvider = contextProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  @Override
  public AssetHelper get() {
    // The argument order follows AssetHelper's constructor: context first, then view helper.
    return newInstance(contextProvider.get(), viewHelperProvider.get());
  }

  public static AssetHelper_Factory create(Provider<Context> contextProvider,
      Provider<ViewHelper> viewHelperProvider) {
    return new AssetHelper_Factory(contextProvider, viewHelperProvider);
  }

  public static AssetHelper newInstance(Context context, ViewHelper viewHelper) {
    return new AssetHelper(context, viewHelper);
  }
}
