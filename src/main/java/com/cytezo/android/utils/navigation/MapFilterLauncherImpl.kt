/*
 * Lets the map screen open the criteria filter flow and get back the chosen
 * PropertySearchCriteria. launcher() registers a CriteriaContract launcher during composition and
 * stores it, and launch() sends a CriteriaConfig through that launcher.
 */
package com.cytezo.android.utils.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.map.common.MapFilterLauncher

class MapFilterLauncherImpl : MapFilterLauncher {
    private var launcher: ActivityResultLauncher<CriteriaContract.Input>? = null

    @Composable
    override fun launcher(
        onResult: (PropertySearchCriteria) -> Unit,
    ): ActivityResultLauncher<*> {
        val contract = CriteriaContract()
        // A missing result, or one that is not a PropertySearchCriteria, does not reach onResult.
        val launcher = rememberLauncherForActivityResult(
            contract = contract,
            onResult = { parcelable ->
                (parcelable as? PropertySearchCriteria)?.let(onResult)
            },
        )
        this.launcher = launcher
        return launcher
    }

    override fun launch(criteriaConfig: CriteriaConfig) {
        // A call made before launcher() has been composed finds a null field and is ignored
        // without any error.
        launcher?.launch(input = CriteriaContract.Input(criteriaConfig))
    }
}
