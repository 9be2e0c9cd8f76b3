/*
 * Provides a MediaGalleryNavigator on each get call. It resolves a RemoteConfigUseCase from the
 * stored provider and passes it to the companion provides-method of PropertyDetailsModule. The
 * result is null-checked before it is returned.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.property.mediagallery.domain.MediaGalleryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory implements Factory<MediaGalleryNavigator> {
  // Queried anew on every get, so whether the same config object is reused depends on how this
  // provider is scoped.
  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MediaGalleryNavigator get() {
    return mediaGalleryNavigator(remoteConfigProvider.get());
  }

  public static PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory create(
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory(remoteConfigProvider);
  }

  // Both get and callers that already hold a config use this static path. checkNotNullFromProvides
  // throws if the module method returns null, so a null navigator is never handed out.
  public static MediaGalleryNavigator mediaGalleryNavigator(RemoteConfigUseCase remoteConfig) {
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModule.Companion.mediaGalleryNavigator(remoteConfig));
  }
}
