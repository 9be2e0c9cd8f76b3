/*
 * Holds one composable lambda as an object property, built once and shared by every caller. The
 * lambda shows RmOnboardingModalBottomSheet with fixed sample resources and callbacks that do
 * nothing. It is typed as Function2<Composer, Int, Unit> so the Compose runtime can call it.
 */
package com.cytezo.ui.modal.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.cytezo.ui.R

/**
 * Adds singleton wrappers around composable lambdas.
 */
@OptIn(ComposeCompilerApi::class)
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsRmOnboardingModalBottomSheet {

    /**
     * composableLambdaInstance keys the block with a fixed integer and tracked set to false.
     * Casting its result is why the object suppresses UNCHECKED_CAST.
     */
    internal val onboardingModalBottomSheetPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 554129436,
        tracked = false,
        block = @Composable {
            // isVisible is passed as true. The three items use the same string and icon pairs as
            // the legacy screen, and both onDismiss and onContinueClick ignore the event.
            RmOnboardingModalBottomSheet(
                isVisible = true,
                titleIcon = R.drawable.ic_house_with_tick_in_circle,
                titleText = R.string.view_details,
                modalItemsList = listOf(
                    OnboardingItemUi(
                        text = R.string.confirm,
                        icon = R.drawable.ic_filters,
                    ),
                    OnboardingItemUi(
                        text = R.string.add_note,
                        icon = R.drawable.ic_magnifying_glass_medium,
                    ),
                    OnboardingItemUi(
                        text = R.string.edit_note,
                        icon = R.drawable.ic_tap_bold,
                    ),
                ),
                allDoneTitle = R.string.all_done_title,
                allDoneMessage = R.string.save_action_save_success,
                onDismiss = {},
                onContinueClick = {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}
