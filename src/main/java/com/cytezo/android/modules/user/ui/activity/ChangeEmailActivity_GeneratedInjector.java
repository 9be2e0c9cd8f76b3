/*
 * Declares the one method through which a ChangeEmailActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface ChangeEmailActivity_GeneratedInjector {
  void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity);
}
