/*
 * Wraps the module's presenter method in Dagger's Factory interface. Each get() pulls dispatchers
 * from the provider and calls the module. The static presenter() runs that same call when a caller
 * already holds the module and dispatchers. The module and the dispatcher provider are fixed at
 * construction and never replaced.
 */
package com.cytezo.android.modules.webview.di;

import com.cytezo.android.modules.webview.presentatioin.BrochureWVPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureWVModule_PresenterFactory implements Factory<BrochureWVPresenter.Factory> {
  private final BrochureWVModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public BrochureWVModule_PresenterFactory(BrochureWVModule module,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BrochureWVPresenter.Factory get() {
    return presenter(module, dispatchersProvider.get());
  }

  public static BrochureWVModule_PresenterFactory create(BrochureWVModule module,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BrochureWVModule_PresenterFactory(module, dispatchersProvider);
  }

  public static BrochureWVPresenter.Factory presenter(BrochureWVModule instance,
      CoroutineDispatchers dispatchers) {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // without a nullable marker must return a value.
    return Preconditions.checkNotNullFromProvides(instance.presenter(dispatchers));
  }
}
