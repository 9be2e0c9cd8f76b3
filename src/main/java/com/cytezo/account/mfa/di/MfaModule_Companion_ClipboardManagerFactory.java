/*
 * Turns an Android Context into a ClipboardManager through MfaModule.Companion.clipboardManager.
 * get() obtains the context from its provider on each call, and the static clipboardManager method
 * makes the call with a null check.
 */
package com.cytezo.account.mfa.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MfaModule_Companion_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  private MfaModule_Companion_ClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(contextProvider.get());
  }

  public static MfaModule_Companion_ClipboardManagerFactory create(
      Provider<Context> contextProvider) {
    return new MfaModule_Companion_ClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager clipboardManager(Context context) {
    // A null ClipboardManager from the module method ends in a NullPointerException here instead
    // of being handed out.
    return Preconditions.checkNotNullFromProvides(MfaModule.Companion.clipboardManager(context));
  }
}
