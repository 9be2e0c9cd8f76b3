/*
 * Declares the one method through which the activity's component injects its fields.
 */
package com.cytezo.household.presentation.accept;

public interface HouseholdAcceptInviteActivity_GeneratedInjector {
    void injectHouseholdAcceptInviteActivity(HouseholdAcceptInviteActivity householdAcceptInviteActivity);
}
