/*
 * Declares the hook through which the component fills WebViewGalleryActivity's injected fields.
 */
package com.cytezo.android.modules.webview;

public interface WebViewGalleryActivity_GeneratedInjector {
  void injectWebViewGalleryActivity(WebViewGalleryActivity webViewGalleryActivity);
}
