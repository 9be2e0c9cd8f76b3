/*
 * Empty final class with no fields or methods of its own.
 */
package com.cytezo.mortgage.di;

public final class HiltWrapper_MortgageModule {
}
