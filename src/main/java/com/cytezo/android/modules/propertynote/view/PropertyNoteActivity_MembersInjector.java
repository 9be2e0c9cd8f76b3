/*
 * Dagger uses this injector to fill the activity's @Inject field. create wraps a provider, and
 * each injectMembers call asks that provider for a factory and stores it through the static
 * setter.
 */
package com.cytezo.android.modules.propertynote.view;

import com.cytezo.android.modules.propertynote.presentation.PropertyNoteViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the view model factory on a PropertyNoteActivity (written by hand in the form Dagger
 * generates).
 */
public final class PropertyNoteActivity_MembersInjector implements MembersInjector<PropertyNoteActivity> {
  private final Provider<PropertyNoteViewModel.Factory> viewModelFactoryProvider;

  private PropertyNoteActivity_MembersInjector(
      Provider<PropertyNoteViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PropertyNoteActivity> create(
      Provider<PropertyNoteViewModel.Factory> viewModelFactoryProvider) {
    return new PropertyNoteActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyNoteActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PropertyNoteActivity instance,
      PropertyNoteViewModel.Factory viewModelFactory) {
    // Writes the lateinit property's backing field directly; Kotlin exposes that field to Java
    // with the property's visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
