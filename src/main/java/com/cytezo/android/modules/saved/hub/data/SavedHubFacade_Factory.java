/*
 * Builds SavedHubFacade objects for Dagger from two providers, one for the lists-preview
 * repository and one for the saved-property repository. The static create method only stores the
 * providers. Each get call resolves both providers and hands the results to newInstance, which
 * calls the constructor.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.savedproperty.data.SavedPropertyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedHubFacade_Factory implements Factory<SavedHubFacade> {
  private final Provider<ListsPreviewRepository> listsRepoProvider;

  private final Provider<SavedPropertyRepository> propertiesRepoProvider;

  public SavedHubFacade_Factory(Provider<ListsPreviewRepository> listsRepoProvider,
      Provider<SavedPropertyRepository> propertiesRepoProvider) {
    this.listsRepoProvider = listsRepoProvider;
    this.propertiesRepoProvider = propertiesRepoProvider;
  }

  @Override
  public SavedHubFacade get() {
    // The lists repository is fetched before the property repository, which matches the
    // constructor's parameter order.
    return newInstance(listsRepoProvider.get(), propertiesRepoProvider.get());
  }

  public static SavedHubFacade_Factory create(
      Provider<ListsPreviewRepository> listsRepoProvider,
      Provider<SavedPropertyRepository> propertiesRepoProvider) {
    return new SavedHubFacade_Factory(listsRepoProvider, propertiesRepoProvider);
  }

  public static SavedHubFacade newInstance(ListsPreviewRepository listsRepo,
      SavedPropertyRepository propertiesRepo) {
    return new SavedHubFacade(listsRepo, propertiesRepo);
  }
}
