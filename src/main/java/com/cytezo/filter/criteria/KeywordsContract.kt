/*
 * Launches the keywords screen via CriteriaActivity.intentForKeywords with config, flag and
 * current keywords, then reads the chosen keywords back from the FILTER_RESULT string list.
 */
package com.cytezo.filter.criteria

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.domain.filter.CriteriaConfig

class KeywordsContract : ActivityResultContract<KeywordsContract.Input, Set<String>?>() {

    data class Input(
        val config: CriteriaConfig,
        val mustHaveNewHomes: Boolean,
        val currentKeywords: Set<String>
    )
    override fun createIntent(context: Context, input: Input) =
        CriteriaActivity.intentForKeywords(context, input.config, input.mustHaveNewHomes, input.currentKeywords)

    /**
     * Returns null unless the result is RESULT_OK and the extra is present; duplicate strings
     * merge in toSet.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        intent?.getStringArrayListExtra("FILTER_RESULT")?.toSet()?.takeIf { resultCode == RESULT_OK }
}
