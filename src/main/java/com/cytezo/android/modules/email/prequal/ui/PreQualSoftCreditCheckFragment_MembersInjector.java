/*
 * Supplies the fragment with its view model provider. injectMembers passes the stored provider
 * through without calling get(), so injecting builds no view model. The static
 * injectViewModelProvider does the field assignment for any provider it is given.
 */
package com.cytezo.android.modules.email.prequal.ui;

import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel;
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
public final class PreQualSoftCreditCheckFragment_MembersInjector implements MembersInjector<PreQualSoftCreditCheckFragment> {
  // A provider of the view model, stored and handed over as is rather than resolved here.
  private final Provider<PreQualSoftCreditCheckViewModel> viewModelProviderProvider;

  private PreQualSoftCreditCheckFragment_MembersInjector(Provider<PreQualSoftCreditCheckViewModel> viewModelProviderProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<PreQualSoftCreditCheckFragment> create(Provider<PreQualSoftCreditCheckViewModel> viewModelProviderProvider) {
    return new PreQualSoftCreditCheckFragment_MembersInjector(viewModelProviderProvider);
  }

  @Override
  public void injectMembers(PreQualSoftCreditCheckFragment instance) {
    // Each injected fragment receives the same provider object held here.
    injectViewModelProvider(instance, viewModelProviderProvider);
  }

  public static void injectViewModelProvider(PreQualSoftCreditCheckFragment instance,
      javax.inject.Provider<PreQualSoftCreditCheckViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
