/*
 * Exception whose message is prefixed to mark an SDK initialisation failure.
 */
package com.cytezo.account.dataconsent.data

internal class OneTrustInitialisationException(
    message: String,
) : Exception("OneTrust failed to initialise: $message")
