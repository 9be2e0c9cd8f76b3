/*
 * Writes the fragment's viewModelProvider field. create wraps a provider in an injector, and
 * injectMembers forwards that stored provider to the static injectViewModelProvider, which assigns
 * it. The public static method also lets a caller set the field without an injector instance.
 */
package com.cytezo.android.modules.email.prequal.ui;

import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel;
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
public final class PreQualAboutTheMoveFragment_MembersInjector implements MembersInjector<PreQualAboutTheMoveFragment> {
  private final Provider<PreQualAboutTheMoveViewModel> viewModelProviderProvider;

  // The constructor is private, so create is the only way to obtain an injector.
  private PreQualAboutTheMoveFragment_MembersInjector(Provider<PreQualAboutTheMoveViewModel> viewModelProviderProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<PreQualAboutTheMoveFragment> create(Provider<PreQualAboutTheMoveViewModel> viewModelProviderProvider) {
    return new PreQualAboutTheMoveFragment_MembersInjector(viewModelProviderProvider);
  }

  @Override
  public void injectMembers(PreQualAboutTheMoveFragment instance) {
    injectViewModelProvider(instance, viewModelProviderProvider);
  }

  // The parameter is a javax.inject.Provider while the stored field is a dagger.internal.Provider.
  // The stored one passes here only because the dagger type is a subtype of the javax one.
  public static void injectViewModelProvider(PreQualAboutTheMoveFragment instance,
      javax.inject.Provider<PreQualAboutTheMoveViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
