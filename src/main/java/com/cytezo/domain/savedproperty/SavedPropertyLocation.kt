/*
 * Location choices for filtering saved properties, with UK as the only value.
 */
package com.cytezo.domain.savedproperty

enum class SavedPropertyLocation {
    UK,
}
