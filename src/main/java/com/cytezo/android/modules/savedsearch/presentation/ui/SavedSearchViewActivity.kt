/*
 * Runs the saved-searches screen, which has a toolbar, two tabs (for sale and to rent) and a view
 * pager filled from the list the presenter loads. onCreate builds the presenter from an injected
 * factory. onResume asks it to fetch saved searches each time, and onDestroy releases it. Results
 * come back through the view callbacks: each hides the progress bar, then builds the pager, shows
 * a sign-in or retry dialog, or shows the offline bar. Tab changes are reported to the presenter
 * as channel choices, together with a flag set by the pager's scroll listener.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cytezo.android.R
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.databinding.SavedSearchViewBinding
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.savesearch.entity.SavedSearch
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchPresenter
import com.cytezo.android.modules.savedsearch.presentation.ui.adapter.SavedSearchPagerAdapter
import com.cytezo.android.utils.SimpleOnTabSelectedListener
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject

class SavedSearchViewActivity : NavigableFragmentActivity(), SavedSearchView, SavedSearchesLoadedListener {

    companion object {
        const val SELECTED_CHANNEL_EXTRA = "selectedChannel"
    }

    private lateinit var binding: SavedSearchViewBinding

    /**
     * Filled in by inject(). onCreate reads it to build the presenter, so injection must already
     * have run by then.
     */
    @Inject
    lateinit var presenterFactory: SavedSearchPresenter.Factory

    private lateinit var presenter: SavedSearchPresenter

    /**
     * True from the moment the user starts dragging the pager until scrolling goes idle. It is
     * passed to selectChannel so that a tab change can be marked as coming from a swipe.
     */
    private var swiped = false

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun inject() {
        (application as RightmoveApplication).getActivityComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SavedSearchViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The presenter gets this activity as its view. Every later lifecycle method and callback
        // uses this field, so it must be set before them.
        presenter = presenterFactory.create(this)

        initialiseToolbar()
        setTabLayout()
        // Runs after setTabLayout because getTabAt returns null for tabs that don't exist yet, and
        // the ?. would then skip the title without any error.
        setTabTitle(0, R.string.saved_tab_for_sale)
        setTabTitle(1, R.string.saved_tab_to_rent)
	}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first start, so the list reloads after the user
        // comes back from another screen.
        presenter.fetchSavedSearches()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The presenter is told only after the default back handling has run.
        presenter.navigateBack()
    }

    override fun loadSavedSearch(savedSearchList: List<SavedSearch>) {
        dismissInitialProgressDialog()
        // Every successful load builds a new pager adapter from the list it receives.
        initialisePager(savedSearchList)
    }

    override fun showUnauthorisedError() {
        dismissInitialProgressDialog()
        val message = getString(R.string.saved_search_auth_error_message)
        val buttonOK = getString(R.string.generic_sign_in)
        val buttonCancel = getString(R.string.cancel)
        // The positive button sends the user to sign-in through the presenter.
        val dialog = createDialog(
            message = message,
            buttonOK = buttonOK,
            buttonCancel = buttonCancel,
            buttonOKHandler = { presenter.navigateToSignIn() }
        )
        dialog.show()
    }

    override fun navigateTo(route: Route, requestCode: Int?) {
        if (requestCode != null) {
            Routes.startActivityForResult(this, route, requestCode)
        } else {
            Routes.startActivity(this, route)
        }
    }

    override fun showApiError(error: Throwable) {
        dismissInitialProgressDialog()
        val title = getString(R.string.saved_searches_retrieving_error_title)
        val message = getString(R.string.saved_search_retry_message)
        val buttonCancel = getString(R.string.cancel)
        // The title string is used as the dialog body and the retry text as the positive label. OK
        // fetches again, and Cancel calls loadSavedSearch on the presenter instead.
        val dialog = createDialog(
            message = title,
            buttonOK = message,
            buttonCancel = buttonCancel,
            buttonOKHandler = { presenter.fetchSavedSearches() },
            buttonCancelHandler = { presenter.loadSavedSearch() }
        )
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result codes from routes started with a request code in navigateTo come back here for
        // the presenter to handle.
        presenter.handleResult(requestCode, resultCode)
    }

    override fun showConnectivityError() {
        dismissInitialProgressDialog()
        // The offline bar stays visible until savedSearchesLoaded hides it again.
        binding.savedSearchOfflineBottomBar.visibility = View.VISIBLE
    }

    override fun showInitialLoading() {
        // progressBar is nullable in the binding, so if this layout has no progress bar the calls
        // do nothing.
        binding.progressBar?.visibility = View.VISIBLE
    }

    override fun savedSearchesLoaded() {
        binding.savedSearchOfflineBottomBar.visibility = View.GONE
    }

    private fun dismissInitialProgressDialog() {
        binding.progressBar?.visibility = View.GONE
    }

    private fun setTabLayout() {
        binding.savedSearchTabs.apply {
            addTab(this.newTab().setText(R.string.saved_tab_for_sale))
            addTab(this.newTab().setText(R.string.saved_tab_to_rent))
            tabGravity = TabLayout.GRAVITY_FILL

            addOnTabSelectedListener(object : SimpleOnTabSelectedListener {
                // Leaving one tab means the other tab's channel was chosen
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Example: leaving tab 0 (for sale) means tab 1 was chosen, so RENT is sent. A
                    // null tab position matches neither branch and is ignored.
                    when (tab?.position) {
                        0 -> presenter.selectChannel(Channel.RENT, swiped)
                        1 -> presenter.selectChannel(Channel.BUY, swiped)
                    }
                }
            })
        }
    }

    private fun setTabTitle(index: Int, @StringRes res: Int) {
        binding.savedSearchTabs.getTabAt(index)?.text = getString(res)
    }

    private fun initialisePager(savedSearchList: List<SavedSearch>) {
        val supportFragmentManager = supportFragmentManager
        val adapter = SavedSearchPagerAdapter(this, supportFragmentManager, savedSearchList)

        binding.savedSearchViewPager.adapter = adapter

        pageChangeListener?.let { binding.savedSearchViewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // SETTLING changes nothing here, so a drag stays marked as swiped until the pager
                // comes to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    swiped = false
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    swiped = true
                }
            }
        }.also { binding.savedSearchViewPager.addOnPageChangeListener(it) }

        // Linking the tabs to the pager makes page swipes change the selected tab, so
        // onTabUnselected also fires while swiped is true.
        binding.savedSearchTabs.setupWithViewPager(binding.savedSearchViewPager)
    }

    private fun initialiseToolbar() {
        setSupportActionBar(binding.savedSearchToolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // Sets the screen title on the support action bar installed above.
        setTitle(R.string.saved_searches_header_text)
    }
}
