/*
 * Supplies FragmentHelper instances to Dagger by reading a ViewHelper and Resources from its two
 * providers on every get() call, so each call builds a new helper and runs the screen-width check
 * again. The static create method only wraps the providers; nothing is read from them until get()
 * runs.
 */
package com.cytezo.android.arch.fragment;

import android.content.res.Resources;

import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentHelper_Factory implements Factory<FragmentHelper> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<Resources> resourcesProvider;

  public FragmentHelper_Factory(Provider<ViewHelper> viewHelperProvider,
      Provider<Resources> resourcesProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FragmentHelper get() {
    return new FragmentHelper(viewHelperProvider.get(), resourcesProvider.get());
  }

  public static FragmentHelper_Factory create(Provider<ViewHelper> viewHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new FragmentHelper_Factory(viewHelperProvider, resourcesProvider);
  }
}
