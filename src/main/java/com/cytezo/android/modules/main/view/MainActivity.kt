/*
 * On a fresh start, the launch intent's extras go to the tab manager and its OpenTab extra goes to
 * the view model. A collector then applies each tab state to the tab manager. The Compose bottom
 * bar drives the same view model, so taps and routed tabs reach the screen by one path. Each modal
 * request stores the asking tab's callback before showing the modal. The modal's result calls that
 * callback, and its dismissal clears it.
 */
package com.cytezo.android.modules.main.view

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.databinding.ActivityMainBinding
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.main.presentation.MainViewModel
import com.cytezo.android.modules.saved.SavedHubFragment
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListMenuUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyChannelUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyLocationUi
import com.cytezo.android.modules.savedproperty.presentation.model.SavedPropertyTransactionUi
import com.cytezo.android.modules.savedproperty.presentation.model.SortTypeUi
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.enquiries.ui.EnquiriesListFragment
import com.cytezo.enquiries.ui.EnquiriesSavedPropertiesModalFragment
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * The main screen: the four tabs (home, saved, sent enquiries, account) in one container, shown
 * one at a time, with the bottom bar below them. It also hosts the modals that the tabs ask for
 * and hands their results back to the tab that asked.
 */
@AndroidEntryPoint(BaseFragmentActivity::class)
internal class MainActivity :
    Hilt_MainActivity(),
    SavedHubFragment.FiltersListener,
    SavedHubFragment.SortListener,
    SavedHubFragment.MoreMenuListener,
    SavedPropertiesFilterModalFragment.Listener,
    SavedPropertiesSortModalFragment.Listener,
    SavedListMenuModalFragment.Listener,
    EnquiriesListFragment.CelebrationListener,
    EnquiriesListFragment.EnquiriesSavedPropertiesModalListener,
    EnquiriesCelebrationModalFragment.Listener {

    /**
     * A provider rather than a view model, so one is built only when the viewModel delegate asks
     * for it.
     */
    @Inject
    lateinit var viewModelProvider: Provider<MainViewModel>

    @Inject
    lateinit var tabManagerFactory: MainActivityTabManager.Factory

    /**
     * Read only from onCreate onwards, by which time the Hilt base class has injected
     * viewModelProvider.
     */
    private val viewModel: MainViewModel by viewModels { viewModelProvider.get() }

    /**
     * Set in onCreate, which always runs before onNewIntent uses it.
     */
    private lateinit var tabManager: MainActivityTabManager

    // What the tab that opened a modal wants done with its result. Held only while the modal is
    // open.
    private var pendingFilters: ((SavedPropertyTransactionUi, SavedPropertyChannelUi, SavedPropertyLocationUi) -> Unit)? = null
    private var pendingSort: ((SortTypeUi) -> Unit)? = null
    private var pendingMenuItem: ((PropertyListMenuUi) -> Unit)? = null
    /**
     * Holds all three celebration callbacks together, because one modal offers all three actions.
     */
    private var pendingCelebration: CelebrationActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Rebuilt on every creation around the current fragment manager, even when the tabs
        // themselves were restored.
        tabManager = tabManagerFactory.create(supportFragmentManager)
        // After a recreation the fragment manager has restored the tabs itself.
        if (savedInstanceState == null) {
            // The intent goes along so the tab manager can read the extras keyed in the companion
            // object.
            tabManager.addFragmentsTo(binding.container.id, intent)
            // The tabs are in the manager before the first display hides all but the shown one.
            supportFragmentManager.executePendingTransactions()
            // Without an OpenTab extra the state keeps its current value, which is Home for a new
            // view model.
            intent.openTab()?.let(viewModel::open)
        }

        // The bottom bar reads and updates the same view model whose state the collector below
        // applies.
        binding.bottomNav.setContent {
            RmTheme {
                MainBottomNav(viewModel)
            }
        }

        // The collector runs from CREATED rather than STARTED, so tab changes are applied while
        // the activity is stopped too. The StateFlow re-emits its current tab each time the block
        // restarts, which gives the first display.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { tab -> tabManager.display(tab) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current, so later readers see this link instead of the launch intent.
        setIntent(intent)
        // The tab manager takes the new extras before the requested tab is switched to.
        tabManager.onNewIntent(intent)
        intent.openTab()?.let(viewModel::open)
    }

    override fun isRotationAllowedForPhones(): Boolean = false

    /**
     * Null when the intent has no OpenTab extra or the extra is not a BottomNavTab.
     */
    private fun Intent.openTab(): BottomNavTab? =
        IntentCompat.getSerializableExtra(this, OPEN_TAB_KEY, BottomNavTab::class.java)

    override fun onFilter(
        currentTransaction: SavedPropertyTransactionUi,
        currentChannel: SavedPropertyChannelUi,
        currentLocation: SavedPropertyLocationUi,
        error: String?,
        onFiltersSelected: (SavedPropertyTransactionUi, SavedPropertyChannelUi, SavedPropertyLocationUi) -> Unit,
    ) {
        // Stored before show() so the callback is in place when the modal reports a choice. A
        // second request replaces any earlier pending callback.
        pendingFilters = onFiltersSelected
        SavedPropertiesFilterModalFragment.newInstance(currentTransaction, currentChannel, currentLocation, error)
            .show(supportFragmentManager, FILTERS_MODAL_TAG)
    }

    override fun onFiltersApplied(
        transaction: SavedPropertyTransactionUi,
        channel: SavedPropertyChannelUi,
        location: SavedPropertyLocationUi,
    ) {
        // The callback is not cleared here, so every apply before dismissal reaches the tab. After
        // dismissal this does nothing.
        pendingFilters?.invoke(transaction, channel, location)
    }

    override fun onFiltersDismissed() {
        // Dropping the callback releases the tab's lambda and stops late results from reaching it.
        pendingFilters = null
    }

    override fun onSort(
        options: List<SortTypeUi>,
        currentOption: SortTypeUi?,
        error: String?,
        onSortSelected: (SortTypeUi) -> Unit,
    ) {
        // The sort modal marks the current option, so there is nothing to show without one.
        currentOption ?: return
        // Not reached when currentOption is null, so an earlier sort callback is then left in
        // place.
        pendingSort = onSortSelected
        SavedPropertiesSortModalFragment.newInstance(options, currentOption, error)
            .show(supportFragmentManager, SORT_MODAL_TAG)
    }

    override fun onSortSelected(option: SortTypeUi) {
        // Does nothing after onSortDismissed has cleared the callback.
        pendingSort?.invoke(option)
    }

    override fun onSortDismissed() {
        pendingSort = null
    }

    override fun onMoreMenuSelected(
        deleteListAvailable: Boolean,
        renameListAvailable: Boolean,
        onMenuItemSelected: (PropertyListMenuUi) -> Unit,
    ) {
        // Same pattern as filters: stored first, called on a choice, cleared on dismissal.
        pendingMenuItem = onMenuItemSelected
        SavedListMenuModalFragment.newInstance(deleteListAvailable, renameListAvailable)
            .show(supportFragmentManager, LIST_MENU_MODAL_TAG)
    }

    override fun onMenuItemSelected(option: PropertyListMenuUi) {
        // Does nothing after onMenuDismissed has cleared the callback.
        pendingMenuItem?.invoke(option)
    }

    override fun onMenuDismissed() {
        pendingMenuItem = null
    }

    override fun showCelebrationModal(
        type: EnquiriesCelebrationModalType,
        images: List<String>,
        address: String,
        onExploreResourcesClick: () -> Unit,
        onShareClick: () -> Unit,
        onCreateChecklist: (title: String, propertyId: String, route: Route) -> Unit,
    ) {
        // Kept for as long as the modal is open. Each button handler below calls its action only
        // while a modal is pending.
        pendingCelebration = CelebrationActions(onExploreResourcesClick, onShareClick, onCreateChecklist)
        EnquiriesCelebrationModalFragment.newInstance(images, address, type)
            .show(supportFragmentManager, CELEBRATION_MODAL_TAG)
    }

    override fun onExploreResourcesClick() {
        pendingCelebration?.onExploreResourcesClick?.invoke()
    }

    override fun onShareClick() {
        pendingCelebration?.onShareClick?.invoke()
    }

    override fun onChecklistCreated(message: String, actionText: String, route: Route) {
        pendingCelebration?.onCreateChecklist?.invoke(message, actionText, route)
    }

    override fun onNavigateTo(route: Route) {
        // Starts the route's activity directly, with no tab involved.
        startActivity(route)
    }

    override fun onCelebrationDismiss() {
        // Clears all three actions at once, so a late button event does nothing.
        pendingCelebration = null
    }

    override fun showEnquiriesSavedPropertiesModal() {
        // No callback is stored, because this modal sends nothing back through the activity.
        EnquiriesSavedPropertiesModalFragment.newInstance()
            .show(supportFragmentManager, SAVED_PROPERTIES_MODAL_TAG)
    }

    /**
     * One holder, so a single null check on pendingCelebration covers all three actions.
     */
    private class CelebrationActions(
        val onExploreResourcesClick: () -> Unit,
        val onShareClick: () -> Unit,
        val onCreateChecklist: (String, String, Route) -> Unit,
    )

    companion object {
        // The same keys that MainActivityTabManager reads.
        internal const val OPEN_TAB_KEY = "OpenTab"
        internal const val DEEPLINK_KEY = "Deeplink"
        internal const val SAVED_HUB_LIST_ID_KEY = "SavedHubListId"

        /**
         * Fragment manager tags, one for each modal this activity shows.
         */
        private const val FILTERS_MODAL_TAG = "SavedPropertiesFilterModal"
        private const val SORT_MODAL_TAG = "SavedPropertiesSortModal"
        private const val LIST_MENU_MODAL_TAG = "SavedListMenuModal"
        private const val CELEBRATION_MODAL_TAG = "EnquiriesCelebrationModal"
        private const val SAVED_PROPERTIES_MODAL_TAG = "EnquiriesSavedPropertiesModal"
    }
}
