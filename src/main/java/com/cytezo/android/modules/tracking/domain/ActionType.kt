/*
 * Contract for trackable actions, each exposing a type string.
 */
package com.cytezo.android.modules.tracking.domain

interface ActionType {
    val type: String
}
