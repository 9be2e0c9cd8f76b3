/*
 * Fills PreQualAboutYouFragment's viewModelFactory field. The injector keeps the provider it was
 * created with and, in injectMembers, passes it to the static injectViewModelFactory, which
 * assigns it to the field. The static method is public, so a caller can also set the field without
 * an injector instance.
 */
package com.cytezo.android.modules.email.prequal.ui;

import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel;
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
public final class PreQualAboutYouFragment_MembersInjector implements MembersInjector<PreQualAboutYouFragment> {
  private final Provider<PreQualAboutYouViewModel> viewModelFactoryProvider;

  // The constructor is private, so create is the only entry point.
  private PreQualAboutYouFragment_MembersInjector(Provider<PreQualAboutYouViewModel> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreQualAboutYouFragment> create(Provider<PreQualAboutYouViewModel> viewModelFactoryProvider) {
    return new PreQualAboutYouFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreQualAboutYouFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  // The parameter type is javax.inject.Provider, while the injector stores a
  // dagger.internal.Provider. Passing the stored one compiles only because the dagger type is a
  // subtype of the javax one.
  public static void injectViewModelFactory(PreQualAboutYouFragment instance,
      javax.inject.Provider<PreQualAboutYouViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
