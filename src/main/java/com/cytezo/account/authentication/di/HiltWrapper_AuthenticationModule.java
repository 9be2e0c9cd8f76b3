/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.cytezo.account.authentication.di;

public final class HiltWrapper_AuthenticationModule {
}
