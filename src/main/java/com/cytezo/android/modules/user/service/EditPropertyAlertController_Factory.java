/*
 * Dagger factory for EditPropertyAlertController. It holds providers for the saved-search delete
 * service, the saved-search update service and the frequency alias converter. On each get it
 * resolves all three and passes them to the controller's constructor in that order. create is the
 * static entry point that builds the factory from the three providers.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.modules.user.domain.converter.EmailAlertFrequencyAliasToFrequencyConverter;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.UserDataManagementDeleteSavedSearchService;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UserDataManagementUpdateSavedSearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPropertyAlertController_Factory implements Factory<EditPropertyAlertController> {
  private final Provider<UserDataManagementDeleteSavedSearchService> deleteSavedSearchServiceProvider;

  private final Provider<UserDataManagementUpdateSavedSearchService> userDataManagementUpdateSavedSearchServiceProvider;

  private final Provider<EmailAlertFrequencyAliasToFrequencyConverter> emailAlertFrequencyAliasToFrequencyConverterProvider;

  public EditPropertyAlertController_Factory(
      Provider<UserDataManagementDeleteSavedSearchService> deleteSavedSearchServiceProvider,
      Provider<UserDataManagementUpdateSavedSearchService> userDataManagementUpdateSavedSearchServiceProvider,
      Provider<EmailAlertFrequencyAliasToFrequencyConverter> emailAlertFrequencyAliasToFrequencyConverterProvider) {
    this.deleteSavedSearchServiceProvider = deleteSavedSearchServiceProvider;
    this.userDataManagementUpdateSavedSearchServiceProvider = userDataManagementUpdateSavedSearchServiceProvider;
    this.emailAlertFrequencyAliasToFrequencyConverterProvider = emailAlertFrequencyAliasToFrequencyConverterProvider;
  }

  @Override
  public EditPropertyAlertController get() {
    // Argument order must match the controller constructor: delete service, update service,
    // converter. A new constructor parameter needs a matching provider field and argument here.
    return new EditPropertyAlertController(deleteSavedSearchServiceProvider.get(), userDataManagementUpdateSavedSearchServiceProvider.get(), emailAlertFrequencyAliasToFrequencyConverterProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can obtain the factory without calling new.
   */
  public static EditPropertyAlertController_Factory create(
      Provider<UserDataManagementDeleteSavedSearchService> deleteSavedSearchServiceProvider,
      Provider<UserDataManagementUpdateSavedSearchService> userDataManagementUpdateSavedSearchServiceProvider,
      Provider<EmailAlertFrequencyAliasToFrequencyConverter> emailAlertFrequencyAliasToFrequencyConverterProvider) {
    return new EditPropertyAlertController_Factory(deleteSavedSearchServiceProvider, userDataManagementUpdateSavedSearchServiceProvider, emailAlertFrequencyAliasToFrequencyConverterProvider);
  }
}
