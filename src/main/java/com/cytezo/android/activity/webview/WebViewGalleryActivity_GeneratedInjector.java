/*
 * Declares an entry point in the activity component whose single method injects dependencies into
 * a given WebViewGalleryActivity instance.
 */
package com.cytezo.android.activity.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewGalleryActivity_GeneratedInjector {
  void injectWebViewGalleryActivity(WebViewGalleryActivity webViewGalleryActivity);
}
