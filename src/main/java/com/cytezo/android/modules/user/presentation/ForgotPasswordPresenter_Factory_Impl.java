/*
 * Adapts ForgotPasswordPresenter_Factory to the ForgotPasswordPresenter.Factory interface, so code
 * that holds the interface can build a presenter from just a view.
 */
package com.cytezo.android.modules.user.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory_Impl implements ForgotPasswordPresenter.Factory {
  private final ForgotPasswordPresenter_Factory delegateFactory;

  ForgotPasswordPresenter_Factory_Impl(ForgotPasswordPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForgotPasswordPresenter create(ForgotPasswordView view) {
    return delegateFactory.get(view);
  }

  /**
   * Wraps one adapter in Dagger's InstanceFactory, so the returned Provider always hands back that
   * same adapter instance.
   */
  public static Provider<ForgotPasswordPresenter.Factory> create(
      ForgotPasswordPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new ForgotPasswordPresenter_Factory_Impl(delegateFactory));
  }
}
