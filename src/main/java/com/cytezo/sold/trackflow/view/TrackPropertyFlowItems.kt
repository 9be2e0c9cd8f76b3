/*
 * Draws the individual pages of the property-tracking questionnaire sheet. Each page takes plain
 * values and callbacks and never touches the ViewModel; the flow screen chooses which page to draw
 * and forwards the callbacks as TrackPropertyFlowUiEvents. MonthlyAlertsUpdate is the only
 * composable here with local state: its two switch values and a flag that triggers the
 * notification permission handling. The internal lambda values and the @RmPreview functions draw
 * the pages with fixed sample data and no-op callbacks, so nothing in a preview reacts to taps.
 */
package com.cytezo.sold.trackflow.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.rightmovd.sold.R as SoldR
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cytezo.sold.trackflow.presentation.ErrorCtaType
import com.cytezo.sold.trackflow.presentation.OptionUiModel
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowState
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiEvent
import com.cytezo.ui.R
import com.cytezo.ui.RmSwitch
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.list.RmSelectionList
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.setLink
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme

/**
 * These preview lambdas are stored as values; each page lambda is paired with a column lambda that
 * wraps it in RmPreviewColumn.
 */
internal val questionnaireTitleBarPreview = @Composable {
    QuestionnaireTitleBar("Title") {}
}

internal val questionnairePreviewColumn = @Composable {
    RmPreviewColumn(content = questionnaireTitleBarPreview)
}

internal val backIconPreview = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}

internal val propertySettingsPreview = @Composable {
    PropertySettings(
        subtitleRes = SoldR.string.tracked_properties_property_settings_rel_home_owner,
        onEditClick = {},
        onUnTrackClick = {},
    )
}

internal val propertySettingsColumnPreview = @Composable {
    RmPreviewColumn(content = propertySettingsPreview)
}

/**
 * The first sample option is selected and the second is not, so the preview shows both looks side
 * by side.
 */
