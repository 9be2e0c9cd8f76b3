/*
 * The composable takes a callback that receives SoldSearchCriteria and returns a result launcher,
 * while launch takes nullable override criteria.
 */
package com.cytezo.sold

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.domain.sold.SoldSearchCriteria

interface SoldPricesFilterLauncher {

    @Composable
    fun launcher(onCriteria: (SoldSearchCriteria) -> Unit): ActivityResultLauncher<*>

    fun launch(overrideSoldSearchCriteria: SoldSearchCriteria?)
}
