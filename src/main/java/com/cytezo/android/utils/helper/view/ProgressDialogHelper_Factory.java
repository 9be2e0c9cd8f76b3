/*
 * Dagger factory that builds a new ProgressDialogHelper on each get call, taking the
 * ResourceHelper from its provider at that moment; create is a static shortcut for the
 * constructor.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressDialogHelper_Factory implements Factory<ProgressDialogHelper> {
  private final Provider<ResourceHelper> resourceHelperProvider;

  public ProgressDialogHelper_Factory(Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ProgressDialogHelper get() {
    return new ProgressDialogHelper(resourceHelperProvider.get());
  }

  public static ProgressDialogHelper_Factory create(Provider<ResourceHelper> resourceHelperProvider) {
    return new ProgressDialogHelper_Factory(resourceHelperProvider);
  }
}
