/*
 * Opens the saved search alert activity from the map and passes its SavedSearchParams result,
 * which may be null, straight to onResult. launcher() must be composed first, because it stores
 * the launcher that launch() uses; otherwise launch() does nothing.
 */
package com.cytezo.android.utils.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.savesearch.entity.SavedSearchParams
import com.cytezo.map.common.MapSaveSearchAlertLauncher

class MapSaveSearchAlertLauncherImpl : MapSaveSearchAlertLauncher {
    private var launcher: ActivityResultLauncher<SaveSearchAlertContract.Input>? = null

    @Composable
    override fun launcher(onResult: (SavedSearchParams?) -> Unit): ActivityResultLauncher<*> {
        val contract = SaveSearchAlertContract()
        val launcher = rememberLauncherForActivityResult(
            contract = contract,
            onResult = { params ->
                onResult(params)
            },
        )
        this.launcher = launcher
        return launcher
    }

    override fun launch(criteria: PropertySearchCriteria) {
        // The contract's own callback is a no-op here, because the result already reaches the
        // caller through onResult.
        launcher?.launch(
            SaveSearchAlertContract.Input(
                type = SavedSearchAlertType.SaveSearch(criteria),
                callback = {},
            ),
        )
    }
}
