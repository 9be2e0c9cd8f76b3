/*
 * Hands an EnquiriesListFragment the view model Provider itself rather than an instance taken from
 * it.
 */
package com.cytezo.enquiries.ui;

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
public final class EnquiriesListFragment_MembersInjector implements MembersInjector<EnquiriesListFragment> {
  private final Provider viewModelProvider;

  private EnquiriesListFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnquiriesListFragment instance) {
    // No get() is called here: the fragment keeps the provider and chooses when, and how often, to
    // obtain values.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static MembersInjector<EnquiriesListFragment> create(
      Provider viewModelProvider) {
    return new EnquiriesListFragment_MembersInjector(viewModelProvider);
  }

  // Accepts a javax.inject.Provider; the raw dagger Provider field is passed in as one.
  public static void injectViewModelProvider(EnquiriesListFragment instance,
      javax.inject.Provider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
