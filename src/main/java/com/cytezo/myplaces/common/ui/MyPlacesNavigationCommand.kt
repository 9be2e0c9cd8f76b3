/*
 * Sealed command type; NavigateToSignIn is a stateless data object, so every use shares one
 * instance.
 */
package com.cytezo.myplaces.common.ui

sealed interface MyPlacesNavigationCommand {

    data object NavigateToSignIn : MyPlacesNavigationCommand
}
