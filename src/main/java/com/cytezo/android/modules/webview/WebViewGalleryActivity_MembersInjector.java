/*
 * Sets a single field on WebViewGalleryActivity. injectMembers hands over the stored provider
 * object itself and never calls get on it here, so no client is created during injection.
 */
package com.cytezo.android.modules.webview;

import com.cytezo.android.modules.webview.client.RightmoveWebViewClient;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewGalleryActivity_MembersInjector implements MembersInjector<WebViewGalleryActivity> {
  private final Provider<RightmoveWebViewClient> webViewClientProvider;

  private WebViewGalleryActivity_MembersInjector(
      Provider<RightmoveWebViewClient> webViewClientProvider) {
    this.webViewClientProvider = webViewClientProvider;
  }

  public static MembersInjector<WebViewGalleryActivity> create(
      Provider<RightmoveWebViewClient> webViewClientProvider) {
    return new WebViewGalleryActivity_MembersInjector(webViewClientProvider);
  }

  @Override
  public void injectMembers(WebViewGalleryActivity instance) {
    // The provider itself is injected so the activity can create clients on demand.
    injectWebViewClientProvider(instance, webViewClientProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, while the stored field is a
   * dagger.internal.Provider. The call in injectMembers compiles, so the stored provider is
   * accepted as a javax.inject.Provider.
   */
  public static void injectWebViewClientProvider(WebViewGalleryActivity instance,
      javax.inject.Provider<RightmoveWebViewClient> webViewClientProvider) {
    instance.webViewClientProvider = webViewClientProvider;
  }
}
