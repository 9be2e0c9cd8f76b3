/*
 * Adapts MyRightmovePresenter_Factory to the MyRightmovePresenter.Factory interface. create passes
 * the view to the delegate's get, which resolves the other dependencies.
 */
package com.cytezo.android.modules.user.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyRightmovePresenter_Factory_Impl implements MyRightmovePresenter.Factory {
  private final MyRightmovePresenter_Factory delegateFactory;

  MyRightmovePresenter_Factory_Impl(MyRightmovePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyRightmovePresenter create(MyRightmoveView view) {
    return delegateFactory.get(view);
  }

  /**
   * Wraps a single adapter in Dagger's InstanceFactory, so every get on the returned Provider
   * yields that same adapter.
   */
  public static Provider<MyRightmovePresenter.Factory> create(
      MyRightmovePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new MyRightmovePresenter_Factory_Impl(delegateFactory));
  }
}
