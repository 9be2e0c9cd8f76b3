package com.cytezo.android.modules.brochure.domain.track

/**
 * Which control took the user past the brochure form straight to the brochure.
 */
enum class SkipBrochureFormSource {
    SKIP_TO_BROCHURE_BUTTON,
    X_BUTTON,
    DEVICE_BACK_BUTTON,
}
