/*
 * Holds one composable lambda as a property of an object, so it is created once and every caller
 * shares the same instance. The lambda renders LegacyOnboardingModalScreen with fixed resource ids
 * inside a Box with a black background. It has the type Function2<Composer, Int, Unit>, which is
 * the form the Compose runtime calls a composable lambda in.
 */
package com.cytezo.ui.modal.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.cytezo.ui.R

/**
 * Adds singleton wrappers around composable lambdas.
 */
@OptIn(ComposeCompilerApi::class)
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsLegacyOnboardingModalScreen {

    /**
     * composableLambdaInstance wraps the block under a fixed integer key with tracked set to
     * false. Its result is cast to Function2<Composer, Int, Unit>, and that unchecked cast is why
     * the object carries the UNCHECKED_CAST suppression.
     */
    internal val legacyOnboardingModalScreenPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 695133760,
        tracked = false,
        block = @Composable {
            // The Box paints black only within its own bounds, so whatever the screen leaves
            // transparent shows black behind it.
            Box(modifier = Modifier.background(Color.Black)) {
                // Sample data: three items, each pairing a string with an icon. The CTA
                // callback does nothing.
                LegacyOnboardingModalScreen(
                    titleRes = R.string.view_details,
                    items = listOf(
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
                    ctaTextRes = R.string.all_done_title,
                    onCtaClick = {},
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}
