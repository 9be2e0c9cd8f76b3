/*
 * Keeps a row of tab buttons in step with a TabLayout. The selected tab's container child gets a
 * background tinted with tintColor, and the tab's tag switches the CmpFragment's content. The
 * unselected tab's background is tinted transparent. The child at each tab's position in
 * tabContainer is taken to be that tab's button.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListData

internal class TabSelectionListener(
    private val fragment: CmpFragment,
    private val item: VendorListData,
    private val tintColor: Int,
    private val tabContainer: ViewGroup,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.context?.let {
            // mutate gives this view its own drawable state, so the tint does not change other
            // uses of the same resource.
            val drawable = ContextCompat
                .getDrawable(it, R.drawable.ot_tab_button_bg)
                ?.mutate()
            drawable?.setTint(tintColor)
            tabContainer.getChildAt(tab.position).background = drawable
        }
        // Tags other than 0, 1 and 2 change only the background.
        when (tab.tag) {
            0 -> fragment.showVendorList(item)
            1 -> fragment.showGeneralVendors()
            2 -> fragment.showVendorDetails(item)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.context?.let {
            val drawable = ContextCompat
                .getDrawable(it, R.drawable.ot_tab_button_bg)
                ?.mutate()
            drawable?.setTint(Color.TRANSPARENT)
            tabContainer.getChildAt(tab.position).background = drawable
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
