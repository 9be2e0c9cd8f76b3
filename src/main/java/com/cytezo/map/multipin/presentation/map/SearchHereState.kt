/*
 * Visibility of Search here, as emitted by SearchHereManager.state.
 */
package com.cytezo.map.multipin.presentation.map

enum class SearchHereState {
    Hidden,
    Shown,
}
