/*
 * Gives previews a local view model store that already holds a HouseholdMembersViewModel built
 * with a ShareHelper for the current context. Composables inside content then get it from
 * LocalViewModelStoreOwner.
 */
package com.cytezo.household.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.cytezo.utility.share.ShareHelper

@Composable
fun HouseholdMembersPreview(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Preview-only store owner with the members view model already created in it
    val owner = remember(context) {
        // The owner is remembered per context, so a new context yields a new store and view model.
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also { storeOwner ->
            ViewModelProvider(
                owner = storeOwner,
                factory = viewModelFactory {
                    initializer { HouseholdMembersViewModel(ShareHelper(context)) }
                },
            ).get<HouseholdMembersViewModel>()
        }
    }
    // Clearing the store on dispose clears the view model when the preview leaves composition or
    // the owner changes.
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
