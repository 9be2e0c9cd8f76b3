/*
 * Supplies SavedSearchesNavigationProvider objects, which need no constructor arguments. create
 * hands out one factory kept in a lazily loaded holder class. Each get or newInstance call still
 * creates a separate navigation provider.
 */
package com.cytezo.android.modules.user.routes;

import dagger.internal.Factory;

public final class SavedSearchesNavigationProvider_Factory implements Factory<SavedSearchesNavigationProvider> {
  @Override
  public SavedSearchesNavigationProvider get() {
    return newInstance();
  }

  public static SavedSearchesNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedSearchesNavigationProvider newInstance() {
    return new SavedSearchesNavigationProvider();
  }

  private static final class InstanceHolder {
    static final SavedSearchesNavigationProvider_Factory INSTANCE = new SavedSearchesNavigationProvider_Factory();
  }
}
