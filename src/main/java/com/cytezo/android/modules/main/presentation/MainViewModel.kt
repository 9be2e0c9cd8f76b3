package com.cytezo.android.modules.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cytezo.android.modules.main.domain.MainTracker
import com.cytezo.enquiries.domain.PhoneEnquiriesBadgeUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The main screen's state: the selected bottom tab, and whether the enquiries tab shows its badge
 * (while phone enquiries are waiting to be recorded).
 */
class MainViewModel @Inject internal constructor(
    private val tracker: MainTracker,
    phoneEnquiriesBadge: PhoneEnquiriesBadgeUseCase,
    dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val _state = MutableStateFlow(BottomNavTab.Home)
    val state: StateFlow<BottomNavTab> = _state.asStateFlow()

    val showEnquiriesBadge: StateFlow<Boolean> = phoneEnquiriesBadge.hasAnyPhoneLeads()
        .flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A tap on the bottom bar: the tap is tracked and the tab shown.
     */
    fun onTabSelected(tab: BottomNavTab) {
        when (tab) {
            BottomNavTab.Home -> tracker.navigateToHomePage()
            BottomNavTab.SavedProperties -> tracker.navigateToSavedProperties()
            BottomNavTab.SentEnquiries -> tracker.navigateToEnquiries()
            BottomNavTab.Account -> tracker.navigateAccount()
        }
        _state.value = tab
    }

    /**
     * A tab opened by a route (the "OpenTab" extra), not by the user's tap: nothing is tracked.
     */
    fun open(tab: BottomNavTab) {
        _state.value = tab
    }
}
