/*
 * Provides a new SearchCriteriaHolder on every get call, so two gets never return the same holder.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;

public final class SearchCriteriaHolder_Factory implements Factory<SearchCriteriaHolder> {
  @Override
  public SearchCriteriaHolder get() {
    return newInstance();
  }

  public static SearchCriteriaHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchCriteriaHolder newInstance() {
    return new SearchCriteriaHolder();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call and reused after that.
     */
    static final SearchCriteriaHolder_Factory INSTANCE = new SearchCriteriaHolder_Factory();
  }
}
