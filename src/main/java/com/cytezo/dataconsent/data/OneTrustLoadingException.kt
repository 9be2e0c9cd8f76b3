/*
 * Exception that prefixes its reason with a fixed configuration-failure message.
 */
package com.cytezo.dataconsent.data

internal class OneTrustLoadingException(message: String) : Exception("OneTrust failed to load configuration: $message")
