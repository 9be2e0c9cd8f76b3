/*
 * Gives a PropertyListModalFragment its view-model factory. create wraps a provider, and each
 * injectMembers call pulls a value from that provider and writes it straight into the fragment's
 * field.
 */
package com.cytezo.android.modules.saved.listmodal.view;

import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyListModalFragment_MembersInjector implements MembersInjector<PropertyListModalFragment> {
  private final Provider<PropertyListModalViewModel.Factory> viewModelFactoryProvider;

  private PropertyListModalFragment_MembersInjector(
      Provider<PropertyListModalViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PropertyListModalFragment instance) {
    // The provider is queried on every injection, so whether fragments share one factory depends
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PropertyListModalFragment> create(
      Provider<PropertyListModalViewModel.Factory> viewModelFactoryProvider) {
    return new PropertyListModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PropertyListModalFragment instance,
      PropertyListModalViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the field must be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
