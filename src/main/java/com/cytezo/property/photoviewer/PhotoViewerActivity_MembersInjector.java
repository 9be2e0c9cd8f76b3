/*
 * Fills PhotoViewerActivity's viewModelFactory field with a PhotoViewerViewModel.Factory taken
 * from a provider. A component builds one injector through create, then calls injectMembers on
 * each activity instance. That call resolves the provider at that moment and hands the result to
 * the static setter, which can also be used on its own.
 */
package com.cytezo.property.photoviewer;

import com.cytezo.property.photoviewer.presentation.PhotoViewerViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoViewerActivity_MembersInjector implements MembersInjector<PhotoViewerActivity> {
  private final Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider;

  private PhotoViewerActivity_MembersInjector(
      Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PhotoViewerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PhotoViewerActivity> create(
      Provider<PhotoViewerViewModel.Factory> viewModelFactoryProvider) {
    return new PhotoViewerActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PhotoViewerActivity instance,
      PhotoViewerViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory cannot be private to the activity, and the
    // value is stored as given with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
