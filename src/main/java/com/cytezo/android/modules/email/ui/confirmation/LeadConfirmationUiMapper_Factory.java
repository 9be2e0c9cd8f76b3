/*
 * Creates LeadConfirmationUiMapper objects, each from a StringResolver and a
 * HouseholdAvatarUiMapper drawn from providers. create only keeps the providers, and get resolves
 * both and passes them to newInstance in constructor order. If the avatar provider is
 * HouseholdAvatarUiMapper_Factory, every get here also builds a new avatar mapper, since that
 * factory shares only itself.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeadConfirmationUiMapper_Factory implements Factory<LeadConfirmationUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HouseholdAvatarUiMapper> householdAvatarMapperProvider;

  private LeadConfirmationUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<HouseholdAvatarUiMapper> householdAvatarMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.householdAvatarMapperProvider = householdAvatarMapperProvider;
  }

  @Override
  public LeadConfirmationUiMapper get() {
    return newInstance(stringResolverProvider.get(), householdAvatarMapperProvider.get());
  }

  public static LeadConfirmationUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<HouseholdAvatarUiMapper> householdAvatarMapperProvider) {
    return new LeadConfirmationUiMapper_Factory(stringResolverProvider, householdAvatarMapperProvider);
  }

  public static LeadConfirmationUiMapper newInstance(StringResolver stringResolver,
      HouseholdAvatarUiMapper householdAvatarUiMapper) {
    return new LeadConfirmationUiMapper(stringResolver, householdAvatarUiMapper);
  }
}
