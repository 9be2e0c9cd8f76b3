package com.cytezo.android.modules.myrightmove.presentation

/**
 * A message from customer services shown in place of a menu block's entries.
 */
data class AccountPageMessageItemUi(val message: String) : AccountPageMenuItemUi
