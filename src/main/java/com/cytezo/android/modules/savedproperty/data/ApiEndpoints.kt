/*
 * Shared base path for listing, saving and deleting saved properties.
 */
package com.cytezo.android.modules.savedproperty.data

const val SAVED_PROPERTIES_ENDPOINT = "/api/user/saved-properties"
