/*
 * Dagger members injector that fills a PhotoViewFragment's injected fields. A ViewHelper goes into
 * the base-class field and an ImageHandler into the fragment's own field. The providers are stored
 * when the injector is built and are asked for values only inside injectMembers.
 */
package com.cytezo.android.activity.property.photo;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.utils.helper.view.ViewHelper;
import com.cytezo.image.api.ImageHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewFragment_MembersInjector implements MembersInjector<PhotoViewFragment> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  public PhotoViewFragment_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  public static MembersInjector<PhotoViewFragment> create(Provider<ViewHelper> viewHelperProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    return new PhotoViewFragment_MembersInjector(viewHelperProvider, imageHandlerProvider);
  }

  @Override
  public void injectMembers(PhotoViewFragment instance) {
    // The inherited field is set before the fragment's own field, and each provider is asked for a
    // value on every call.
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  /**
   * Static and assigning the package-private field directly, so callers can inject a chosen
   * ImageHandler without going through providers.
   */
  public static void injectImageHandler(PhotoViewFragment instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
