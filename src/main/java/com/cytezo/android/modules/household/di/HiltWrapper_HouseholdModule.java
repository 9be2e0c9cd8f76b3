/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package com.cytezo.android.modules.household.di;

public final class HiltWrapper_HouseholdModule {
}
