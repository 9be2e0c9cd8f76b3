/*
 * Provides the PropertyPhotoPagerAdapterFactory by resolving a LayoutInflater and a
 * GeneralImageHandler and passing both to ViewModule.providePropertyPhotoPagerAdapterFactory. The
 * module returns a lambda that closes over those two objects, so the inflater and handler resolved
 * in this get() are the ones every adapter later built by that factory will use.
 */
package com.cytezo.android.application.modules;

import android.view.LayoutInflater;

import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapterFactory;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModule_ProvidePropertyPhotoPagerAdapterFactoryFactory implements Factory<PropertyPhotoPagerAdapterFactory> {
  private final ViewModule module;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public ViewModule_ProvidePropertyPhotoPagerAdapterFactoryFactory(ViewModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.module = module;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public PropertyPhotoPagerAdapterFactory get() {
    // The inflater is resolved before the image handler; both must be available before the module
    // builds its factory.
    return providePropertyPhotoPagerAdapterFactory(module, layoutInflaterProvider.get(), generalImageHandlerProvider.get());
  }

  public static ViewModule_ProvidePropertyPhotoPagerAdapterFactoryFactory create(ViewModule module,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new ViewModule_ProvidePropertyPhotoPagerAdapterFactoryFactory(module, layoutInflaterProvider, generalImageHandlerProvider);
  }

  /**
   * Takes already-resolved dependencies; a null factory from the module throws through
   * checkNotNullFromProvides.
   */
  public static PropertyPhotoPagerAdapterFactory providePropertyPhotoPagerAdapterFactory(
      ViewModule instance, LayoutInflater layoutInflater, GeneralImageHandler generalImageHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyPhotoPagerAdapterFactory(layoutInflater, generalImageHandler));
  }
}
