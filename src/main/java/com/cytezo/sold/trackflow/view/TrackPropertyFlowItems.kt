package com.cytezo.sold.trackflow.view

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rightmovd.sold.R as SoldR
import com.cytezo.sold.trackflow.presentation.OptionUiModel
import com.cytezo.ui.R
import com.cytezo.ui.preview.RmPreviewColumn

internal val questionnaireTitleBarPreview = @Composable {
    // Empty click handler, since the preview has no interaction to respond to.
    QuestionnaireTitleBar("Title") {}
}

/**
 * Each column value wraps its matching single-item preview in RmPreviewColumn.
 */
internal val questionnairePreviewColumn = @Composable {
    RmPreviewColumn(content = questionnaireTitleBarPreview)
}

internal val backIconPreview = @Composable {
    // A null content description means accessibility services skip this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

internal val propertySettingsPreview = @Composable {
    PropertySettings(
        titleRes = SoldR.string.tracked_properties_property_settings_rel_home_owner,
        onShowInBrowserClick = {},
        onRemoveFromAlertsClick = {},
    )
}

internal val propertySettingsColumnPreview = @Composable {
    RmPreviewColumn(content = propertySettingsPreview)
}

internal val multipleOptionQuestionPreview = @Composable {
    // One option passes true and the other false, so both flag values appear in a single preview.
    MultipleOptionQuestion(
        options = listOf(
            OptionUiModel(SoldR.string.tracked_properties_questionnaire_home_owner_yes, true),
            OptionUiModel(SoldR.string.tracked_properties_questionnaire_home_owner_no, false),
        ),
        onOptionSelected = {},
    )
}

internal val multipleOptionColumnPreview = @Composable {
    RmPreviewColumn(content = multipleOptionQuestionPreview)
}

internal val monthlyEmailUpdatePreview = @Composable {
    MonthlyEmailUpdate()
}

internal val monthlyEmailColumnPreview = @Composable {
    RmPreviewColumn(content = monthlyEmailUpdatePreview)
}

internal val monthlyAlertsUpdatePreview = @Composable {
    // Previews the case where alerts exist but are not visible.
    MonthlyAlertsUpdate(alertsExist = true, alertsVisible = false)
}

internal val monthlyAlertsColumnPreview = @Composable {
    RmPreviewColumn(content = monthlyAlertsUpdatePreview)
}

internal val disclaimerPreview = @Composable {
    Disclaimer({})
}

internal val disclaimerColumnPreview = @Composable {
    RmPreviewColumn(content = disclaimerPreview)
}
