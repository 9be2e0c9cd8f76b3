/*
 * Builds MainActivityTabManager objects from a FragmentManager passed in by the caller at each
 * call, not from a provider.
 */
package com.cytezo.android.modules.main.view;

import androidx.fragment.app.FragmentManager;

public final class MainActivityTabManager_Factory {
  public MainActivityTabManager_Factory() {
  }

  public MainActivityTabManager get(FragmentManager fragmentManager) {
    return newInstance(fragmentManager);
  }

  public static MainActivityTabManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivityTabManager newInstance(FragmentManager fragmentManager) {
    return new MainActivityTabManager(fragmentManager);
  }

  /**
   * The holder class creates the single shared factory on the first create call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final MainActivityTabManager_Factory INSTANCE = new MainActivityTabManager_Factory();
  }
}
