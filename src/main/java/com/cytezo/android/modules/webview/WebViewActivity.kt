/*
 * Shows a web page in a Compose screen configured by intent extras, with a back-navigating top bar
 * whose title follows the page and a snackbar for download messages. When WebView profiles are
 * supported and the profile extra is "non_storing", onCreate cancels any queued cleanup, records
 * that clearing is required and, on first creation only, wipes that profile's cookies and web
 * storage. When the activity is finishing, onDestroy queues a delayed cleanup worker under the
 * same unique work name that the next onCreate cancels.
 */
package com.cytezo.android.modules.webview

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.webkit.ProfileStore
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase
import com.cytezo.android.modules.webview.ui.WebViewScreen
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    @Inject
    lateinit var nonStoringWebViewProfileUseCase: NonStoringWebViewProfileUseCase

    @Inject
    lateinit var webViewProfilesSupportUseCase: WebViewProfilesSupportUseCase

    @Inject
    lateinit var webViewClient: RightmoveWebViewClient

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Set in onCreate and read again in onDestroy; it stays null when profiles are unsupported or
     * the extra is absent, so every non-storing branch is skipped.
     */
    private var profile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val webViewAppCommands = intent.getBooleanExtra(EXTRA_USE_APP_COMMANDS, false)
        // Defaults to true, so darkening is requested unless a caller passes false.
        val preferAlgorithmicDarkening = intent.getBooleanExtra(
            EXTRA_PREFER_ALGORITHMIC_DARKENING,
            true,
        )
        val blockedUrlRegexps = intent.getStringArrayExtra(EXTRA_BLOCKED_URL_REGEXPS)
        val addDownloadListener = intent.getBooleanExtra(EXTRA_ADD_DOWNLOAD_LISTENER, false)
        profile = if (webViewProfilesSupportUseCase.isSupported()) {
            intent.getStringExtra(EXTRA_PROFILE)
        } else {
            null
        }
        val script = intent.getStringExtra(EXTRA_SCRIPT)

        // Runs on every creation, restores included, so reopening within the cleanup delay cancels
        // the queued worker.
        markProfileForClearingIfNonStoring(profile)
        // Clear only on first creation, not when the activity is restored.
        if (savedInstanceState == null) {
            clearCookiesAndWebStorageIfNonStoring(profile)
        }

        enableEdgeToEdgeSupport()
        setContent {
            RmTheme {
                // Saveable state keeps a page-supplied title across recreation instead of
                // reverting to the extra's value.
                val title = rememberSaveable { mutableStateOf(title) }
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()

                Scaffold(
                    topBar = {
                        RMTopAppBar(
                            title = title.value,
                            navigation = TopAppBarNavigation.Back { onBackPressedDispatcher.onBackPressed() },
                        )
                    },
                    snackbarHost = rmSnackbarHost(snackbarHostState),
                ) { paddingValues ->
                    WebViewScreen(
                        url = url,
                        client = webViewClient,
                        modifier = Modifier.padding(paddingValues),
                        enableAppCommands = webViewAppCommands,
                        preferAlgorithmicDarkening = preferAlgorithmicDarkening,
                        blockedUrlRegexps = blockedUrlRegexps,
                        profile = profile,
                        script = script,
                        enableDownloads = addDownloadListener,
                        onTitleChanged = { title.value = it },
                        onDownload = { message ->
                            scope.launch { snackbarHostState.showSnackbar(message = message) }
                        },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destruction for a configuration change returns here, so cleanup is queued only when the
        // activity is really ending.
        if (!isFinishing) {
            return
        }

        if (profile == "non_storing") {
            scheduleNonStoringProfileCleanup()
        }
    }

    /**
     * Run a cleanup worker after a delay so a rapid reopen can cancel it.
     */
    private fun scheduleNonStoringProfileCleanup() {
        // For example, finishing and then reopening 10 minutes later cancels the worker before its
        // 30 minutes elapse.
        val cleanupRequest = OneTimeWorkRequestBuilder<NonStoringWebViewProfileCleanupWorker>()
            .setInitialDelay(30L, TimeUnit.MINUTES)
            .build()
        // REPLACE means a later finish discards the pending request and restarts the 30-minute
        // countdown from that finish.
        workManager.enqueueUniqueWork(
            "NON_STORING_WEB_VIEW_PROFILE_CLEANUP",
            ExistingWorkPolicy.REPLACE,
            cleanupRequest,
        )
    }

    /**
     * Cancel any pending cleanup and mark the non-storing profile's storage as needing to be cleared.
     */
    private fun markProfileForClearingIfNonStoring(profile: String?) {
        if (profile != "non_storing") return

        workManager.cancelUniqueWork("NON_STORING_WEB_VIEW_PROFILE_CLEANUP")
        // The write runs in NonCancellable so it completes even if lifecycleScope is cancelled by
        // destruction shortly after launch.
        lifecycleScope.launch {
            withContext(NonCancellable) {
                nonStoringWebViewProfileUseCase.setClearRequired(true)
            }
        }
    }

    private fun clearCookiesAndWebStorageIfNonStoring(profileName: String?) {
        if (profileName != "non_storing") return

        // If the store has no profile with this name, the safe call skips clearing;
        // removeAllCookies gets a null callback, so completion is not observed.
        ProfileStore.getInstance().getProfile("non_storing")?.apply {
            webStorage?.deleteAllData()
            cookieManager?.removeAllCookies(null)
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must use these constants, as a missing
         * string extra becomes an empty title or URL.
         */
        const val EXTRA_TITLE = "webViewHeaderTitle"
        const val EXTRA_URL = "webViewUrl"
        const val EXTRA_USE_APP_COMMANDS = "appCommands"
        const val EXTRA_PREFER_ALGORITHMIC_DARKENING = "preferAlgorithmicDarkening"
        const val EXTRA_BLOCKED_URL_REGEXPS = "blockedUrls"
        const val EXTRA_ADD_DOWNLOAD_LISTENER = "addDownloadListener"
        const val EXTRA_PROFILE = "profile"
        const val EXTRA_SCRIPT = "script"
    }
}