internal val multipleOptionQuestionPreview = @Composable {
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

/**
 * Relies on the no-op default callbacks of MonthlyEmailUpdate.
 */
internal val monthlyEmailUpdatePreview = @Composable {
    MonthlyEmailUpdate()
}

internal val monthlyEmailColumnPreview = @Composable {
    RmPreviewColumn(content = monthlyEmailUpdatePreview)
}

internal val monthlyAlertsUpdatePreview = @Composable {
    MonthlyAlertsUpdate(isEmailEnabled = true, isPushEnabled = false)
}

internal val monthlyAlertsColumnPreview = @Composable {
    RmPreviewColumn(content = monthlyAlertsUpdatePreview)
}

/**
 * Uses the default textRes, so the preview shows the first disclaimer text.
 */
internal val disclaimerPreview = @Composable {
    Disclaimer({})
}

internal val disclaimerColumnPreview = @Composable {
    RmPreviewColumn(content = disclaimerPreview)
}

@RmPreview
@Composable
fun QuestionnaireTitleBarPreview() {
    RmTheme {
        QuestionnaireTitleBar(
            title = "Title",
            onBackClick = {},
        )
    }
}

/**
 * Box stacks its children. The back button sits at the start, while the title fills the full width
 * with centred text, so the title stays centred on the bar whether or not the button is present. A
 * null title draws no text, and a long title is cut to one line with an ellipsis.
 */
@Composable
internal fun QuestionnaireTitleBar(
    title: String?,
    onBackClick: (() -> Unit)? = null,
) {
    // The two paddings sit outside the minimum size. The minimum height keeps the bar's height
    // even when neither title nor button is drawn.
    Box(
        modifier = Modifier
            .padding(horizontal = RmTheme.dimensions.x1)
            .padding(bottom = RmTheme.dimensions.x2)
            .defaultMinSize(
                minWidth = RmTheme.dimensions.defaultIconSize,
                minHeight = RmTheme.dimensions.minAccessibleHeight,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // A null callback means no button at all, not a disabled one; this is how the flow screen
        // hides back navigation.
        if (onBackClick != null) {
            IconButton(
                onClick = onBackClick,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.designsystem_content_description_navigate_up),
                )
            }
        }

        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = RmTheme.typography.copyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Options are drawn in list order. Whether a row looks selected comes only from each
 * OptionUiModel.isSelected, so a tap changes nothing on screen until the caller passes in new
 * options. An empty list draws an empty selection list.
 */
@Composable
internal fun MultipleOptionQuestion(
    options: List<OptionUiModel>,
    onOptionSelected: (Int) -> Unit,
) {
    // The haptic handle is read once, outside map, and then captured by every row's click lambda.
    val hapticFeedback = LocalHapticFeedback.current
    RmSelectionList(
        modifier = Modifier
            .padding(
                horizontal = RmTheme.dimensions.x2,
                vertical = RmTheme.dimensions.x0_5,
            ),
        list = options.map { item ->
            val label = stringResource(item.text)
            // map is inline, so calling stringResource inside it still runs in the composable
            // context.
            val isSelected = item.isSelected
            // onOptionSelected receives item.text, the option's string resource id, not the row's
            // position in the list. The long-press haptic fires after the callback returns.
            val selectableClick: () -> Unit = {
                onOptionSelected(item.text)
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            RmSelectionListItem(
                label = label,
                isSelected = isSelected,
                onClick = selectableClick,
            )
        },
    )
}

/**
 * Alerts page. Each switch change is reported as its own event at once; Continue only sends
 * AlertsStateUpdate. Both switch values are copied into remembered state on the first composition
 * only. Later changes to isEmailEnabled or isPushEnabled therefore do not reset the switches while
 * this composable stays in the composition.
 */
@Composable
internal fun MonthlyAlertsUpdate(
    onUiEvent: (TrackPropertyFlowUiEvent) -> Unit = {},
    isEmailEnabled: Boolean,
    isPushEnabled: Boolean,
) {
    var alertChecked by remember { mutableStateOf(isEmailEnabled) }
    var pushChecked by remember { mutableStateOf(isPushEnabled) }
    // Set only by turning the push switch on and cleared by onAutoRejected; it is handed to
    // NotificationPermissionUi as launchNotificationCheck.
    var showNotificationPermissionDialog by remember { mutableStateOf(false) }

    // Push becomes checked only through onPermissionResult, which also reports the result as
    // PushNotificationToggled. The settings shortcut and the opt-in actions are passed up
    // unchanged as events for the ViewModel to handle.
    NotificationPermissionUi(
        launchNotificationCheck = showNotificationPermissionDialog,
        onSettingsConfirmed = {
            onUiEvent(TrackPropertyFlowUiEvent.NavigateToNotificationSettings)
        },
        onPermissionResult = { newState ->
            pushChecked = newState
            onUiEvent(
                TrackPropertyFlowUiEvent.PushNotificationToggled(newState),
            )
        },
        onAutoRejected = { showNotificationPermissionDialog = false },
        onOptInAction = { action ->
            onUiEvent(TrackPropertyFlowUiEvent.NotificationOptIn(action))
        },
    )

    Column(
        modifier = Modifier
            .padding(
                horizontal = RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = RmTheme.dimensions.x2)
                .padding(horizontal = RmTheme.dimensions.x1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Decorative icons in these rows have no content description, since the text next to
            // them carries the meaning.
            Icon(
                modifier = Modifier
                    .size(RmTheme.dimensions.defaultIconSize),
                painter = painterResource(R.drawable.ic_bell_off),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1_5),
                text = stringResource(SoldR.string.tracked_properties_questionnaire_monthly_alert_receive),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = RmTheme.dimensions.x2)
                .padding(horizontal = RmTheme.dimensions.x1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier
                    .size(RmTheme.dimensions.defaultIconSize),
                painter = painterResource(R.drawable.ic_account),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                modifier = Modifier.padding(
                    start = RmTheme.dimensions.x1_5,
                    top = RmTheme.dimensions.x1,
                ),
                text = stringResource(SoldR.string.tracked_properties_questionnaire_monthly_alert_change),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        Spacer(Modifier.height(RmTheme.dimensions.x2))

        // A card with a 1 dp border, shaped by the theme's extraLarge shape, holds the two
        // switches. A divider separates them, with x1 spacers above and below each row.
        Column(
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, RmTheme.componentColours.stroke.primary),
                    RmTheme.shapes.extraLarge,
                )
                .padding(horizontal = RmTheme.dimensions.x2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(SoldR.string.tracked_properties_questionnaire_push_notifications),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                // The weight takes up all remaining row width, which pushes the switch to the
                // row's end.
                Spacer(
                    Modifier
                        .width(RmTheme.dimensions.x1)
                        .weight(1f),
                )
                // The test tag is fixed, unlike the email switch's tag.
                RmSwitch(
                    modifier = Modifier
                        .testTag("pushNotificationsToggle"),
                    checked = pushChecked,
                    onCheckedChange = { newState ->
                        // Turning push on goes through the permission dialog first
                        if (newState) {
                            // Only the flag changes here; pushChecked stays false until a
                            // permission result comes back, so the switch does not move yet. If
                            // the flag is already true from an earlier tap, setting it again is no
                            // change in state.
                            showNotificationPermissionDialog = true
                        } else {
                            // Turning push off needs no permission, so the local value and the
                            // reported event update immediately.
                            pushChecked = newState
                            onUiEvent(
                                TrackPropertyFlowUiEvent.PushNotificationToggled(newState),
                            )
                        }
                    },
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            HorizontalDivider()
            Spacer(Modifier.height(RmTheme.dimensions.x1))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(SoldR.string.tracked_properties_questionnaire_email_alerts),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                Spacer(
                    Modifier
                        .width(RmTheme.dimensions.x1)
                        .weight(1f),
                )
                // The tag includes the current value, for example "emailAlertToggle_true" while
                // on, so tests can read the state from the tag. The handler ignores the value the
                // switch passes, flips alertChecked itself and reports the flipped value: starting
                // from false, it becomes true and EmailNotificationToggled(true) is sent.
                RmSwitch(
                    modifier = Modifier
                        .testTag("emailAlertToggle_$alertChecked"),
                    checked = alertChecked,
                    onCheckedChange = {
                        alertChecked = alertChecked.not()
                        onUiEvent(
                            TrackPropertyFlowUiEvent.EmailNotificationToggled(
                                alertChecked,
                            ),
                        )
                    },
                )
            }
            Spacer(Modifier.height(RmTheme.dimensions.x1))
        }

        Spacer(Modifier.height(RmTheme.dimensions.x4))

        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = RmTheme.dimensions.x1_5,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sends no switch values, because each change was already reported as it happened.
            PrimaryButton(
                content = ButtonContent.Text(stringResource(SoldR.string.tracked_properties_questionnaire_continue)),
                onClick = {
                    onUiEvent(TrackPropertyFlowUiEvent.AlertsStateUpdate)
                },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Email opt-in page with a Maybe later and a Turn on button. Both callbacks default to no-ops so
 * previews can draw the page without any wiring.
 */
@Composable
internal fun MonthlyEmailUpdate(onTurnOnClick: () -> Unit = {}, onMaybeLaterClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = RmTheme.dimensions.x1,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Chained paddings add up. With x2 for start and end plus x1 horizontal, each side of
        // these rows gets x3 of padding inside the column's own x1.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                )
                .padding(horizontal = RmTheme.dimensions.x1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Icon(
                modifier = Modifier
                    .size(RmTheme.dimensions.defaultIconSize),
                painter = painterResource(R.drawable.ic_bell),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                modifier = Modifier
                    .padding(start = RmTheme.dimensions.x1_5),
                text = stringResource(SoldR.string.tracked_properties_questionnaire_monthly_email_receive),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = RmTheme.dimensions.x2,
                    end = RmTheme.dimensions.x2,
                    bottom = RmTheme.dimensions.x2,
                )
                .padding(horizontal = RmTheme.dimensions.x1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier
                    .size(RmTheme.dimensions.defaultIconSize),
                painter = painterResource(R.drawable.ic_house_pound_regular),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                modifier = Modifier.padding(
                    start = RmTheme.dimensions.x1_5,
                    top = RmTheme.dimensions.x1,
                ),
                text = stringResource(SoldR.string.tracked_properties_questionnaire_monthly_email_change),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        // x2 padding on all four sides. Each button has weight(1f), so the two split the row width
        // equally, Maybe later on the left.
        Row(
            modifier = Modifier
                .padding(
                    RmTheme.dimensions.x2,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = RmTheme.dimensions.x1_5,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SecondaryButton(
                content = ButtonContent.Text(stringResource(SoldR.string.tracked_properties_questionnaire_monthly_email_maybe_later)),
                onClick = onMaybeLaterClick,
                modifier = Modifier.weight(1f),
            )
            PrimaryButton(
                content = ButtonContent.Text(stringResource(SoldR.string.tracked_properties_questionnaire_monthly_email_turn_on)),
                onClick = onTurnOnClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Settings card showing a fixed relationship heading and the caller's relationship text, cut to
 * one line. It has an Edit button and a destructive un-track button, and both clicks go straight
 * to the callbacks with no confirmation step here.
 */
@Composable
internal fun PropertySettings(
    @StringRes subtitleRes: Int,
    onEditClick: () -> Unit,
    onUnTrackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = RmTheme.dimensions.x1),
            text = stringResource(SoldR.string.tracked_properties_property_settings_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = RmTheme.typography.copy,
        )
        // The border and background each take the same rounded shape themselves. The clip that
        // follows applies that shape to the card's content as well.
        Row(
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x2)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                    shape = RoundedCornerShape(RmTheme.dimensions.x2),
                )
                .background(
                    color = RmTheme.componentColours.surfaces.default.primaryElevated,
                    shape = RoundedCornerShape(RmTheme.dimensions.x2),
                )
                .clip(RoundedCornerShape(RmTheme.dimensions.x2))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width not used by the Edit button, so long
            // subtitles are cut rather than pushing the button off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(RmTheme.dimensions.x2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(SoldR.string.tracked_properties_property_settings_relationship),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = RmTheme.typography.copy,
                )
                Text(
                    text = stringResource(subtitleRes),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = RmTheme.typography.smallCopy,
                    maxLines = 1,
                )
            }
            TertiaryButton(
                content = ButtonContent.Text(stringResource(SoldR.string.tracked_properties_property_settings_cta_edit)),
                onClick = onEditClick,
                modifier = Modifier.padding(end = RmTheme.dimensions.x1),
            )
        }
        // isDestructive styles the un-track button as a destructive action. It sits full width, x4
        // below the card.
        SecondaryButton(
            content = ButtonContent.Text(stringResource(SoldR.string.tracked_properties_property_settings_cta_un_track_property)),
            isDestructive = true,
            onClick = onUnTrackClick,
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x4)
                .fillMaxWidth(),
        )
    }
}

/**
 * Uses the relationship heading string as sample subtitle, so the card shows the same text twice.
 */
@RmPreview
@Composable
fun PropertySettingsPreview() {
    RmTheme {
        PropertySettings(
            subtitleRes = SoldR.string.tracked_properties_property_settings_relationship,
            onEditClick = {},
            onUnTrackClick = {},
        )
    }
}

/**
 * The empty option list makes this preview draw a selection list with no rows.
 */
@RmPreview
@Composable
fun MultipleOptionQuestionPreview() {
    RmTheme {
        MultipleOptionQuestion(
            options = emptyList(),
            onOptionSelected = {},
        )
    }
}

@RmPreview
@Composable
fun MonthlyEmailUpdatePreview() {
    RmTheme {
        MonthlyEmailUpdate()
    }
}

@RmPreview
@Composable
fun MonthlyAlertsUpdatePreview() {
    RmTheme {
        MonthlyAlertsUpdate(
            isEmailEnabled = true,
            isPushEnabled = false,
        )
    }
}

/**
 * Error page: e.description as text, then one full-width button for each entry in e.callToActions,
 * in list order. Each button's style comes from the entry's ErrorCtaType, and a click sends the
 * event stored in that entry. An empty list leaves only the description.
 */
@Composable
internal fun TrackPropertyFlowErrorContent(
    e: TrackPropertyFlowState.Error,
    onUiEvent: (TrackPropertyFlowUiEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = RmTheme.dimensions.x2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two paddings add up, giving x1 on top and the sides and x2 at the bottom.
            Text(
                modifier = Modifier
                    .padding(RmTheme.dimensions.x1)
                    .padding(bottom = RmTheme.dimensions.x1),
                text = stringResource(e.description),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
        }
        // spacedBy puts x1_5 between buttons; the column does not add spacing before the first
        // button or after the last.
        Column(
            modifier = Modifier.padding(RmTheme.dimensions.x1),
            verticalArrangement = Arrangement.spacedBy(
                space = RmTheme.dimensions.x1_5,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            e.callToActions.forEach { cta ->
                when (cta.type) {
                    ErrorCtaType.Primary -> PrimaryButton(
                        content = ButtonContent.Text(stringResource(cta.text)),
                        onClick = { onUiEvent(cta.uiEvent) },
                        modifier = Modifier.fillMaxWidth(),
                    )

                    ErrorCtaType.Secondary -> SecondaryButton(
                        content = ButtonContent.Text(stringResource(cta.text)),
                        onClick = { onUiEvent(cta.uiEvent) },
                        modifier = Modifier.fillMaxWidth(),
                    )

                    ErrorCtaType.Tertiary -> TertiaryButton(
                        content = ButtonContent.Text(stringResource(cta.text)),
                        onClick = { onUiEvent(cta.uiEvent) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Builds annotated text from textRes and then calls setLink with the link text and a fixed URL.
 * LinkedText's click callback discards what it is passed and calls onLinkClick, so the caller
 * decides what a link tap does.
 */
@Composable
internal fun Disclaimer(
    onLinkClick: () -> Unit,
    @StringRes textRes: Int = SoldR.string.tracked_properties_questionnaire_disclaimer1,
) {
    val text = buildAnnotatedString {
        // Calling stringResource inside buildAnnotatedString is allowed because the builder block
        // runs inline during composition.
        append(stringResource(textRes))
        setLink(
            text = stringResource(SoldR.string.tracked_properties_questionnaire_disclaimer_link),
            link = "https://www.property-portal.example/this-site/privacy-policy.html",
        )
    }

    LinkedText(
        string = text,
        onLinkClicked = { onLinkClick() },
    )
}

/**
 * Uses the default disclaimer text with a no-op link handler.
 */
@RmPreview
@Composable
fun DisclaimerPreview() {
    RmTheme {
        Disclaimer(onLinkClick = {})
    }
}
