/*
 * Empty class that declares no members and holds no state.
 */
package com.cytezo.useractivity.di;

public final class HiltWrapper_ActivityCentrePreferencesModule {
}
