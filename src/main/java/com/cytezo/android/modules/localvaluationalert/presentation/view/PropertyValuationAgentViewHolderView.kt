/*
 * Binds one agent row: its name, its address and a logo image URL.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.view

interface PropertyValuationAgentViewHolderView {
    fun setAgentName(brandName: String)
    fun setAgentAddress(address: String)
    fun setAgentImage(branchLogoUrl: String)
}
