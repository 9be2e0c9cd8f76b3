/*
 * Lists the two values a pending sign-in can take: SaveSearch and MyDrawnAreas.
 */
package com.cytezo.map.multipin.presentation

enum class PendingSignIn {
    SaveSearch,
    MyDrawnAreas,
}
