package com.cytezo.sold.details.presentation

/**
 * Declaration order sets ordinal and compareTo, so reordering changes comparisons.
 */
internal enum class EstimateChange {
    Increase,
    NoChange,
    Decrease,
}
