/*
 * Sets the viewModelFactory field of a ModernPhotoViewerActivity from a provider: injectMembers
 * reads one factory from the provider on each call and passes it to the static setter, which other
 * code can also call directly.
 */
package com.cytezo.android.modules.property.ui;

import com.cytezo.android.modules.property.presentation.photoviewer.PhotoViewerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModernPhotoViewerActivity_MembersInjector implements MembersInjector<ModernPhotoViewerActivity> {
  private final Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider;

  public ModernPhotoViewerActivity_MembersInjector(
      Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModernPhotoViewerActivity> create(
      Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider) {
    return new ModernPhotoViewerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModernPhotoViewerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModernPhotoViewerActivity instance,
      PhotoViewerViewModel.Factory viewModelFactory) {
    // Writes the field directly, so it must not be private in the activity, and any value already
    // set is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
