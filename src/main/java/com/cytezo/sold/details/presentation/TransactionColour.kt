/*
 * Lists the three colour choices for styling a transaction's price change.
 */
package com.cytezo.sold.details.presentation

enum class TransactionColour {
    Green,
    Red,
    Normal
}
