/*
 * Declares a single method that injects dependencies into a given SplashPageActivity.
 */
package com.cytezo.android.modules.splash;

public interface SplashPageActivity_GeneratedInjector {
  void injectSplashPageActivity(SplashPageActivity splashPageActivity);
}
