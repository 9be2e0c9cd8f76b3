/*
 * Builds PhotoViewerController instances for Dagger: the factory holds providers for a ViewHelper
 * and an ImageCarouselManager, and each get() pulls one value from each and passes them to
 * newInstance, which calls the constructor.
 */
package com.cytezo.android.modules.property.service;

import com.cytezo.android.modules.propertysearch.presentation.presenters.ImageCarouselManager;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoViewerController_Factory implements Factory<PhotoViewerController> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ImageCarouselManager> imageCarouselManagerProvider;

  public PhotoViewerController_Factory(Provider<ViewHelper> viewHelperProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.imageCarouselManagerProvider = imageCarouselManagerProvider;
  }

  @Override
  public PhotoViewerController get() {
    // A new controller is built on every call, and the providers are queried in
    // constructor-argument order, viewHelper first.
    return newInstance(viewHelperProvider.get(), imageCarouselManagerProvider.get());
  }

  public static PhotoViewerController_Factory create(Provider<ViewHelper> viewHelperProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider) {
    return new PhotoViewerController_Factory(viewHelperProvider, imageCarouselManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the controller without any
   * providers.
   */
  public static PhotoViewerController newInstance(ViewHelper viewHelper,
      ImageCarouselManager imageCarouselManager) {
    return new PhotoViewerController(viewHelper, imageCarouselManager);
  }
}
