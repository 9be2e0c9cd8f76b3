/*
 * Renders a privacy settings screen where the user reviews data-consent categories, switches
 * optional ones on or off, and saves. The public entry point collects the view model's state,
 * notifies the view model on each lifecycle resume, and passes the category list and view-model
 * handlers to a stateless content composable. That content stacks the body text, a device notice,
 * the switch group, a save button and a footer. Spacing and button width depend on whether
 * KansoTheme reports a tablet. Switches only report an id and a new value upward, and what they
 * show comes from the next state the view model emits.
 */
package com.cytezo.account.dataconsent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.account.R
import com.cytezo.account.dataconsent.presentation.DataConsentCategory
import com.cytezo.account.dataconsent.presentation.DataConsentCustomisePreferencesViewModel
import com.cytezo.account.dataconsent.view.compose.DataConsentFooter
import com.cytezo.account.ui.SwitchWithTitleAndText
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.IconTextInformationSection
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.ui.toolbars.RMTopAppBarLight
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
public fun DataConsentCustomisePreferencesScreen(
    viewModel: DataConsentCustomisePreferencesViewModel,
) {
    // collectAsState triggers recomposition on every emission, so the categories below always come
    // from the latest state value.
    val stateFlow by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // onResume runs every time the host lifecycle reaches the resumed state, not only on first
    // composition.
    lifecycleOwner.LifecycleComposable(
        onResume = { viewModel.onResume() },
    )

    // The content composable receives only plain data and lambdas, never the view model itself.
    DataConsentCustomisePreferencesContent(
        categories = stateFlow.categories,
        onBackPressed = viewModel::onBackPressed,
        onSaveClicked = viewModel::onSaveClicked,
        onLinkClicked = viewModel::onLinkClicked,
        onSwitchToggled = viewModel::onSwitchToggled,
    )
}

@Composable
private fun DataConsentCustomisePreferencesContent(
    categories: List<DataConsentCategory>,
    onBackPressed: () -> Unit,
    onSaveClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onSwitchToggled: (id: String, newState: Boolean) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // This exposes Compose test tags as Android resource ids, so UI automation tools
                // can find nodes by id.
                testTagsAsResourceId = true
            },
        topBar = {
            RMTopAppBarLight(
                stringResource(R.string.privacy_settings),
                TopAppBarNavigation.Back(onBackPressed),
            )
        },
    ) { paddingValues ->
        AdaptiveLayout(
            background = KansoTheme.colours.backgroundPale,
            fullBackground = KansoTheme.colours.backgroundWhite,
            contentShape = KansoTheme.shapes.medium,
            contentVerticalPadding = PaddingValues(vertical = KansoTheme.dimensions.x3),
            contentTitle = stringResource(R.string.privacy_settings).takeIf { KansoTheme.isTablet },
        ) { maxHeight ->
            Column(
                modifier = Modifier.heightIn(min = maxHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.privacy_settings_body),
                    color = KansoTheme.colours.textPrimary,
                    style = KansoTheme.typography.copy,
                )

                Spacer(Modifier.height(KansoTheme.dimensions.x3))

                IconTextInformationSection(
                    firstVector = R.drawable.ic_mobile_phone,
                    firstText = stringResource(R.string.settings_linked_to_device),
                )

                // The gap before the switches is x4 on tablets and x2 on phones, and the later
                // gaps follow the same tablet-or-phone split.
                val switchGroupSpace = if (KansoTheme.isTablet) {
                    KansoTheme.dimensions.x4
                } else {
                    KansoTheme.dimensions.x2
                }

                Spacer(Modifier.height(switchGroupSpace))

                SwitchGroup(categories, onSwitchToggled)

                val bodySpace = if (KansoTheme.isTablet) {
                    KansoTheme.dimensions.x6
                } else {
                    KansoTheme.dimensions.x3
                }

                Spacer(Modifier.height(bodySpace))

                // The weighted spacer only has space to fill because the Column's minimum height
                // is set to maxHeight. On tablets it is skipped, so the button sits directly below
                // the switches.
                if (!KansoTheme.isTablet) {
                    // This pushes our actions to the footer
                    Spacer(modifier = Modifier.weight(1f))
                }

                // On tablets the button spans half of the available width, and on phones it spans
                // the full width.
                PrimaryButton(
                    state = ButtonState(
                        text = stringResource(com.cytezo.ui.R.string.generic_save),
                        onClick = { onSaveClicked() },
                    ),
                    modifier = Modifier.fillMaxWidth(if (KansoTheme.isTablet) 0.5f else 1f),
                )

                Spacer(Modifier.height(KansoTheme.dimensions.x2))

                DataConsentFooter(
                    onLinkClicked = { onLinkClicked(it) },
                )
            }
        }
    }
}

/**
 * Lays out one switch row per category in list order, with spacing of x3 on tablets and x2 on
 * phones. An empty list produces an empty column. AlwaysActive categories are always drawn checked
 * with an always-active label and no alter details. Optional categories reflect their own
 * isChecked value. Both kinds forward their toggles with the category id, so the view model
 * decides what each change means.
 */
@Composable
@Suppress("NamingConventions")
private fun SwitchGroup(
    categories: List<DataConsentCategory>,
    onSwitchToggled: (id: String, newState: Boolean) -> Unit,
) {
    val interItemSpacing = if (KansoTheme.isTablet) {
        KansoTheme.dimensions.x3
    } else {
        KansoTheme.dimensions.x2
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(interItemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        for (category in categories) {
            when (category) {
                is DataConsentCategory.AlwaysActive -> {
                    SwitchWithTitleAndText(
                        label = category.title,
                        description = category.body,
                        isChecked = true,
                        alwaysActive = stringResource(R.string.always_active),
                        includeAlterDetails = false,
                        onCheckedChange = { onSwitchToggled(category.id, it) },
                    )
                }
                is DataConsentCategory.Optional -> {
                    // The switch shows category.isChecked, not a local value, so a toggle appears
                    // only after the view model emits an updated category list.
                    SwitchWithTitleAndText(
                        label = category.title,
                        description = category.body,
                        isChecked = category.isChecked,
                        onCheckedChange = { onSwitchToggled(category.id, it) },
                    )
                }
            }
        }
    }
}
