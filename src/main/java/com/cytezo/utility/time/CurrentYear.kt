/*
 * Abstracts how the current calendar year is obtained, exposing it as text for display.
 */
package com.cytezo.utility.time

interface CurrentYear {
    val value: String
}
