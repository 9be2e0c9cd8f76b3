/*
 * Declares one method that fills a HomepageFragment's injected dependencies.
 */
package com.cytezo.android.modules.home.presentation.ui;

public interface HomepageFragment_GeneratedInjector {
  void injectHomepageFragment(HomepageFragment homepageFragment);
}
