/*
 * Lists the three failure kinds a saved-property operation can report.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

enum class SavePropertyError {
    Connectivity,
    Api,
    Unauthorised,
}
