/*
 * Lets the sold prices screen open the shared criteria filter flow and get a SoldSearchCriteria
 * back. launcher() registers and stores a CriteriaContract launcher during composition, and
 * launch() starts it with the sold prices configuration. Calling launch() before launcher() does
 * nothing.
 */
package com.cytezo.android.utils.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.sold.SoldPricesFilterLauncher

class SoldPricesFilterLauncherImpl : SoldPricesFilterLauncher {
    private var launcher: ActivityResultLauncher<CriteriaContract.Input>? = null

    @Composable
    override fun launcher(
        onCriteria: (SoldSearchCriteria) -> Unit,
    ): ActivityResultLauncher<*> {
        val contract = CriteriaContract()
        // A missing result, or one that is not a SoldSearchCriteria, does not reach onCriteria.
        val launcher = rememberLauncherForActivityResult(
            contract = contract,
            onResult = { parcelable ->
                (parcelable as? SoldSearchCriteria)?.let(onCriteria)
            },
        )
        this.launcher = launcher
        return launcher
    }

    override fun launch(
        overrideSoldSearchCriteria: SoldSearchCriteria?,
    ) {
        // The config is always SoldPrices and startWithLocation is always false. A null
        // overrideSoldSearchCriteria is put into the input unchanged.
        launcher?.launch(
            input = CriteriaContract.Input(
                config = CriteriaConfig.SoldPrices,
                startWithLocation = false,
                overrideSoldSearchCriteria = overrideSoldSearchCriteria,
            ),
        )
    }
}
