/*
 * Builds SearchResultsMetaData, which needs no dependencies, so every get call runs the
 * no-argument constructor and returns a new object.
 */
package com.cytezo.map.multipin.domain.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsMetaData_Factory implements Factory<SearchResultsMetaData> {
  @Override
  public SearchResultsMetaData get() {
    return newInstance();
  }

  public static SearchResultsMetaData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsMetaData newInstance() {
    return new SearchResultsMetaData();
  }

  // The holder class delays building the shared factory until create first touches it, and class
  // initialization makes that single instance visible to all threads.
  private static final class InstanceHolder {
    static final SearchResultsMetaData_Factory INSTANCE = new SearchResultsMetaData_Factory();
  }
}
