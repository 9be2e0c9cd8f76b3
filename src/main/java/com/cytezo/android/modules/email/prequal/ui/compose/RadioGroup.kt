package com.cytezo.android.modules.email.prequal.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.cytezo.ui.radiobutton.RmRadioButton

/**
 * One option of a RadioGroup: its text, whether it is the chosen one, and what a tap does.
 */
data class RadioItemUi(
    val isSelected: Boolean,
    val onClick: () -> Unit,
    @StringRes val textRes: Int,
)

/**
 * A titled column of radio options. The error text shows under the options while isError is set,
 * and the unselected buttons take the error colour.
 */
@Composable
fun RadioGroup(
    name: String,
    options: List<RadioItemUi>,
    modifier: Modifier = Modifier,
    errorText: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
) {
    Column(modifier = modifier.selectableGroup()) {
        Text(text = name, style = MaterialTheme.typography.titleSmall)
        options.forEach { option ->
            Row(
                modifier = Modifier.selectable(
                    selected = option.isSelected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = option.onClick,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RmRadioButton(checked = option.isSelected, enabled = enabled, error = isError, onClick = null)
                Text(text = stringResource(option.textRes))
            }
        }
        if (isError) {
            Text(text = errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
