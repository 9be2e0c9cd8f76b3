/*
 * Declares the one method through which a ForgotPasswordActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
