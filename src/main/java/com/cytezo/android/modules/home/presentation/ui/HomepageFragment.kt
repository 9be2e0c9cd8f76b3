/*
 * Hosts the homepage as one Compose screen backed by HomepageViewModel. The fragment hands the
 * deeplink it was created with to the view model once, and while started collects the view model's
 * commands and carries each one out: navigation, the filters screen, sold prices, a browser or an
 * in-app review. The screen reads the view model's state and renters-checklist flag to build the
 * header, the two link cards, the local carousel and the recently viewed section, and reports
 * scroll position, taps and tab changes back to it.
 */
package com.cytezo.android.modules.home.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.cytezo.android.R
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.home.presentation.HomepageStateUi
import com.cytezo.android.modules.home.presentation.HomepageViewCommand
import com.cytezo.android.modules.home.presentation.HomepageViewModel
import com.cytezo.android.modules.home.presentation.StatusBarStyle
import com.cytezo.android.modules.home.presentation.ui.compose.HeaderWithSearchWidget
import com.cytezo.android.modules.home.presentation.ui.compose.HomepageSectionCard
import com.cytezo.android.modules.home.presentation.ui.compose.LocalHomepage
import com.cytezo.android.modules.home.presentation.ui.compose.RecentlyViewedSection
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.routes.startActivity
import com.cytezo.sold.results.view.SoldPricesActivity
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The main screen's Home tab: the search widget, the homepage links, the local homepage carousel
 * and the recently viewed carousel.
 */
@AndroidEntryPoint
class HomepageFragment : Hilt_HomepageFragment() {

    companion object {
        /**
         * The deeplink is kept in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        private const val DEEPLINK_ARG = "HomepageFragment.Deeplink"

        /**
         * A null deeplink is stored as is and reaches deeplinkReceived as null.
         */
        fun newInstance(deeplink: String?) = HomepageFragment().apply {
            arguments = Bundle().apply { putString(DEEPLINK_ARG, deeplink) }
        }
    }

    /**
     * A Provider rather than an instance, so a view model is built only when the factory below
     * asks for one.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<HomepageViewModel>

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    /**
     * Lazy because requireActivity fails before attach; the handler is first built when a
     * TriggerInAppReview command arrives.
     */
    private val inAppReviewHandler by lazy { inAppReviewHandlerFactory.create(requireActivity()) }

    /**
     * The provider is called only when the fragment's ViewModelStore holds no instance yet.
     */
    internal val viewModel: HomepageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The anonymous factory ignores modelClass and extras and returns whatever the provider
        // builds, cast to the requested type.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast cannot be checked against T; it holds because only HomepageViewModel is
                // ever requested from this provider.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    viewModelProvider.get() as T
            },
        )[HomepageViewModel::class.java]
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; the result goes straight to the view model.
     */
    private val filtersLauncher: ActivityResultLauncher<CriteriaContract.Input> =
        registerForActivityResult(CriteriaContract()) { result -> viewModel.onFiltersResultReceived(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Commands are collected only while the fragment is at least STARTED, and collection
        // starts again on each return to STARTED, so none is carried out while the fragment is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.commands.collect(::invoke)
            }
        }
        // A restored fragment has already acted on the deeplink it was created with.
        if (savedInstanceState == null) {
            // arguments can be null for a fragment not made through newInstance, and the view
            // model then gets a null deeplink.
            viewModel.deeplinkReceived(arguments?.getString(DEEPLINK_ARG))
        }
    }

    /**
     * The whole UI is one ComposeView, and RmTheme wraps the screen so the theme values read below
     * resolve.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                RmTheme {
                    HomepageScreen(viewModel = viewModel)
                }
            }
        }

    /**
     * A hidden tab is still resumed with its host, so only a visible one reports its resume;
     * showing the tab again counts as one.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) viewModel.resumed()
    }

    /**
     * Only the switch to visible counts; hiding the tab reports nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.resumed()
    }

    /** A deeplink that reaches the main screen while this tab already exists. */
    fun updateDeeplink(deeplink: String) {
        // Takes the same path as the creation-time deeplink but without the savedInstanceState
        // guard, so every call is passed on.
        viewModel.deeplinkReceived(deeplink)
    }

    private fun invoke(command: HomepageViewCommand) {
        // The when covers the sealed interface exhaustively, so a new command type will not
        // compile until it is handled here.
        when (command) {
            is HomepageViewCommand.NavigateTo -> requireContext().startActivity(command.route)
            is HomepageViewCommand.OpenFilters -> filtersLauncher.launch(command.input)
            is HomepageViewCommand.OpenSoldSearch ->
                startActivity(SoldPricesActivity.intentForResults(requireContext(), command.criteria))
            is HomepageViewCommand.OpenUrl ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            // First use of the handler creates it from the activity the fragment is attached to.
            HomepageViewCommand.TriggerInAppReview -> inAppReviewHandler.triggerInAppReview()
        }
    }
}

@Composable
internal fun HomepageScreen(viewModel: HomepageViewModel) {
    // collectAsState recomposes the content whenever the view model's state or checklist flag
    // changes.
    val state by viewModel.state.collectAsState()
    val showRentersChecklist by viewModel.showRentersChecklist.collectAsState()
    HomepageScreenContent(state = state, showRentersChecklist = showRentersChecklist, viewModel = viewModel)
}

