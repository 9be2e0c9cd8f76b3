/*
 * Declares the single entry point a component uses to inject a BrochureWebViewActivity.
 */
package com.cytezo.android.modules.webview;

public interface BrochureWebViewActivity_GeneratedInjector {
  void injectBrochureWebViewActivity(BrochureWebViewActivity brochureWebViewActivity);
}
