/*
 * Supplies the image-loading handler. The factory checks the application context, wraps it in a
 * provider, builds one cached Picasso from it and gives that Picasso to one cached handler. Every
 * getImageHandler call on a component returns that same handler.
 */
package com.cytezo.image.impl.di;

import android.content.Context;

import com.cytezo.image.api.ImageHandler;
import com.cytezo.image.impl.PicassoImageHandler;
import com.cytezo.image.impl.PicassoImageHandler_Factory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerImageComponent {
  private DaggerImageComponent() {
  }

  public static ImageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ImageComponent.Factory {
    @Override
    public ImageComponent create(Context applicationContext) {
      Preconditions.checkNotNull(applicationContext);
      // A fresh module per component means each component owns its own Picasso.
      return new ImageComponentImpl(new ImageModule(), applicationContext);
    }
  }

  private static final class ImageComponentImpl implements ImageComponent {
    private final ImageComponentImpl imageComponentImpl = this;

    private Provider<Context> applicationContextProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<PicassoImageHandler> picassoImageHandlerProvider;

    private Provider<ImageHandler> imageHandlerProvider;

    private ImageComponentImpl(ImageModule imageModule, Context applicationContextParam) {

      initialize(imageModule, applicationContextParam);

    }

    private void initialize(final ImageModule imageModule, final Context applicationContextParam) {
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // Cached, so Picasso is built only once per component, from the application context.
      this.providePicassoProvider = DoubleCheck.provider(ImageModule_ProvidePicassoFactory.create(imageModule, applicationContextProvider));
      this.picassoImageHandlerProvider = PicassoImageHandler_Factory.create(providePicassoProvider);
      // Caching this too makes the handler a per-component singleton; without it, each get would
      // build a new handler around the same Picasso. The raw cast lets the PicassoImageHandler
      // provider serve as the ImageHandler provider.
      this.imageHandlerProvider = DoubleCheck.provider((Provider) picassoImageHandlerProvider);
    }

    @Override
    public ImageHandler getImageHandler() {
      return imageHandlerProvider.get();
    }
  }
}
