/*
 * Returns a new SearchResultsMetaData from each get and takes no dependencies, so each call yields
 * a separate object.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;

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

  private static final class InstanceHolder {
    /**
     * Built when create first loads InstanceHolder, then returned by every later create.
     */
    static final SearchResultsMetaData_Factory INSTANCE = new SearchResultsMetaData_Factory();
  }
}
