/*
 * Assisted factory for ListPreviewUiMapper. The caller passes the ListPreviewActions at call time,
 * the avatar mapper comes from the stored provider, and newInstance joins both in the constructor
 * call.
 */
package com.cytezo.android.modules.saved.listpreview.presentation;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListPreviewUiMapper_Factory {
  private final Provider<ListAvatarUiMapper> avatarMapperProvider;

  private ListPreviewUiMapper_Factory(Provider<ListAvatarUiMapper> avatarMapperProvider) {
    this.avatarMapperProvider = avatarMapperProvider;
  }

  public ListPreviewUiMapper get(ListPreviewActions actions) {
    // A new avatar mapper is requested from the provider on each get call.
    return newInstance(actions, avatarMapperProvider.get());
  }

  public static ListPreviewUiMapper_Factory create(Provider<ListAvatarUiMapper> avatarMapperProvider) {
    return new ListPreviewUiMapper_Factory(avatarMapperProvider);
  }

  public static ListPreviewUiMapper newInstance(ListPreviewActions actions,
      ListAvatarUiMapper avatarMapper) {
    return new ListPreviewUiMapper(actions, avatarMapper);
  }
}
