/*
 * Adapts MainActivityTabManager_Factory to the MainActivityTabManager.Factory interface, so a
 * caller can get a tab manager by passing only a FragmentManager. Both static methods wrap a new
 * adapter in InstanceFactory, which returns a provider that always hands back that same adapter.
 * The two methods differ only in whether they return the javax.inject or the dagger.internal
 * Provider type.
 */
package com.cytezo.android.modules.main.view;

import androidx.fragment.app.FragmentManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainActivityTabManager_Factory_Impl implements MainActivityTabManager.Factory {
  private final MainActivityTabManager_Factory delegateFactory;

  public MainActivityTabManager_Factory_Impl(MainActivityTabManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainActivityTabManager create(FragmentManager fragmentManager) {
    return delegateFactory.get(fragmentManager);
  }

  public static Provider<MainActivityTabManager.Factory> create(
      MainActivityTabManager_Factory delegateFactory) {
    return InstanceFactory.create(new MainActivityTabManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainActivityTabManager.Factory> createFactoryProvider(
      MainActivityTabManager_Factory delegateFactory) {
    return InstanceFactory.create(new MainActivityTabManager_Factory_Impl(delegateFactory));
  }
}
