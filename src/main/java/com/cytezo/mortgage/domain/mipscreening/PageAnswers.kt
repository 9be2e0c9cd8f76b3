/*
 * Wraps the answer values of one page in a list whose entries may be null.
 */
package com.cytezo.mortgage.domain.mipscreening

data class PageAnswers(
    val answers: List<Int?>
)
