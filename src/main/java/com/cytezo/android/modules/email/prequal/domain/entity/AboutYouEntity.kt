package com.cytezo.android.modules.email.prequal.domain.entity

/**
 * The answers of the "about you" step: the message to the agent and whether the user earns the
 * minimum income the agent asks for.
 */
data class AboutYouEntity(
    val message: String,
    val meetsMinimumIncome: Boolean?,
)
