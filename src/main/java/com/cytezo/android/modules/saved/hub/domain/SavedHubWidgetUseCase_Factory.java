/*
 * Builds SavedHubWidgetUseCase instances from a single provider of PropertyListWidgetUseCase:
 * create stores the provider, get resolves it, and newInstance passes the value to the
 * constructor.
 */
package com.cytezo.android.modules.saved.hub.domain;

import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedHubWidgetUseCase_Factory implements Factory<SavedHubWidgetUseCase> {
  private final Provider<PropertyListWidgetUseCase> introducingListsUseCaseProvider;

  private SavedHubWidgetUseCase_Factory(
      Provider<PropertyListWidgetUseCase> introducingListsUseCaseProvider) {
    this.introducingListsUseCaseProvider = introducingListsUseCaseProvider;
  }

  @Override
  public SavedHubWidgetUseCase get() {
    // The provider is resolved again on every get and nothing is cached, so whether the use case
    // shares its dependency depends on that provider's scope.
    return newInstance(introducingListsUseCaseProvider.get());
  }

  public static SavedHubWidgetUseCase_Factory create(
      Provider<PropertyListWidgetUseCase> introducingListsUseCaseProvider) {
    return new SavedHubWidgetUseCase_Factory(introducingListsUseCaseProvider);
  }

  public static SavedHubWidgetUseCase newInstance(
      PropertyListWidgetUseCase introducingListsUseCase) {
    return new SavedHubWidgetUseCase(introducingListsUseCase);
  }
}
