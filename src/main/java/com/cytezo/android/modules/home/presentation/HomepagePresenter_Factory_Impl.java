/*
 * Implements HomepagePresenter.Factory by delegating each create call to a
 * HomepagePresenter_Factory. The static create wraps one such adapter in an InstanceFactory, so
 * that provider always returns that same adapter instance.
 */
package com.cytezo.android.modules.home.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomepagePresenter_Factory_Impl implements HomepagePresenter.Factory {
  private final HomepagePresenter_Factory delegateFactory;

  HomepagePresenter_Factory_Impl(HomepagePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomepagePresenter create(HomepageView view, String whatsNewDescription) {
    // Swaps the argument order: the interface takes the view first, while the delegate expects the
    // description first.
    return delegateFactory.get(whatsNewDescription, view);
  }

  public static Provider<HomepagePresenter.Factory> create(
      HomepagePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new HomepagePresenter_Factory_Impl(delegateFactory));
  }
}
