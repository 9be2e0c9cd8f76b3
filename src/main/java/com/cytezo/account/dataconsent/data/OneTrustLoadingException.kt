/*
 * Exception whose message is prefixed to mark an SDK configuration-load failure.
 */
package com.cytezo.account.dataconsent.data

internal class OneTrustLoadingException(
    message: String,
) : Exception("OneTrust failed to load configuration: $message")
