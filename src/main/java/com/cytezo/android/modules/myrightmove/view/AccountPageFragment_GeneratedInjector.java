/*
 * Declares one injection entry point that takes an AccountPageFragment instance.
 */
package com.cytezo.android.modules.myrightmove.view;

public interface AccountPageFragment_GeneratedInjector {
  void injectAccountPageFragment(AccountPageFragment accountPageFragment);
}
