/*
 * Builds a fixed description state for one property when the model is created, and turns a
 * full-description click into navigation plus tracking. The state combines the listed flag, key
 * features, description text and an agent mapped from the branch by BranchUiMapper. Nothing writes
 * the state afterwards. A click first requests navigation to the description route, then runs the
 * tracker on the scope's background work.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description

import com.cytezo.android.modules.property.toPropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.createPropertyDescriptionRoute
import com.cytezo.android.modules.property.domain.track.DescriptionTracker
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.domain.property.Property
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DescriptionUiModel(
    private val property: Property,
    private val scope: UiModelCoroutineScope,
    private val tracker: DescriptionTracker,
    private val navigateTo: (NavigationContract.Input) -> Unit,
    branchUiMapper: BranchUiMapper,
) {

    /**
     * Leaves out branchUiMapper, so an implementation supplies the mapper itself.
     */
    fun interface Factory {
        fun create(
            property: Property,
            scope: UiModelCoroutineScope,
            tracker: DescriptionTracker,
            navigateTo: (NavigationContract.Input) -> Unit,
        ): DescriptionUiModel
    }

    // region State
    private val _state = MutableStateFlow(
        DescriptionUiState(
            isListed = property.rightsAndRestrictions?.isListed == true,
            features = property.keyFeatures,
            description = property.description,
            agent = branchUiMapper.toAgentUi(property.branch)
        )
    )
    /**
     * isListed here is false both when rightsAndRestrictions is null and when it reports not
     * listed.
     */
    val state: StateFlow<DescriptionUiState> = _state
    // endregion

    // region Interaction
    fun onFullDescriptionClicked() {
        navigateTo(
            NavigationContract.Input(
                route = createPropertyDescriptionRoute(property.toPropertyDetailsDescriptionInfo())
            )
        )
        scope.background {
            tracker.trackOpenFullDescription()
        }
    }
    // endregion
}
