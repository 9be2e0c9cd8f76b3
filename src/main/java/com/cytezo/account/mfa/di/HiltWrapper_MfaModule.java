/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.cytezo.account.mfa.di;

public final class HiltWrapper_MfaModule {
}
