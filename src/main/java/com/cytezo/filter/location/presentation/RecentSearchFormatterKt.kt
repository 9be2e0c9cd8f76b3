package com.cytezo.filter.location.presentation

/**
 * Goes between the description parts of a recent search.
 */
internal const val SEPARATOR = "・"
