/*
 * Lists the failure kinds a property save can report to callers.
 */
package com.cytezo.android.modules.propertysearch.domain.usecase

enum class SavePropertyError {

    Unknown,
    Connectivity,
    Api,
    Unauthorised;

}
