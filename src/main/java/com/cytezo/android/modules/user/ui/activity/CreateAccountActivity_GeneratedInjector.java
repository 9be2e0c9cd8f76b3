/*
 * Declares the one method through which a CreateAccountActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
