/*
 * Builds HouseholdMemberUiModelMapper from a StringResolver provider. create stores the provider,
 * and get reads it and calls newInstance, so each get yields a new mapper.
 */
package com.cytezo.household.presentation.manage;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdMemberUiModelMapper_Factory implements Factory<HouseholdMemberUiModelMapper> {
  private final Provider<StringResolver> stringResProvider;

  private HouseholdMemberUiModelMapper_Factory(Provider<StringResolver> stringResProvider) {
    this.stringResProvider = stringResProvider;
  }

  @Override
  public HouseholdMemberUiModelMapper get() {
    // The resolver is read again on every get. The value passed depends on what that provider
    // returns.
    return newInstance(stringResProvider.get());
  }

  public static HouseholdMemberUiModelMapper_Factory create(
      Provider<StringResolver> stringResProvider) {
    return new HouseholdMemberUiModelMapper_Factory(stringResProvider);
  }

  public static HouseholdMemberUiModelMapper newInstance(StringResolver stringRes) {
    return new HouseholdMemberUiModelMapper(stringRes);
  }
}
