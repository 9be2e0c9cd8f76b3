/*
 * One account menu row: icon and text resources, an external flag, the action it triggers and an
 * optional badge that defaults to none.
 */
package com.cytezo.android.modules.myrightmove.presentation

data class AccountPageNavigationItemUi(
    val iconRes: Int,
    val textRes: Int,
    val isExternal: Boolean,
    val action: AccountPageMenuAction,
    val badge: Badge? = null,
) : AccountPageMenuItemUi {
    enum class Badge { Active, NotActive, New }
}
