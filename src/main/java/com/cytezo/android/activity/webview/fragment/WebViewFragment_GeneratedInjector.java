/*
 * Declares an entry point in the fragment component whose single method injects dependencies into
 * a given WebViewFragment instance.
 */
package com.cytezo.android.activity.webview.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
