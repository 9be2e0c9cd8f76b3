/*
 * Implements WhatsNewPresenter.Factory by forwarding create(description) to a
 * WhatsNewPresenter_Factory. Callers get a presenter by passing only the runtime string, and the
 * delegate supplies the injected parts.
 */
package com.cytezo.android.modules.whatsnew.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WhatsNewPresenter_Factory_Impl implements WhatsNewPresenter.Factory {
  private final WhatsNewPresenter_Factory delegateFactory;

  WhatsNewPresenter_Factory_Impl(WhatsNewPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WhatsNewPresenter create(String whatsNewDescription) {
    return delegateFactory.get(whatsNewDescription);
  }

  public static Provider<WhatsNewPresenter.Factory> create(
      WhatsNewPresenter_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so every get() on the returned provider yields the same
    // factory object rather than a new one.
    return InstanceFactory.create(new WhatsNewPresenter_Factory_Impl(delegateFactory));
  }
}
