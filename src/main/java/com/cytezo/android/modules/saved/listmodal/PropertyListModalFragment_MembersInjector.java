/*
 * Injects PropertyListModalFragment by setting its viewModelFactory field from a
 * ListModalViewModel.Factory provider. injectMembers resolves the provider and delegates to the
 * static injectViewModelFactory, which writes the field directly.
 */
package com.cytezo.android.modules.saved.listmodal;

import com.cytezo.android.modules.saved.listmodal.presentation.ListModalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyListModalFragment_MembersInjector implements MembersInjector<PropertyListModalFragment> {
  private final Provider<ListModalViewModel.Factory> viewModelFactoryProvider;

  public PropertyListModalFragment_MembersInjector(
      Provider<ListModalViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PropertyListModalFragment> create(
      Provider<ListModalViewModel.Factory> viewModelFactoryProvider) {
    return new PropertyListModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyListModalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PropertyListModalFragment instance,
      ListModalViewModel.Factory viewModelFactory) {
    // The direct field write needs viewModelFactory to be non-private and visible in this package.
    // The fragment must be injected before it reads this field.
    instance.viewModelFactory = viewModelFactory;
  }
}