@Composable
private fun HomepageScreenContent(
    state: HomepageStateUi,
    showRentersChecklist: Boolean,
    viewModel: HomepageViewModel,
) {
    val scrollState = rememberScrollState()
    // Vertical position of the search widget in pixels, as the header reports it.
    var widgetY by remember { mutableFloatStateOf(0f) }
    // derivedStateOf turns the pixel scroll value into a boolean, so the effect below reacts only
    // when the widget's edge is crossed, not on every scrolled pixel. Example: with the widget at
    // y = 420, a scroll of 400 gives false and 430 gives true; until the header reports its
    // position widgetY is 0, so any scroll above zero counts as past it.
    val isScrolledPastWidget by remember { derivedStateOf { scrollState.value > widgetY } }
    // Keyed on that boolean, the effect runs at first composition and again each time the value
    // flips, reporting each flip to the view model.
    LaunchedEffect(isScrolledPastWidget) {
        viewModel.onScrollStateChanged(isScrolledPastWidget)
    }

    // A Box, so the status bar background at the end can be drawn over the scrolling column.
    Box(modifier = Modifier.fillMaxSize()) {
        // The whole page scrolls as this one column, and that scroll offset is what gets compared
        // with widgetY.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(RmTheme.componentColours.surfaces.dim.primary)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onWidgetPositioned stores the widget's y, the value the scroll check compares
            // against.
            HeaderWithSearchWidget(
                model = state.headerModel,
                onFiltersButtonClicked = viewModel::onFiltersButtonClicked,
                onLocationButtonClicked = viewModel::onLocationButtonClicked,
                onSearchButtonClicked = viewModel::onSearchButtonClicked,
                onTabSelected = viewModel::onSearchWidgetTabSelected,
                onWidgetPositioned = { widgetY = it.y },
                onActivityCentreClicked = viewModel::onActivityBellClicked,
                onActivityCentreTooltipDismissed = viewModel::onActivityCentreTooltipDismissed,
            )
            // Cards are padded and capped at the big-margin maximum width, so on wide screens they
            // stay centred by the outer column.
            Column(
                modifier = Modifier
                    .padding(RmTheme.dimensions.x2)
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
            ) {
                // The first card has no title; valuation and saved searches are always listed, and
                // renters checklists only when the view model's flag is true.
                HomepageSectionCard(
                    section = HomepageSection(
                        buttons = buildList {
                            add(
                                HomepageSection.Item(
                                    onClick = viewModel::openRequestValuation,
                                    startIcon = R.drawable.ic_bookmark,
                                    text = R.string.property_valuation,
                                    endIcon = com.cytezo.ui.R.drawable.ic_chevron_right,
                                ),
                            )
                            add(
                                HomepageSection.Item(
                                    onClick = viewModel::selectSavedSearches,
                                    startIcon = R.drawable.ic_saved_searches,
                                    text = R.string.homepage_saved_searches_button,
                                    endIcon = com.cytezo.ui.R.drawable.ic_chevron_right,
                                ),
                            )
                            if (showRentersChecklist) {
                                add(
                                    HomepageSection.Item(
                                        onClick = viewModel::selectRenterChecklists,
                                        startIcon = com.cytezo.enquiries.R.drawable.checklisttickedregular,
                                        text = R.string.homepage_renter_checklists,
                                        endIcon = com.cytezo.ui.R.drawable.ic_chevron_right,
                                    ),
                                )
                            }
                        },
                    ),
                )
                // The ads come ready-built from state, each already carrying its tap, view and
                // swipe callbacks.
                LocalHomepage(ads = state.adUis)
                // Every button in this card ends with an external-link icon; commercial and
                // overseas are always listed, mortgage in principle only when state allows it.
                HomepageSectionCard(
                    section = HomepageSection(
                        title = R.string.homepage_more_from_rightmove_header_text,
                        buttons = buildList {
                            if (state.isPassingMortgageInPrincipleVisible) {
                                add(
                                    HomepageSection.Item(
                                        onClick = viewModel::openMortgageInPrinciple,
                                        startIcon = com.cytezo.ui.R.drawable.ic_house_pound_regular,
                                        text = R.string.mortgage_in_principle_header,
                                        endIcon = com.cytezo.ui.R.drawable.ic_external_link,
                                    ),
                                )
                            }
                            add(
                                HomepageSection.Item(
                                    onClick = viewModel::openCommercial,
                                    startIcon = R.drawable.ic_search_dark,
                                    text = R.string.commercial_property_search_header,
                                    endIcon = com.cytezo.ui.R.drawable.ic_external_link,
                                ),
                            )
                            add(
                                HomepageSection.Item(
                                    onClick = viewModel::openOverseas,
                                    startIcon = R.drawable.ic_sun,
                                    text = R.string.overseas_search_header,
                                    endIcon = com.cytezo.ui.R.drawable.ic_external_link,
                                ),
                            )
                        },
                    ),
                )
            }
            // A null carousel leaves the section out entirely, padding included.
            state.recentlyViewedCarousel?.let { carousel ->
                RecentlyViewedSection(
                    ui = carousel,
                    onPropertyClick = viewModel::onRecentlyViewedPropertyClicked,
                    onSeeAllClick = viewModel::onSeeAllRecentlyViewedClicked,
                    modifier = Modifier
                        .padding(bottom = RmTheme.dimensions.x2)
                        .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign),
                )
            }
        }
        // Once the widget has scrolled away, the status bar gets a background of its own so that
        // its light icons stay readable over the content.
        if (state.statusBarStyle == StatusBarStyle.LightWithBg) {
            // Drawn after the column inside the Box, so it sits on top of the content and is
            // exactly as tall as the status bar inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MaterialTheme.colorScheme.primaryFixed),
            )
        }
    }
}
