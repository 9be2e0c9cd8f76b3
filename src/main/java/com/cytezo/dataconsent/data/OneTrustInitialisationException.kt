package com.cytezo.dataconsent.data

/**
 * Internal to the module: DataConsentRepository logs it when the SDK could never start.
 */
internal class OneTrustInitialisationException(message: String) : Exception("OneTrust failed to initialise: $message")
