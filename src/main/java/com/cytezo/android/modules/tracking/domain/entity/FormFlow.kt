/*
 * Reports a FormType under formFlow, using its tag as the text.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.android.modules.email.domain.track.FormType

data class FormFlow(
    private val flow: FormType
) : AnalyticsProperty("formFlow", Text(flow.tag))
