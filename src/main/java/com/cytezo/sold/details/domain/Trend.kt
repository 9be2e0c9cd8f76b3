/*
 * Gives the direction of a change: up, down or no change.
 */
package com.cytezo.sold.details.domain

enum class Trend {

    UP, DOWN, NO_CHANGE
}
