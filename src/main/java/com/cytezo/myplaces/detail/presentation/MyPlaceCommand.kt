/*
 * Lists the outcomes and navigation requests a place detail screen can signal, none of which
 * carries data.
 */
package com.cytezo.myplaces.detail.presentation

sealed interface MyPlaceCommand {
    data object Deleted : MyPlaceCommand
    data object Added : MyPlaceCommand
    data object Edited : MyPlaceCommand
    data object Error : MyPlaceCommand
    data object Back : MyPlaceCommand

    data object ShowPrivacyPolicy : MyPlaceCommand
}
