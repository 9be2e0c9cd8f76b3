/*
 * Keeps one view model provider, given through create, and writes that same provider into every
 * activity instance passed to injectMembers.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills SavedSearchesActivity's view model provider by direct assignment; the activity asks it
 * when it builds its view model.
 */
public final class SavedSearchesActivity_MembersInjector implements MembersInjector<SavedSearchesActivity> {
  private final Provider<SavedSearchesViewModel> viewModelProvider;

  private SavedSearchesActivity_MembersInjector(Provider<SavedSearchesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SavedSearchesActivity instance) {
    // A dagger.internal.Provider is passed where a javax.inject.Provider is declared, so the first
    // must be a subtype of the second.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static MembersInjector<SavedSearchesActivity> create(
      Provider<SavedSearchesViewModel> viewModelProvider) {
    return new SavedSearchesActivity_MembersInjector(viewModelProvider);
  }

  /**
   * The activity's lateinit field is assigned directly, so it has to stay non-private for this to
   * compile.
   */
  public static void injectViewModelProvider(SavedSearchesActivity instance,
      javax.inject.Provider<SavedSearchesViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
