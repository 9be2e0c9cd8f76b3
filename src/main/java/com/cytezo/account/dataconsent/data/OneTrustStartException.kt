/*
 * Exception type that keeps the given throwable as its cause.
 */
package com.cytezo.account.dataconsent.data

internal class OneTrustStartException(throwable: Throwable) : Exception(throwable)
