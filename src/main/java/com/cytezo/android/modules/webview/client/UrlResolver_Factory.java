/*
 * Creates UrlResolver objects by taking CoroutineDispatchers from the stored provider on each get
 * call and handing them to a new resolver.
 */
package com.cytezo.android.modules.webview.client;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrlResolver_Factory implements Factory<UrlResolver> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private UrlResolver_Factory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UrlResolver get() {
    // Nothing is cached here, so each get call returns a separate resolver.
    return newInstance(dispatchersProvider.get());
  }

  public static UrlResolver_Factory create(Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UrlResolver_Factory(dispatchersProvider);
  }

  public static UrlResolver newInstance(CoroutineDispatchers dispatchers) {
    return new UrlResolver(dispatchers);
  }
}
