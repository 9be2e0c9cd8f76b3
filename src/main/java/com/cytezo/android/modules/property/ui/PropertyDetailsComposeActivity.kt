/*
 * Today's property details screen: the Compose screen over PropertyDetailsViewModel, with the
 * members the Hilt component injects (view model factory, orientation locker, in-app review
 * handler factory, share helper). PropertyDetailsActivity.kt beside it holds an older version of
 * this class (a presenter-and-view-binding screen for an older component) and stays out of the
 * build.
 */
package com.cytezo.android.modules.property.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.property.ui.compose.PropertyDetailsScreen
import com.cytezo.android.modules.saved.listaction.view.ListActionContract
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.android.utils.extensions.toPropertyId
import com.cytezo.property.mediagallery.launchYouTube
import com.cytezo.property.photoviewer.PhotoViewerContract
import com.cytezo.routes.Route
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import com.cytezo.utility.share.ShareHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PropertyDetailsActivity : Hilt_PropertyDetailsActivity(), PropertyListModalFragment.Listener {

    @Inject
    internal lateinit var viewModelFactory: PropertyDetailsViewModel.Factory

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    @Inject
    lateinit var shareHelper: ShareHelper

    private val inAppReviewHandler: InAppReviewHandler by lazy { inAppReviewHandlerFactory.create(this) }

    private val customTabLauncher = CustomTabLauncher(this)

    // Launchers are registered at construction, before the activity is STARTED.
    private val photoViewer = registerForActivityResult(PhotoViewerContract()) {}
    private val navigation = registerForActivityResult(NavigationContract()) {}
    private val listAction = registerForActivityResult(ListActionContract()) {}

    /**
     * Created on first use in onCreate, after super.onCreate has injected viewModelFactory. The
     * id comes from the deep link's URL first, then from the PROPERTY_ID_KEY extra.
     */
    internal val viewModel: PropertyDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelFactory.create(
                        requireNotNull(intent.propertyId()),
                        intent.data?.toString(),
                    ) as T
            },
        )[PropertyDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        setContent {
            RmTheme {
                PropertyDetailsScreen(viewModel)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect { invoke(it) }
            }
        }
    }

    /**
     * A route to this screen while it is on top (see createPropertyDetailsRouteFromEnhancedLead)
     * loads the new property into the same view model.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.propertyId()?.let { viewModel.initialize(it, intent.data?.toString()) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateList(input: ListActionContract.Input) {
        listAction.launch(input)
    }

    private operator fun invoke(command: PropertyDetailsViewCommand) {
        when (command) {
            PropertyDetailsViewCommand.Finish -> finish()
            is PropertyDetailsViewCommand.CustomTab -> customTabLauncher.launchUrl(command.url)
            is PropertyDetailsViewCommand.YouTube -> launchYouTube(command.videoId)
            is PropertyDetailsViewCommand.OpenBrowser -> customTabLauncher.launchUrl(command.url)
            PropertyDetailsViewCommand.TriggerInAppReview -> inAppReviewHandler.triggerInAppReview()
            // Scrolling is done by the Compose screen, which collects the same commands.
            PropertyDetailsViewCommand.ScrollToAffordabilitySection -> Unit
            is PropertyDetailsViewCommand.ShareProperty -> shareHelper.share(command.subject, command.body)
            is PropertyDetailsViewCommand.ShowListsModal ->
                PropertyListModalFragment.newInstance(command.config)
                    .show(supportFragmentManager, "PropertyListModalFragment")
            is PropertyDetailsViewCommand.ShowMyPlacesSignedOutModal -> viewModel.showMyPlacesModal(command.params)
            is PropertyDetailsViewCommand.LaunchMedia -> photoViewer.launch(command.input)
            is PropertyDetailsViewCommand.NavigateTo -> navigation.launch(command.input)
            is PropertyDetailsViewCommand.NavigateToListAction -> listAction.launch(command.input)
            is PropertyDetailsViewCommand.NavigateToCall -> callTelephoneNumber(command.phone)
        }
    }

    private fun Intent.propertyId(): Long? =
        data?.toString()?.toPropertyId() ?: extras?.getLong(PROPERTY_ID_KEY)?.takeIf { hasExtra(PROPERTY_ID_KEY) }

    companion object {
        /**
         * The key shared by the routes to this screen and the id read in propertyId.
         */
        const val PROPERTY_ID_KEY = "PROPERTY_ID_KEY"

        fun route(propertyId: Long): Route.Builder =
            Route.to(PropertyDetailsActivity::class.java)
                .param(PROPERTY_ID_KEY, propertyId)
    }
}
