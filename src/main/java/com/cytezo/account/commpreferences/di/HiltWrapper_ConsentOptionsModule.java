/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.cytezo.account.commpreferences.di;

public final class HiltWrapper_ConsentOptionsModule {
}
