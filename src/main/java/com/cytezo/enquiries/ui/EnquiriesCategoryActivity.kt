/*
 * Shows a Compose screen for one enquiries category, whose id and name reach it as intent extras
 * set by createRoute. The view model is built lazily from those extras through an injected
 * factory. After the UI is set, the activity collects the view model's commands while started and
 * turns each into navigation, a view intent, finishing, or sharing.
 */
package com.cytezo.enquiries.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.enquiries.presentation.EnquiriesCategoryCommand
import com.cytezo.enquiries.presentation.EnquiriesCategoryViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.share.ShareHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * createRoute writes the extras under these keys and the view model factory reads them back, so
 * both must keep using the same constants.
 */
private const val CATEGORY_ID = "CategoryId"

private const val CATEGORY_NAME = "CategoryName"

@AndroidEntryPoint
class EnquiriesCategoryActivity : Hilt_EnquiriesCategoryActivity() {

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    internal lateinit var viewModelFactory: EnquiriesCategoryViewModel.Factory

    @Inject
    internal lateinit var shareHelper: ShareHelper

    companion object {
        fun createRoute(categoryId: String, categoryName: String): Route = Route.to(EnquiriesCategoryActivity::class.java)
            .param(CATEGORY_ID, categoryId)
            .param(CATEGORY_NAME, categoryName)
            .create()
    }

    // The view model is built from the category id and name passed in the launching intent.
    private val viewModel: EnquiriesCategoryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                with(viewModelFactory) {
                    // Both extras are required: if either is absent, error throws
                    // IllegalStateException the first time viewModel is read, which is during
                    // composition.
                    create(
                        categoryId = intent.extras?.getString(CATEGORY_ID) ?: error("Required value was null."),
                        categoryName = intent.extras?.getString(CATEGORY_NAME) ?: error("Required value was null."),
                    )
                } as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields during this call, so the locker, the factory and
        // viewModel must not be used before it.
        super.onCreate(savedInstanceState)

        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                EnquiriesCategoryScreen(model = viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on each return to
            // STARTED, so commands are not handled while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(this@EnquiriesCategoryActivity::invoke)
            }
        }
    }

    private fun invoke(command: EnquiriesCategoryCommand) {
        when (command) {
            is EnquiriesCategoryCommand.NavigateTo -> startActivity(command.route)
            is EnquiriesCategoryCommand.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            EnquiriesCategoryCommand.Finish -> finish()
            is EnquiriesCategoryCommand.Share -> shareHelper.sharePropertyLink(
                address = command.address,
                propertyUrl = command.propertyUrl,
            )
        }
    }
}
