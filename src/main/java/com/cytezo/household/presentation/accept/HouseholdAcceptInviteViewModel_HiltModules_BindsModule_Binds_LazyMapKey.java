/*
 * Holds the view model's fully qualified class name as a string key, plus a typed static field.
 */
package com.cytezo.household.presentation.accept;

public final class HouseholdAcceptInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HouseholdAcceptInviteViewModel keepFieldType;
    public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel";
}
