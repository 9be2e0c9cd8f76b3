/*
 * Callback that hands a chosen question-and-answer item to whatever implements it.
 */
package com.cytezo.android.activity.adapter.faq

import com.cytezo.android.modules.faq.QuestionAndAnswer

interface FaqListener {
    fun onFaqSelected(faq: QuestionAndAnswer)
}
