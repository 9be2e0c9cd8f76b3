/*
 * Declares the single hook for injecting an MfaActivity's members.
 */
package com.cytezo.account.mfa.ui.mfa;

public interface MfaActivity_GeneratedInjector {
  void injectMfaActivity(MfaActivity mfaActivity);
}
