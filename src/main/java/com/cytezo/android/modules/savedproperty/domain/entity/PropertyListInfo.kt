/*
 * Holds one saved list's id, display name and item count as plain values.
 */
package com.cytezo.android.modules.savedproperty.domain.entity

data class PropertyListInfo(val id: String, val name: String, val count: Int)
