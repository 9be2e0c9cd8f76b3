/*
 * Supplies the fragment with its view model provider. injectMembers assigns the stored provider
 * without calling get(), so no view model exists after injection until the fragment asks for one.
 * injectViewModelProvider is the static assignment step.
 */
package com.cytezo.android.modules.email.prequal.ui;

import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Hands the fragment the provider itself, so the fragment decides when its view model is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PreQualStandOutFragment_MembersInjector implements MembersInjector<PreQualStandOutFragment> {
  // Its value is a provider of the view model, passed on unresolved.
  private final Provider<PreQualStandOutViewModel> viewModelProviderProvider;

  private PreQualStandOutFragment_MembersInjector(Provider<PreQualStandOutViewModel> viewModelProviderProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<PreQualStandOutFragment> create(Provider<PreQualStandOutViewModel> viewModelProviderProvider) {
    return new PreQualStandOutFragment_MembersInjector(viewModelProviderProvider);
  }

  @Override
  public void injectMembers(PreQualStandOutFragment instance) {
    // Every injected fragment gets this same provider object.
    injectViewModelProvider(instance, viewModelProviderProvider);
  }

  public static void injectViewModelProvider(PreQualStandOutFragment instance,
      javax.inject.Provider<PreQualStandOutViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
