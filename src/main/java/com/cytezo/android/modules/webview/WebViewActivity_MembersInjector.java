/*
 * Fills four fields of a WebViewActivity: a web view client, two web view profile use cases and a
 * WorkManager. create stores one provider per field. injectMembers then asks each provider for a
 * value and assigns it through a static per-field helper that writes straight to the activity's
 * field. The helpers can also be called on their own to set a single field with a value the caller
 * already holds.
 */
package com.cytezo.android.modules.webview;

import androidx.work.WorkManager;

import com.cytezo.android.modules.webview.client.RightmoveWebViewClient;
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<RightmoveWebViewClient> webViewClientProvider;

  private final Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider;

  private final Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider;

  private final Provider<WorkManager> workManagerProvider;

  private WebViewActivity_MembersInjector(
      Provider<RightmoveWebViewClient> webViewClientProvider,
      Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider,
      Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    this.webViewClientProvider = webViewClientProvider;
    this.webViewProfilesSupportUseCaseProvider = webViewProfilesSupportUseCaseProvider;
    this.nonStoringWebViewProfileUseCaseProvider = nonStoringWebViewProfileUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<RightmoveWebViewClient> webViewClientProvider,
      Provider<WebViewProfilesSupportUseCase> webViewProfilesSupportUseCaseProvider,
      Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider,
      Provider<WorkManager> workManagerProvider) {
    return new WebViewActivity_MembersInjector(webViewClientProvider, webViewProfilesSupportUseCaseProvider, nonStoringWebViewProfileUseCaseProvider, workManagerProvider);
  }

  /**
   * Fields are set in a fixed order, client first and WorkManager last. If a provider throws,
   * fields already set stay assigned and the later ones are left untouched.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectWebViewClient(instance, webViewClientProvider.get());
    injectWebViewProfilesSupportUseCase(instance, webViewProfilesSupportUseCaseProvider.get());
    injectNonStoringWebViewProfileUseCase(instance, nonStoringWebViewProfileUseCaseProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWebViewClient(WebViewActivity instance,
      RightmoveWebViewClient webViewClient) {
    // These direct writes compile only while the activity's fields stay non-private and visible to
    // this package.
    instance.webViewClient = webViewClient;
  }

  public static void injectWebViewProfilesSupportUseCase(WebViewActivity instance,
      WebViewProfilesSupportUseCase webViewProfilesSupportUseCase) {
    instance.webViewProfilesSupportUseCase = webViewProfilesSupportUseCase;
  }

  public static void injectNonStoringWebViewProfileUseCase(WebViewActivity instance,
      NonStoringWebViewProfileUseCase nonStoringWebViewProfileUseCase) {
    instance.nonStoringWebViewProfileUseCase = nonStoringWebViewProfileUseCase;
  }

  /**
   * Overwrites any previous value. Calling injectMembers twice replaces all four fields with newly
   * provided values.
   */
  public static void injectWorkManager(WebViewActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
