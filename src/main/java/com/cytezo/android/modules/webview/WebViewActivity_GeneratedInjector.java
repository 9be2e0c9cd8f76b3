/*
 * Declares the hook through which the component fills WebViewActivity's injected fields.
 */
package com.cytezo.android.modules.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
