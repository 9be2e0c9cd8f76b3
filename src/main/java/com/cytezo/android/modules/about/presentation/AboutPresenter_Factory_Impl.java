/*
 * Adapts AboutPresenter_Factory to the AboutPresenter.Factory interface, so callers create
 * presenters with create(view) while the delegate supplies every other dependency.
 */
package com.cytezo.android.modules.about.presentation;

import com.cytezo.android.modules.about.ui.AboutView;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AboutPresenter_Factory_Impl implements AboutPresenter.Factory {
  private final AboutPresenter_Factory delegateFactory;

  AboutPresenter_Factory_Impl(AboutPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AboutPresenter create(AboutView view) {
    return delegateFactory.get(view);
  }

  public static Provider<AboutPresenter.Factory> create(AboutPresenter_Factory delegateFactory) {
    // Wraps one adapter instance in a provider that returns that same instance every time.
    return InstanceFactory.create(new AboutPresenter_Factory_Impl(delegateFactory));
  }
}
