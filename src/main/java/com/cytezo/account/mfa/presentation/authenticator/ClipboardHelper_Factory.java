/*
 * Supplies ClipboardHelper instances. create captures a ClipboardManager provider. Each get asks
 * that provider for a manager at call time and passes it to newInstance, which calls the
 * ClipboardHelper constructor. Callers that already hold a manager can call newInstance directly.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClipboardHelper_Factory implements Factory<ClipboardHelper> {
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private ClipboardHelper_Factory(Provider<ClipboardManager> clipboardManagerProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ClipboardHelper get() {
    return newInstance(clipboardManagerProvider.get());
  }

  public static ClipboardHelper_Factory create(
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ClipboardHelper_Factory(clipboardManagerProvider);
  }

  public static ClipboardHelper newInstance(ClipboardManager clipboardManager) {
    return new ClipboardHelper(clipboardManager);
  }
}
