/*
 * Supplies HouseholdMemberUiMapper instances by fetching a HouseholdAvatarUiMapper from its
 * provider and passing it to the mapper's constructor. A new mapper is built on each get call.
 * Whether successive mappers share one avatar mapper depends only on how its provider is scoped.
 */
package com.cytezo.android.modules.email.household;

import com.cytezo.android.modules.email.ui.confirmation.HouseholdAvatarUiMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HouseholdMemberUiMapper_Factory implements Factory<HouseholdMemberUiMapper> {
  private final Provider<HouseholdAvatarUiMapper> avatarMapperProvider;

  private HouseholdMemberUiMapper_Factory(
      Provider<HouseholdAvatarUiMapper> avatarMapperProvider) {
    this.avatarMapperProvider = avatarMapperProvider;
  }

  @Override
  public HouseholdMemberUiMapper get() {
    return newInstance(avatarMapperProvider.get());
  }

  public static HouseholdMemberUiMapper_Factory create(
      Provider<HouseholdAvatarUiMapper> avatarMapperProvider) {
    return new HouseholdMemberUiMapper_Factory(avatarMapperProvider);
  }

  // Takes the avatar mapper directly, so callers that already hold one can build a member mapper
  // without a provider.
  public static HouseholdMemberUiMapper newInstance(HouseholdAvatarUiMapper avatarMapper) {
    return new HouseholdMemberUiMapper(avatarMapper);
  }
}
