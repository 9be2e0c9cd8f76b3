/*
 * Supplies the RmDataStore used for ephemeral WebView preferences. The Application and RMKeyStore
 * are taken from the two providers and passed to
 * WebViewModule.Companion.emphemeralWebViewPreferences, and the result is checked for null before
 * it is returned.
 */
package com.cytezo.android.modules.webview.di;

import android.app.Application;

import com.cytezo.utility.android.RMKeyStore;
import com.cytezo.utility.android.RmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WebViewModule_Companion_EmphemeralWebViewPreferencesFactory implements Factory<RmDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<RMKeyStore> keyStoreProvider;

  private WebViewModule_Companion_EmphemeralWebViewPreferencesFactory(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public RmDataStore get() {
    // This class caches nothing, so each get call runs the module method again with freshly
    // resolved arguments.
    return emphemeralWebViewPreferences(applicationProvider.get(), keyStoreProvider.get());
  }

  public static WebViewModule_Companion_EmphemeralWebViewPreferencesFactory create(
      Provider<Application> applicationProvider, Provider<RMKeyStore> keyStoreProvider) {
    return new WebViewModule_Companion_EmphemeralWebViewPreferencesFactory(applicationProvider, keyStoreProvider);
  }

  public static RmDataStore emphemeralWebViewPreferences(Application application,
      RMKeyStore rmKeyStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data store.
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.emphemeralWebViewPreferences(application, rmKeyStore));
  }
}
