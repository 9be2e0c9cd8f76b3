/*
 * Fills the injected client field of WebViewFragment. create wraps a provider; each injectMembers
 * call asks that provider for a client and passes it to the static injectWebViewClient, which
 * writes the field directly.
 */
package com.cytezo.android.activity.webview.fragment;

import com.cytezo.android.arch.web.http.RightmoveWebViewClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<RightmoveWebViewClient> webViewClientProvider;

  private WebViewFragment_MembersInjector(Provider<RightmoveWebViewClient> webViewClientProvider) {
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // get() runs on every injection, so whether fragments share one client depends on the
    // provider's binding.
    injectWebViewClient(instance, webViewClientProvider.get());
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<RightmoveWebViewClient> webViewClientProvider) {
    return new WebViewFragment_MembersInjector(webViewClientProvider);
  }

  @InjectedFieldSignature("com.cytezo.android.activity.webview.fragment.WebViewFragment.webViewClient")
  public static void injectWebViewClient(WebViewFragment instance,
      RightmoveWebViewClient webViewClient) {
    // A direct write works because the field is protected and this class is in the same package.
    instance.webViewClient = webViewClient;
  }
}
