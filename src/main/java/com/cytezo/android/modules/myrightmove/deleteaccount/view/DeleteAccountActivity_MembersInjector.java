/*
 * Gives DeleteAccountActivity its Provider of DeleteAccountViewModel. The injector stores the
 * provider itself rather than an instance, so the activity decides when, and whether, a view model
 * is built.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.view;

import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<DeleteAccountViewModel> viewModelProvider;

  private DeleteAccountActivity_MembersInjector(Provider<DeleteAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<DeleteAccountViewModel> viewModelProvider) {
    return new DeleteAccountActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // The provider is passed through uncalled, which is why the activity's field is typed as a
    // Provider.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(DeleteAccountActivity instance,
      javax.inject.Provider<DeleteAccountViewModel> viewModelProvider) {
    // A dagger.internal.Provider is assigned where a javax.inject.Provider is declared, which
    // works because the former extends the latter.
    instance.viewModelProvider = viewModelProvider;
  }
}
