/*
 * Declares the one method through which a ChangePasswordActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
