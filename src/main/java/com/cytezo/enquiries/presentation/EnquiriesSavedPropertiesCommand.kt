/*
 * Declares the commands the saved-properties screen can receive; Finish is the only one.
 */
package com.cytezo.enquiries.presentation

interface EnquiriesSavedPropertiesCommand {
    data object Finish : EnquiriesSavedPropertiesCommand
}
