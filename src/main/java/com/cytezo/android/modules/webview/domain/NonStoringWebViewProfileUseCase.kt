/*
 * Contract for flagging the non-storing webview profile as needing a wipe, then wiping it on
 * request.
 */
package com.cytezo.android.modules.webview.domain

import com.cytezo.domain.result.Answer

public interface NonStoringWebViewProfileUseCase {
    public suspend fun setClearRequired(clearRequired: Boolean)
    public suspend fun clearIfRequired(): Answer<ClearProfileOutcome, ClearProfileError>
}

public const val NON_STORING_PROFILE: String = "non_storing"
