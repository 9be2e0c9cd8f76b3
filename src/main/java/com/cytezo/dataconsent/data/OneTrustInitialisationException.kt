package com.cytezo.dataconsent.data

/**
 * Private to this file, so only code here can throw or catch it.
 */
private class OneTrustInitialisationException(message: String) : Exception("OneTrust failed to initialise: $message")
