/*
 * An empty final class with no fields, constructors or methods.
 */
package com.cytezo.household.di;

public final class HiltWrapper_HouseholdModule {
}
