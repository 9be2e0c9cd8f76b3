/*
 * Reports the let-agreed flag as the "letAgreed" text property, using toYesOrNo.
 */
package com.cytezo.track.domain.entity

data class LetAgreed(private val letAgreed: Boolean) :
    AnalyticsProperty("letAgreed", Text(letAgreed.toYesOrNo()))
