/*
 * Shows a titled screen of several web pages. The title and URL array arrive as intent extras and
 * are read once in onCreate. They are then passed into a Compose scaffold whose top bar navigates
 * back and whose body is the gallery screen.
 */
package com.cytezo.android.modules.webview

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient
import com.cytezo.android.modules.webview.ui.WebViewGalleryScreen
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import javax.inject.Inject
import javax.inject.Provider

class WebViewGalleryActivity : Hilt_WebViewGalleryActivity() {

    companion object {
        /**
         * These keys must match the ones written by createWebViewGalleryRoute; the title key is
         * the same string the single-page web view route uses.
         */
        const val EXTRA_TITLE = "webViewHeaderTitle"
        const val EXTRA_URLS = "webViewUrls"
    }

    @Inject
    lateinit var webViewClientProvider: Provider<RightmoveWebViewClient>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent extras fall back to an empty title and an empty list, so the screen still renders
        // with nothing to show.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val urls = intent.getStringArrayExtra(EXTRA_URLS)?.toList().orEmpty()
        
        enableEdgeToEdgeSupport()
        setContent {
            RmTheme {
                // The back action goes through the back-pressed dispatcher, and the client lambda
                // asks the provider anew on each call rather than holding one instance.
                Scaffold(
                    topBar = {
                        RMTopAppBar(
                            title = title,
                            navigation = TopAppBarNavigation.Back(onClick = { onBackPressedDispatcher.onBackPressed() }),
                        )
                    },
                ) { paddingValues ->
                    WebViewGalleryScreen(
                        list = urls,
                        webViewClient = { webViewClientProvider.get() },
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            }
        }
    }
}
