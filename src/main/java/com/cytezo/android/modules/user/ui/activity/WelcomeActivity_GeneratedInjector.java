/*
 * Declares the one method through which a WelcomeActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
