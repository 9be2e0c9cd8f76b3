/*
 * Hosts the delete-account Compose screen and carries out the one-off commands its view model
 * emits. It can close itself, open a link with ACTION_VIEW, or open one in a Custom Tab. The view
 * model is built from an injected Provider through a local ViewModelProvider.Factory and kept in
 * the activity's ViewModelStore, so one instance survives configuration changes.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewCommand
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel
import com.cytezo.android.modules.myrightmove.deleteaccount.view.compose.DeleteAccountScreen
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Explains what deleting the account means; the deletion itself is done on the web site.
 */
@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    @Inject
    lateinit var viewModelProvider: Provider<DeleteAccountViewModel>

    /**
     * NONE is enough because the view model is first read on the main thread in onCreate. After a
     * rotation ViewModelProvider returns the stored instance, so viewModelProvider.get() runs only
     * when none is stored.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast holds only because this factory is asked for DeleteAccountViewModel
                // alone.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[DeleteAccountViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because the Hilt base injects viewModelProvider when the
        // context becomes available inside it, and the lazy view model needs that provider.
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        setContent {
            RmTheme {
                DeleteAccountScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            // Commands are collected only while the activity is at least STARTED. Collection stops
            // on stop and restarts on the next start, so no navigation is launched from the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
    }

    private fun invoke(command: DeleteAccountViewCommand) {
        when (command) {
            // Finish closes only this activity, which returns the user to whatever opened it.
            DeleteAccountViewCommand.Finish -> finish()
            is DeleteAccountViewCommand.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            is DeleteAccountViewCommand.OpenUrlInCustomTab -> CustomTabLauncher(this).launchUrl(command.url)
        }
    }
}
