/*
 * Root event type for the single-pin map; being sealed, its subtypes must live in this module and
 * package.
 */
package com.cytezo.map.common.presentation

sealed interface SinglePinMapUiEvent
