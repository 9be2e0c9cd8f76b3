/*
 * Adapts LocalHomepagePresenter_Factory to the LocalHomepagePresenter.Factory interface, so
 * callers get a presenter by passing only a View.
 */
package com.cytezo.android.modules.localhomepage.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocalHomepagePresenter_Factory_Impl implements LocalHomepagePresenter.Factory {
  private final LocalHomepagePresenter_Factory delegateFactory;

  LocalHomepagePresenter_Factory_Impl(LocalHomepagePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalHomepagePresenter create(LocalHomepagePresenter.View view) {
    return delegateFactory.get(view);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so the returned Provider always hands back that
   * same adapter object.
   */
  public static Provider<LocalHomepagePresenter.Factory> create(
      LocalHomepagePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new LocalHomepagePresenter_Factory_Impl(delegateFactory));
  }
}
