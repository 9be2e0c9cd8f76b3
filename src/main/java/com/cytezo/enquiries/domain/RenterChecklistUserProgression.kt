/*
 * Holds what one checklist section shows: title, optional duration, ordered steps, optional
 * product, disclaimer rich text, optional tip and FAQs.
 */
package com.cytezo.enquiries.domain

import com.cytezo.ui.text.RichText

data class RenterChecklistUserProgression(
    val title: String,
    val duration: String?,
    val steps: List<RenterChecklistUserProgressionStep>,
    val product: RenterChecklistUserProgressionProduct?,
    val disclaimer: List<RichText>,
    val sectionTip: SectionTip?,
    val faqs: List<RenterChecklistUserProgressionProduct.Faq>
)
