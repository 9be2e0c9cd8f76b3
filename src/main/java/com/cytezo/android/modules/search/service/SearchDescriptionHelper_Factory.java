/*
 * Dagger factory that supplies SearchDescriptionHelper with the BranchSearchFilterFormatter taken
 * from its provider.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.utils.formatter.BranchSearchFilterFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDescriptionHelper_Factory implements Factory<SearchDescriptionHelper> {
  private final Provider<BranchSearchFilterFormatter> branchSearchFilterFormatterProvider;

  public SearchDescriptionHelper_Factory(
      Provider<BranchSearchFilterFormatter> branchSearchFilterFormatterProvider) {
    this.branchSearchFilterFormatterProvider = branchSearchFilterFormatterProvider;
  }

  @Override
  public SearchDescriptionHelper get() {
    // Every get builds a new helper, using the formatter the provider returns at that moment.
    return new SearchDescriptionHelper(branchSearchFilterFormatterProvider.get());
  }

  public static SearchDescriptionHelper_Factory create(
      Provider<BranchSearchFilterFormatter> branchSearchFilterFormatterProvider) {
    return new SearchDescriptionHelper_Factory(branchSearchFilterFormatterProvider);
  }
}
