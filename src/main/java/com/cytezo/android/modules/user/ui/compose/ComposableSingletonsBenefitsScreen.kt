package com.cytezo.android.modules.user.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.android.modules.user.presentation.benefits.BenefitsState

// Sample benefits content with no-op callbacks.
internal object ComposableSingletonsBenefitsScreen {
    /**
     * The integer key must stay stable. False marks the
     * lambda as untracked, since it reads no changing values.
     */
    internal val benefitsContentPreview: @Composable () -> Unit =
        composableLambdaInstance(815450461, false, @Composable {
            // Both flags are set true here.
            BenefitsScreenContent(
                state = BenefitsState(
                    name = "Alex",
                    hasRequestedDelete = true,
                    hasAirMiles = true
                ),
                onLoadTermsAndConditions = { },
                onDeleteAccount = { })
        }) as @Composable () -> Unit
}
