/*
 * Holds the title and description text of one section tip.
 */
package com.cytezo.enquiries.domain

data class SectionTip(
    val title: String,
    val description: String,
)
