package com.cytezo.sold.details.presentation

/**
 * Three values for how an estimate moved: up, unchanged or down.
 */
enum class EstimateChange {
    Increase,
    NoChange,
    Decrease,
}
