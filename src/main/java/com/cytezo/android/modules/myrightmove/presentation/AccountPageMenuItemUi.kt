/*
 * Sealed marker for account page menu rows; implementers must share this package and module.
 */
package com.cytezo.android.modules.myrightmove.presentation

sealed interface AccountPageMenuItemUi
