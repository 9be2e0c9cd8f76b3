/*
 * Builds the members view model from one ShareHelper provider. create wraps the provider, get
 * reads it on each call and passes the value to newInstance, and newInstance calls the
 * constructor. Every get therefore returns a new view model.
 */
package com.cytezo.household.presentation.common;

import com.cytezo.utility.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdMembersViewModel_Factory implements Factory<HouseholdMembersViewModel> {
  private final Provider<ShareHelper> shareHelperProvider;

  private HouseholdMembersViewModel_Factory(Provider<ShareHelper> shareHelperProvider) {
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public HouseholdMembersViewModel get() {
    return newInstance(shareHelperProvider.get());
  }

  public static HouseholdMembersViewModel_Factory create(
      Provider<ShareHelper> shareHelperProvider) {
    return new HouseholdMembersViewModel_Factory(shareHelperProvider);
  }

  public static HouseholdMembersViewModel newInstance(ShareHelper shareHelper) {
    return new HouseholdMembersViewModel(shareHelper);
  }
}
