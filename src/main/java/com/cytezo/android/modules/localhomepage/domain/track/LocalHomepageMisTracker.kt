package com.cytezo.android.modules.localhomepage.domain.track

import com.cytezo.android.modules.mis.domain.LocalHomepageView

interface LocalHomepageMisTracker {

    /**
     * Saved views are sent later by sendHomepageViews.
     */
    suspend fun saveHomepageView(
        view: LocalHomepageView
    )

    /**
     * Sends the homepage views that have been saved.
     */
    fun sendHomepageViews()
}
