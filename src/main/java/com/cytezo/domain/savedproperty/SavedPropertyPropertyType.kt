/*
 * Property type choices for the saved-property filter: residential or commercial.
 */
package com.cytezo.domain.savedproperty

enum class SavedPropertyPropertyType {
    Residential,
    Commercial,
}
