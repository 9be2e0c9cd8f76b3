/*
 * Sets what the end of a list shows: nothing, loading or an error.
 */
package com.cytezo.enquiries.presentation

enum class EndOfListState {
    Hidden,
    Loading,
    Error,
}
