/*
 * Sets the two view-model factory fields on a PropertyLeadFormFragment, one for the lead form and
 * one for the loader. create keeps the providers, and injectMembers reads each provider once per
 * call and assigns the results through the static helpers. Those helpers also let one field be set
 * directly. Nothing here checks for null, so a provider that returns null leaves that field null.
 */
package com.cytezo.android.modules.email.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyLeadFormFragment_MembersInjector implements MembersInjector<PropertyLeadFormFragment> {
  private final Provider<PropertyLeadFormViewModel.Factory> leadFormViewModelFactoryProvider;

  private final Provider<LeadFormLoaderViewModel.Factory> loaderViewModelFactoryProvider;

  private PropertyLeadFormFragment_MembersInjector(
      Provider<PropertyLeadFormViewModel.Factory> leadFormViewModelFactoryProvider,
      Provider<LeadFormLoaderViewModel.Factory> loaderViewModelFactoryProvider) {
    this.leadFormViewModelFactoryProvider = leadFormViewModelFactoryProvider;
    this.loaderViewModelFactoryProvider = loaderViewModelFactoryProvider;
  }

  public static MembersInjector<PropertyLeadFormFragment> create(
      Provider<PropertyLeadFormViewModel.Factory> leadFormViewModelFactoryProvider,
      Provider<LeadFormLoaderViewModel.Factory> loaderViewModelFactoryProvider) {
    return new PropertyLeadFormFragment_MembersInjector(leadFormViewModelFactoryProvider, loaderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyLeadFormFragment instance) {
    // The fields are written one after the other with no rollback, so if the second provider
    // throws, the lead form factory is already set.
    injectLeadFormViewModelFactory(instance, leadFormViewModelFactoryProvider.get());
    injectLoaderViewModelFactory(instance, loaderViewModelFactoryProvider.get());
  }

  public static void injectLeadFormViewModelFactory(PropertyLeadFormFragment instance,
      PropertyLeadFormViewModel.Factory leadFormViewModelFactory) {
    instance.leadFormViewModelFactory = leadFormViewModelFactory;
  }

  public static void injectLoaderViewModelFactory(PropertyLeadFormFragment instance,
      LeadFormLoaderViewModel.Factory loaderViewModelFactory) {
    instance.loaderViewModelFactory = loaderViewModelFactory;
  }
}
