/*
 * Declares one injection entry point that takes a DeleteAccountActivity instance.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.view;

public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
