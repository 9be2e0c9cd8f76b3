package com.cytezo.android.modules.email.ui

/**
 * What the lead form loader asks its screen to do before a form can be shown.
 */
sealed interface LeadFormLoaderCommand {
    /**
     * This form needs a signed-in user; the screen reports the outcome to finishedSigningIn.
     */
    data object SignIn : LeadFormLoaderCommand

    data object Finish : LeadFormLoaderCommand
}
