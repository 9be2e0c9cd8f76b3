/*
 * Display model for one progression item, holding its alias, title, badge text and completion
 * flag.
 */
package com.cytezo.enquiries.presentation

data class UserProgressionUi(
    val alias: String,
    val title: String,
    val badge: String,
    val isCompleted: Boolean,
)
