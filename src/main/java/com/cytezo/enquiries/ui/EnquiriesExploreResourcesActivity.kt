/*
 * Hosts a Compose screen for exploring resources in an enquiry category. Its view model is built
 * from three launch extras, and its command stream is turned into navigation. createRoute writes
 * those extras under the same keys that the lazy factory reads back, so the two must stay in step.
 * onCreate sets up the window and content first, then collects commands only while the activity is
 * at least STARTED, handing each one to invoke.
 */
package com.cytezo.enquiries.ui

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
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesCommand
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesViewModel
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiriesExploreResourcesActivity : Hilt_EnquiriesExploreResourcesActivity() {

    /**
     * Must be injected before viewModel is first read, since the lazy factory below calls it.
     */
    @Inject
    internal lateinit var viewModelFactory: EnquiriesExploreResourcesViewModel.Factory

    // Built from the route extras; each one is required.
    private val viewModel: EnquiriesExploreResourcesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps the instance for this activity, so the factory runs only on
        // first access and later reads return the same view model. A missing extra, or a
        // transaction extra that is not a TransactionType, yields null and makes requireNotNull
        // throw.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(
                        categoryId = requireNotNull(intent.extras?.getString(CATEGORY_ID)),
                        categoryName = requireNotNull(intent.extras?.getString(CATEGORY_NAME)),
                        transactionType = requireNotNull(intent?.extras?.getSerializable(TRANSACTION_TYPE) as? TransactionType)
                    ) as T
            }
        )[EnquiriesExploreResourcesViewModel::class.java]
    }

    @Inject
    internal lateinit var orientationLocker: ActivityOrientationLocker
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                EnquiriesExploreResourcesScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so commands are not acted on while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect {
                    invoke(it)
                }
            }
        }
    }

    /**
     * NavigateTo starts the route's activity, OpenUrl opens the parsed URL through an ACTION_VIEW
     * intent, and Finish closes this screen.
     */
    private operator fun invoke(command: EnquiriesExploreResourcesCommand) {
        when (command) {
            is EnquiriesExploreResourcesCommand.NavigateTo -> startActivity(command.route)
            is EnquiriesExploreResourcesCommand.OpenUrl -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(command.url))
            )

            EnquiriesExploreResourcesCommand.Finish -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * The factory reads transactionType back with getSerializable, so it must arrive in the
         * extras as that type.
         */
        fun createRoute(
            categoryId: String,
            categoryName: String,
            transactionType: TransactionType
        ): Route =
            Route.to(EnquiriesExploreResourcesActivity::class.java)
                .param(CATEGORY_ID, categoryId)
                .param(CATEGORY_NAME, categoryName)
                .param(TRANSACTION_TYPE, transactionType)
                .create()
    }
}

/**
 * These keys are shared by createRoute and the view model factory; renaming one side alone would
 * make requireNotNull fail.
 */
private const val CATEGORY_ID = "CategoryId"

private const val CATEGORY_NAME = "CategoryName"

private const val TRANSACTION_TYPE = "TransactionType"
