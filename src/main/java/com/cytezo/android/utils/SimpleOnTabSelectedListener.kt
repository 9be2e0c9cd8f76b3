/*
 * Gives every TabLayout tab callback an empty default body, so implementers override only the
 * events they need.
 */
package com.cytezo.android.utils

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

interface SimpleOnTabSelectedListener: OnTabSelectedListener {

    override fun onTabReselected(tab: Tab?){}

    override fun onTabUnselected(tab: Tab?){}

    override fun onTabSelected(tab: Tab?){}
}
