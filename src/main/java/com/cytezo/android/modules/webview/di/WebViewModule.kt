/*
 * Wires this module's Dagger graph. Three abstract bindings map the domain and client interfaces
 * to their Android implementations, so consumers inject only the interfaces. A companion provider
 * builds a preferences DataStore on a file named nonStoringWebView and wraps it in RmDataStore.
 */
package com.cytezo.android.modules.webview.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cytezo.android.modules.webview.client.AppCommandLogHandler
import com.cytezo.android.modules.webview.client.AppCommandLogHandlerImpl
import com.cytezo.android.modules.webview.data.AndroidNonStoringWebViewProfileUseCase
import com.cytezo.android.modules.webview.data.AndroidWebViewProfilesSupportUseCase
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase
import com.cytezo.utility.android.RMKeyStore
import com.cytezo.utility.android.RmDataStore
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
public interface WebViewModule {
    /**
     * A Binds method has no body: Dagger supplies AppCommandLogHandlerImpl wherever
     * AppCommandLogHandler is requested, so the implementation must itself be constructible by
     * Dagger.
     */
    @Binds
    public fun bindAppCommandLogHandler(impl: AppCommandLogHandlerImpl): AppCommandLogHandler

    @Binds
    public fun bindNonStoringWebViewProfileUseCase(
        useCase: AndroidNonStoringWebViewProfileUseCase,
    ): NonStoringWebViewProfileUseCase

    @Binds
    public fun bindGetWebViewProfilesSupportedUseCase(
        useCase: AndroidWebViewProfilesSupportUseCase,
    ): WebViewProfilesSupportUseCase

    public companion object {
        /**
         * Provides methods in an interface module must live in the companion object, because an
         * interface cannot hold concrete bodies for Dagger to call.
         */
        @Provides
        public fun emphemeralWebViewPreferences(
            application: Application,
            keyStore: RMKeyStore,
        ): RmDataStore {
            // The factory calls the lambda to locate the backing file, which
            // preferencesDataStoreFile places in the app's datastore directory under the given
            // name.
            val store = PreferenceDataStoreFactory.create {
                application.preferencesDataStoreFile(
                    name = "nonStoringWebView",
                )
            }
            return RmDataStore(store)
        }
    }
}
