/*
 * Declares the one method through which a SignInActivity receives its injected fields.
 */
package com.cytezo.android.modules.user.ui.activity;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
