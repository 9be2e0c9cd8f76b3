/*
 * Produces WebViewViewModel instances from four stored providers: coroutine dispatchers, a string
 * resolver, a URL resolver and a remote-config use case. create captures the providers. get
 * fetches one value from each, in constructor order, and passes them to newInstance, the one
 * constructor call site. No state is kept between calls, so each get builds a distinct view model.
 */
package com.cytezo.android.modules.webview;

import com.cytezo.android.modules.webview.client.UrlResolver;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private WebViewViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(dispatchersProvider.get(), stringResolverProvider.get(), urlResolverProvider.get(), remoteConfigProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new WebViewViewModel_Factory(dispatchersProvider, stringResolverProvider, urlResolverProvider, remoteConfigProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly,
   * bypassing the providers.
   */
  public static WebViewViewModel newInstance(CoroutineDispatchers dispatchers,
      StringResolver stringResolver, UrlResolver urlResolver,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new WebViewViewModel(dispatchers, stringResolver, urlResolver, remoteConfigUseCase);
  }
}
