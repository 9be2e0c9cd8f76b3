/*
 * Declares one method that fills a MainActivity's injected dependencies.
 */
package com.cytezo.android.modules.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
