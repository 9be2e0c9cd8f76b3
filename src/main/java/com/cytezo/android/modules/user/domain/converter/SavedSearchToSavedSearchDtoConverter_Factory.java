/*
 * Dagger factory for the saved-search converter. create() returns one shared static instance, and
 * get() builds a fresh converter each time.
 */
package com.cytezo.android.modules.user.domain.converter;

import dagger.internal.Factory;

public final class SavedSearchToSavedSearchDtoConverter_Factory implements Factory<SavedSearchToSavedSearchDtoConverter> {
  private static final SavedSearchToSavedSearchDtoConverter_Factory INSTANCE = new SavedSearchToSavedSearchDtoConverter_Factory();

  @Override
  public SavedSearchToSavedSearchDtoConverter get() {
    return new SavedSearchToSavedSearchDtoConverter();
  }

  public static SavedSearchToSavedSearchDtoConverter_Factory create() {
    return INSTANCE;
  }
}
