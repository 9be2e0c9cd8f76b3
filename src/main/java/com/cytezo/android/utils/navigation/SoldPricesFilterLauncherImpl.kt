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
        onResult: (SoldSearchCriteria?) -> Unit,
    ): ActivityResultLauncher<*> {
        val contract = CriteriaContract()
        // A missing result, or one that is not a SoldSearchCriteria, reaches onResult as null
        // because of the as? cast.
        val launcher = rememberLauncherForActivityResult(
            contract = contract,
            onResult = { parcelable ->
                onResult(parcelable as? SoldSearchCriteria)
            },
        )
        this.launcher = launcher
        return launcher
    }

    override fun launch(
        overrideSoldSearchCriteria: SoldSearchCriteria?,
    ) {
        // Always opens the sold-prices filter with location search off. A null override is passed
        // as is. Nothing happens if launcher() has not run.
        launcher?.launch(
            input = CriteriaContract.Input(
                filterConfig = CriteriaConfig.SoldPrices,
                isLocationSearch = false,
                overrideSoldSearchCriteria = overrideSoldSearchCriteria,
            ),
        )
    }
}
