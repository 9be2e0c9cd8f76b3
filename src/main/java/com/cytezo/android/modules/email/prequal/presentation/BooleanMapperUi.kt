package com.cytezo.android.modules.email.prequal.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi

/**
 * Turns a yes/no answer into the two radio options of the pre-qualification steps, Yes first. A
 * null answer selects neither; a tap reports the option's value.
 */
class BooleanMapperUi {

    fun toRadioOptions(selected: Boolean?, onSelected: (Boolean) -> Unit): List<RadioItemUi> =
        listOf(
            RadioItemUi(isSelected = selected == true, onClick = { onSelected(true) }, textRes = R.string.yes),
            RadioItemUi(isSelected = selected == false, onClick = { onSelected(false) }, textRes = R.string.no),
        )
}
