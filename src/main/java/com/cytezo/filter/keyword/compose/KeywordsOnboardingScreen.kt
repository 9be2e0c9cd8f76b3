/*
 * Shows the keywords onboarding modal: a title, two description items and a call-to-action button
 * whose click goes straight to onDoneClick. Through LifecycleComposable's onResume callback, it
 * also tells the tracker that onboarding was seen for the given transaction type.
 */
package com.cytezo.filter.keyword.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.filter.R
import com.cytezo.filter.keyword.domain.KeywordOnboardingTracker
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.modal.onboarding.LegacyOnboardingModalScreen
import com.cytezo.ui.modal.onboarding.OnboardingItemUi

@Composable
fun KeywordsOnboardingScreen(
    tracker: KeywordOnboardingTracker,
    type: TransactionType,
    onDoneClick: () -> Unit,
) {
    // The report is tied to the current lifecycle owner's resume callback rather than to
    // composition.
    LifecycleComposable(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            tracker.onboardingSeen(type)
        },
    )

    // onDoneClick is passed through unchanged, so the caller decides what finishing means; the
    // fragment, for example, notifies its listener and dismisses.
    LegacyOnboardingModalScreen(
        titleRes = R.string.filter_keywords_onboarding_title,
        items = listOf(
            OnboardingItemUi(R.string.filter_keywords_onboarding_description_one),
            OnboardingItemUi(R.string.filter_keywords_onboarding_description_two),
        ),
        ctaTextRes = R.string.filter_keywords_onboarding_cta,
        onCtaClick = onDoneClick,
    )
}
