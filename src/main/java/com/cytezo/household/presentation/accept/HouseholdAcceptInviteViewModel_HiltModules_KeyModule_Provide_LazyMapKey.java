/*
 * Holds the same class-name string key for the KeyModule entry, with a typed static field beside
 * it.
 */
package com.cytezo.household.presentation.accept;

public final class HouseholdAcceptInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HouseholdAcceptInviteViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel";
}
