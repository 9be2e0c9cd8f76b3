/*
 * Sets up and switches the main screen's bottom-navigation tabs, all held as fragments in one
 * container of the given FragmentManager. addFragmentsTo must run first: it adds all four tab
 * fragments in a single transaction. display then shows the fragment whose class matches the tab
 * and hides every other fragment. onNewIntent forwards a deeplink or saved-list id from a later
 * intent to the matching tagged fragment. Both creation and forwarding read the same intent extras
 * through the private getters at the bottom.
 */
package com.cytezo.android.modules.main.view

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment
import com.cytezo.android.modules.main.presentation.BottomNavTab
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment
import com.cytezo.android.modules.saved.SavedHubFragment
import com.cytezo.enquiries.ui.EnquiriesListFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * These tags are how onNewIntent finds fragments again through findFragmentByTag;
 * AccountPageFragment is added without a tag, so only display reaches it, by class.
 */
private const val HOMEPAGE_TAG = "Homepage"

private const val SENT_ENQUIRIES_TAG = "SentEnquiries"

private const val SAVED_HUB_TAG = "SavedHub"

class MainActivityTabManager @AssistedInject constructor(
    @Assisted private val fragmentManager: FragmentManager
) {

    @AssistedFactory
    interface Factory {
        fun create(fragmentManager: FragmentManager): MainActivityTabManager
    }

    /**
     * Compares exact runtime classes, so every fragment the manager holds, not just the four tabs,
     * is hidden unless its class equals the tab's mapped class.
     */
    fun display(tab: BottomNavTab) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { fragment ->
            if (fragment::class.java == getFragmentClass(tab)) {
                fragmentTransaction.show(fragment)
            } else {
                fragmentTransaction.hide(fragment)
            }
        }
        fragmentTransaction.commit()
    }

    /**
     * The deeplinks are given at creation only when the intent's OpenTab matches that fragment's
     * tab; HomepageFragment is added last in the same transaction.
     */
    fun addFragmentsTo(containerId: Int, intent: Intent) {
        fragmentManager.beginTransaction()
            .add(containerId, AccountPageFragment.newInstance())
            .add(
                containerId,
                EnquiriesListFragment.newInstance(getSentEnquiriesDeeplink(intent)),
                SENT_ENQUIRIES_TAG
            )
            .add(containerId, SavedHubFragment.newInstance(), SAVED_HUB_TAG)
            .add(containerId, HomepageFragment.newInstance(getHomeDeeplink(intent)), HOMEPAGE_TAG)
            .commit()
    }

    @Suppress("TooGenericExceptionCaught")
    fun onNewIntent(intent: Intent?) {
        try {
            // OpenTab holds a single value, so at most one of the three blocks below acts per
            // intent; a missing fragment or wrong type is skipped by the safe cast.
            intent
                ?.let { getSentEnquiriesDeeplink(it) }
                ?.let { deeplink ->
                    fragmentManager
                        .findFragmentByTag(SENT_ENQUIRIES_TAG)
                        .let { it as? EnquiriesListFragment }
                        ?.updateDeeplink(deeplink)
                }

            intent
                ?.let { getHomeDeeplink(it) }
                ?.let { deeplink ->
                    fragmentManager
                        .findFragmentByTag(HOMEPAGE_TAG)
                        .let { it as? HomepageFragment }
                        ?.updateDeeplink(deeplink)
                }

            intent
                ?.let { getSavedHubListId(it) }
                ?.let { listId ->
                    fragmentManager
                        .findFragmentByTag(SAVED_HUB_TAG)
                        .let { it as? SavedHubFragment }
                        ?.openList(listId)
                }
        } catch (e: Throwable) {
            // Failures while forwarding the intent to the tabs are ignored
        }
    }

    private fun getFragmentClass(tab: BottomNavTab) = when (tab) {
        BottomNavTab.Home -> HomepageFragment::class.java
        BottomNavTab.SavedProperties -> SavedHubFragment::class.java
        BottomNavTab.Account -> AccountPageFragment::class.java
        BottomNavTab.SentEnquiries -> EnquiriesListFragment::class.java
    }

    /**
     * With OpenTab = Home and Deeplink "x", this returns "x" while getSentEnquiriesDeeplink
     * returns null for the same intent.
     */
    private fun getHomeDeeplink(intent: Intent) = intent
        .getStringExtra("Deeplink")
        ?.takeIf { intent.getSerializableExtra("OpenTab") == BottomNavTab.Home }

    private fun getSentEnquiriesDeeplink(intent: Intent) = intent
        .getStringExtra("Deeplink")
        ?.takeIf { intent.getSerializableExtra("OpenTab") == BottomNavTab.SentEnquiries }

    /**
     * Reads SavedHubListId instead of Deeplink, and only when OpenTab is SavedProperties.
     */
    private fun getSavedHubListId(intent: Intent) = intent
        .getStringExtra("SavedHubListId")
        ?.takeIf { intent.getSerializableExtra("OpenTab") == BottomNavTab.SavedProperties }
}
