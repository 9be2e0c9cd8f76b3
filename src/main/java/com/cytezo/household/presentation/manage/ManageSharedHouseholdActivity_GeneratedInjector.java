/*
 * Declares the injector that the base activity's component is cast to in inject, which lets it
 * fill a ManageSharedHouseholdActivity.
 */
package com.cytezo.household.presentation.manage;

public interface ManageSharedHouseholdActivity_GeneratedInjector {
  void injectManageSharedHouseholdActivity(ManageSharedHouseholdActivity manageSharedHouseholdActivity);
}
