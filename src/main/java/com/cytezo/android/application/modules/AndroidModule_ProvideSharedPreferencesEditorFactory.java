/*
 * Builds a SharedPreferences.Editor for Dagger by first pulling a SharedPreferences from its own
 * provider and then handing it to AndroidModule.provideSharedPreferencesEditor. Every get()
 * repeats both steps, so whether callers get a fresh editor depends on that provider and the
 * module method. A null editor is rejected by checkNotNullFromProvides.
 */
package com.cytezo.android.application.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesEditorFactory implements Factory<SharedPreferences.Editor> {
  private final AndroidModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidModule_ProvideSharedPreferencesEditorFactory(AndroidModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The preferences are fetched before the module call because the editor is derived from them.
    return provideSharedPreferencesEditor(module, sharedPreferencesProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesEditorFactory create(AndroidModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidModule_ProvideSharedPreferencesEditorFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferences.Editor provideSharedPreferencesEditor(AndroidModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesEditor(sharedPreferences));
  }
}
