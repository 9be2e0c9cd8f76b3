/*
 * Shows saved properties in a two-tab pager, with tab 0 for sale and tab 1 to rent, under a
 * toolbar whose menu opens a map view or a sort dialog. The presenter is created in onCreate and
 * turns the map and sort items on or off through the SavedPropertiesView callbacks.
 * onSavedPropertiesLoaded keeps a total and a page index for each channel, and the map launch
 * reads the pair for the selected tab. Event-bus handlers track offline state, showing a bottom
 * bar and storing a flag that is passed to the map screen, and react to no-results card clicks by
 * starting a location search. A sort choice becomes a PropertySortEvent only if the stored
 * preference has changed by the time the dialog is dismissed.
 */
package com.cytezo.android.activity.user.myrightmove

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cytezo.android.R
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.activity.fragment.search.event.OnNoResultsCardClickedEvent
import com.cytezo.android.activity.user.myrightmove.event.OnOfflineEvent
import com.cytezo.android.activity.user.myrightmove.event.PropertySortEvent
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesLoadedListener
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesPresenter
import com.cytezo.android.modules.savedproperty.presentation.view.SavedPropertiesView
import com.cytezo.android.modules.search.domain.SortType
import com.cytezo.android.modules.search.domain.TransactionType
import com.cytezo.android.modules.user.service.PropertySortListener
import com.cytezo.android.modules.user.service.SavedPropertiesCardViewActivityController
import com.cytezo.android.utils.OnPageSelectedListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class SavedPropertyCardViewActivity : BaseFragmentActivity(), PropertySortListener,
    SavedPropertiesLoadedListener, SavedPropertiesView {

    @Inject
    lateinit var controller: SavedPropertiesCardViewActivityController
    @Inject
    lateinit var presenterFactory: SavedPropertiesPresenter.Factory

    private lateinit var presenter: SavedPropertiesPresenter

    /**
     * Changed only by OnOfflineEvent and passed to the map activity as its offline argument.
     */
    private var offline: Boolean = false
    /**
     * These four counters stay 0 until onSavedPropertiesLoaded reports the matching channel.
     */
    private var lettingsPageIndex: Int = 0
    private var lettingsPropertyTotal: Int = 0
    private var salesPageIndex: Int = 0
    private var salesPropertyTotal: Int = 0
    /**
     * Assigned in onCreateOptionsMenu, so enableMenuOptions and disableMenuOptions must not run
     * before the menu exists, or reading these lateinit fields throws.
     */
    private lateinit var sortMenuItem: MenuItem
    private lateinit var mapsMenuItem: MenuItem

    override fun inject() {
        (application as RightmoveApplication).getActivityComponent(this).inject(this)
    }

    override fun isRotationAllowedForPhones(): Boolean = false

    private lateinit var pager: ViewPager

    private lateinit var tabs: TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saved_properties_layout)
        // The presenter must exist before the menu and pager callbacks run, because each of them
        // calls it.
        presenter = presenterFactory.create(this)
        presenter.resume()
        initialiseToolbar()
        initView()
        initialisePager()
        // Titles are set after initialisePager because setupWithViewPager builds the tabs from the
        // adapter. Before that, getTabAt finds no tab and the safe call does nothing.
        setTabTitle(0, R.string.saved_tab_for_sale)
        setTabTitle(1, R.string.saved_tab_to_rent)
    }

    override fun onDestroy() {
        // The presenter is released while the activity is still alive, before the base teardown.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.saved_properties_menu, menu)
        mapsMenuItem = menu.findItem(R.id.saved_property_map_view_menu_item)
        sortMenuItem = menu.findItem(R.id.saved_property_sort_menu_item)
        // Visibility depends only on map availability. The presenter's enable and disable calls
        // change the enabled state, not visibility.
        mapsMenuItem.isVisible = viewHelper.isGoogleMapsAvailable()
        // Called once both items are bound, so the presenter can safely set their enabled state.
        presenter.setMenuOptions()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onRestart() {
        super.onRestart()
        // Reapplies the menu state when the user comes back to this screen, for example from the
        // map view.
        presenter.setMenuOptions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.navigateBack()
                finish()
                return true
            }

            R.id.saved_property_map_view_menu_item -> {
                presenter.navigateToMapView()
                // Every argument follows the selected tab. With tab 1 selected, this passes RENT,
                // lettingsPropertyTotal and lettingsPageIndex.
                controller.startSavedPropertyMapActivity(this, getCurrentTransactionType(), offline, getCurrentSavedPropertyTotal(), getCurrentPageIndex())
                return true
            }

            R.id.saved_property_sort_menu_item -> {
                showSortOptions()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPropertySort(sortType: SortType) {
        bus.post(PropertySortEvent(sortType))
    }

    override fun disableMenuOptions() {
        mapsMenuItem.isEnabled = false
        sortMenuItem.isEnabled = false
    }

    override fun enableMenuOptions() {
        mapsMenuItem.isEnabled = true
        sortMenuItem.isEnabled = true
    }

    override fun onSavedPropertiesLoaded(channel: Channel, total: Int, pageIndex: Int) {
        // Any channel other than BUY, not only RENT, is stored in the lettings counters.
        if (channel === Channel.BUY) {
            salesPropertyTotal = total
            salesPageIndex = pageIndex
        } else {
            lettingsPropertyTotal = total
            lettingsPageIndex = pageIndex
        }
    }

    @Subscribe
    fun onEvent(event: OnNoResultsCardClickedEvent?) {
        // The event's content is ignored. Only the selected tab decides the transaction type for
        // the search.
        controller.startLocationSearch(this, getCurrentTransactionType())
    }

    @Subscribe
    fun onEvent(event: OnOfflineEvent) {
        // The bar is looked up again on each event. Online hides it with GONE, so it takes up no
        // layout space.
        if (event.isOffline) {
            findViewById<LinearLayout>(R.id.saved_properties_offline_bottom_bar).setVisibility(View.VISIBLE)
            offline = true
        } else {
            findViewById<LinearLayout>(R.id.saved_properties_offline_bottom_bar).setVisibility(View.GONE)
            offline = false
        }
    }

    private fun initView() {
        tabs  = findViewById(R.id.saved_properties_tabs)
        pager = findViewById(R.id.saved_properties_view_pager)
    }

    private fun showSortOptions() {
        // Read before the dialog opens so the dismiss listener can compare it with the value
        // afterwards.
        val currentSortType = controller.loadSavedPropertyCurrentSortPreference()

        val sortOptionsDialog = getSortOptionsDialog(this, currentSortType)
        // Runs after a choice and also after a cancel. A sort is posted only when a non-null
        // preference differs from the one read at opening.
        sortOptionsDialog.setOnDismissListener {
            val type = controller.loadSavedPropertyCurrentSortPreference()
            if (type !== null && type !== currentSortType) {
                onPropertySort(type)
            }
        }
        sortOptionsDialog.show()
    }

    private fun getSortOptionsDialog(context: Context, currentSortType: SortType): AlertDialog {
        val sortTypeValues = SortType.getDisplaySortTypes(false)
        // The current type is found by its display value. If it is not in the list, the first
        // option is preselected.
        val selectedIndex = if (sortTypeValues.indexOf(currentSortType.displayValue) >= 0) {
            sortTypeValues.indexOf(currentSortType.displayValue)
        } else {
            0
        }

        val sequences = arrayOfNulls<CharSequence>(sortTypeValues.size)
        val sortTypeArray = sortTypeValues.toTypedArray<CharSequence>()

        return AlertDialog.Builder(context)
            .setTitle(R.string.choose_preference_prompt)
            .setSingleChoiceItems(sortTypeArray, selectedIndex) { di, index ->
                presenter.sortProperties(sortTypeValues[index])
                // The dismiss listener reads the preference back through the controller, so this
                // choice becomes a sort event only if this call changes what
                // loadSavedPropertyCurrentSortPreference returns.
                controller.selectSortOptions(index, sortTypeValues)
                // Dismissing triggers the listener set in showSortOptions.
                di.dismiss()
            }
            .setCancelable(true)
            .create()
    }

    private fun setTabTitle(tabIndex: Int, header_id: Int) {
        // If no tab exists at tabIndex, getTabAt returns null and the title is skipped.
        tabs.getTabAt(tabIndex)
            ?.text = getString(header_id)
    }

    private fun initialisePager() {
        val adapter = SavedPropertyPagerAdapter(this, supportFragmentManager)
        pager.setAdapter(adapter)
        pager.addOnPageChangeListener(object : OnPageSelectedListener() {
            override fun onPageSelected(position: Int) {
                // Page 0 maps to BUY and page 1 to RENT, matching the tab titles. Any other
                // position is ignored.
                when (position) {
                    0 -> presenter.selectChannel(Channel.BUY)
                    1 -> presenter.selectChannel(Channel.RENT)
                }
            }
        })

        // Links the tabs to the pager so that selecting a tab and swiping a page stay in step.
        tabs.setupWithViewPager(pager)
    }

    private fun initialiseToolbar() {
        setSupportActionBar(findViewById(R.id.saved_properties_toolbar))
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        setTitle(R.string.saved_properties_header_text)
    }

    private fun getCurrentTransactionType(): TransactionType =
        when (tabs.getSelectedTabPosition() == 0) {
            true -> TransactionType.SALES
            false -> TransactionType.RENT
        }

    private fun getCurrentSavedPropertyTotal(): Int =
        when (getCurrentTransactionType() == TransactionType.SALES) {
            true -> salesPropertyTotal
            false -> lettingsPropertyTotal
        }

    private fun getCurrentPageIndex(): Int =
        when (getCurrentTransactionType() == TransactionType.SALES) {
            true -> salesPageIndex
            false -> lettingsPageIndex
        }

    companion object {
        const val SELECTED_CHANNEL_EXTRA = "selectedChannel"
    }
}
