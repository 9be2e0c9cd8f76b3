/*
 * Shows sold-price results for one search, started either with a ready search criteria object or
 * with filters, a postcode and a save-location flag. The companion builds both launch forms, and
 * the lazy properties read the same extras back. The injected factory combines these inputs into
 * the view model, and setContent collects its state. Loading, error and no-match states share one
 * scaffold with a back toolbar. The data state hands its criteria to the sold prices navigation.
 */
package com.cytezo.sold.results.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras

import com.rightmovd.sold.R
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.domain.sold.SoldSearchFilters
import com.cytezo.routes.Route
import com.cytezo.sold.SoldPricesNavigator
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.loading.ListScreenLoadingScreen
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation
import com.cytezo.utility.android.ActivityOrientationLocker

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SoldPricesActivity : Hilt_SoldPricesActivity() {

    @Suppress("ktlint:standard:backing-prop-naming")
    private val criteria: SoldSearchCriteria? by lazy {
        intent.getParcelableExtra(SOLD_CRITERIA_EXTRA)
    }

    @Suppress("ktlint:standard:backing-prop-naming")
    private val postcode: String? by lazy {
        intent.getStringExtra(SOLD_POSTCODE_EXTRA)
    }

    @Suppress("ktlint:standard:backing-prop-naming")
    private val saveLocation: Boolean by lazy {
        // Defaults to true when the extra is absent, which is the case for every intentForResults
        // launch.
        intent.getBooleanExtra(SOLD_SAVE_LOCATION_EXTRA, true)
    }

    @Suppress("ktlint:standard:backing-prop-naming")
    private val filters: SoldSearchFilters? by lazy {
        intent.getParcelableExtra(SOLD_FILTERS_EXTRA)
    }

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var navigator: SoldPricesNavigator

    @Suppress("ktlint:standard:backing-prop-naming")
    @Inject
    internal lateinit var viewModelFactory: SoldPricesViewModel.Factory

    /**
     * The default viewModels factory is replaced so that the intent values can be passed to the
     * injected factory.
     */
    private val viewModel: SoldPricesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass and extras are ignored and the result is cast unchecked. This only works
             * while this factory is asked for SoldPricesViewModel alone.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                viewModelFactory.create(criteria, filters, postcode, saveLocation) as T
        }
    }

    companion object {
        /**
         * Puts only the criteria extra, so postcode and filters stay null and saveLocation reads
         * as true.
         */
        fun intentForResults(context: Context, criteria: SoldSearchCriteria): Intent =
            Intent(context, SoldPricesActivity::class.java).apply {
                putExtra(SOLD_CRITERIA_EXTRA, criteria)
            }

        /**
         * Sets filters, postcode and flag but no criteria, so the view model starts with null
         * criteria.
         */
        fun routeForResults(searchFilters: SoldSearchFilters, postcode: String, saveLocation: Boolean) =
            Route.to(SoldPricesActivity::class.java)
                .param(SOLD_FILTERS_EXTRA, searchFilters)
                .param(SOLD_POSTCODE_EXTRA, postcode)
                .param(SOLD_SAVE_LOCATION_EXTRA, saveLocation)
                .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        // Placed after super.onCreate because Hilt injects fields such as orientationLocker during
        // that call.
        orientationLocker.lockOrientationForPhones(this)

        setContent {
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // state.
            val state = viewModel.state.collectAsStateWithLifecycle()

            RmTheme {
                when (val localState = state.value) {
                    // These three states render the same scaffold and differ only in its body.
                    SoldPricesUiState.Loading, SoldPricesUiState.Error,
                    SoldPricesUiState.NoMatches,
                    -> {
                        Scaffold(
                            modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true },
                            topBar = { RMTopAppBar(criteria?.location?.name ?: postcode ?: "", navigation = TopAppBarNavigation.Back { finish() }) },
                            content = { paddingValues ->
                                when (state.value) {
                                    is SoldPricesUiState.Error -> SomethingGoneWrongScreen(modifier = Modifier.padding(paddingValues), onTryAgain = viewModel::retry)
                                    is SoldPricesUiState.Loading -> ListScreenLoadingScreen()
                                    is SoldPricesUiState.NoMatches -> EmptyInfoScreen(
                                        titleRes = R.string.sold_prices_no_matches,
                                        body = stringResource(R.string.sold_prices_no_matches_for_this_property_description),
                                        modifier = Modifier.padding(paddingValues),
                                        imageRes = com.cytezo.ui.R.drawable.illustration_house_puzzle,
                                    )

                                    else -> Unit
                                }
                            },
                        )
                    }

                    is SoldPricesUiState.Data -> {
                        // Takes criteria from the state rather than the intent, so route launches
                        // that had no criteria extra still get criteria here.
                        SoldPricesNavigation(localState.criteria, navigator, onBack = { finish() })
                    }
                }
            }
        }
    }
}

/**
 * The extra keys are shared by the companion builders and the lazy readers, so a key must match on
 * both sides.
 */
private const val SOLD_CRITERIA_EXTRA = "SOLD_CRITERIA_EXTRA"

private const val SOLD_POSTCODE_EXTRA = "SOLD_POSTCODE_EXTRA"

private const val SOLD_SAVE_LOCATION_EXTRA = "SOLD_SAVE_LOCATION_EXTRA"

private const val SOLD_FILTERS_EXTRA = "SOLD_FILTERS_EXTRA"
