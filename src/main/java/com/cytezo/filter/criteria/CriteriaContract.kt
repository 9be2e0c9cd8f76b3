/*
 * Wraps the criteria screen as an activity result contract, so callers launch it with an Input and
 * get back the parcelable criteria, or null.
 */
package com.cytezo.filter.criteria

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.sold.SoldSearchCriteria

class CriteriaContract : ActivityResultContract<CriteriaContract.Input, Parcelable?>() {

    override fun createIntent(
        context: Context,
        input: Input,
    ) = CriteriaActivity.intentForCriteria(
        context,
        input.config,
        input.startWithLocation,
        input.overrideSoldSearchCriteria,
    )

    /**
     * Yields null when the result code is anything other than RESULT_OK or the intent is null, so
     * a cancelled screen returns no criteria.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ) = intent.takeIf { resultCode == RESULT_OK }?.getParcelableExtra<Parcelable?>(CriteriaActivity.CRITERIA_RESULT)

    data class Input(
        val config: CriteriaConfig,
        val startWithLocation: Boolean = false,
        val overrideSoldSearchCriteria: SoldSearchCriteria? = null,
    )
}
