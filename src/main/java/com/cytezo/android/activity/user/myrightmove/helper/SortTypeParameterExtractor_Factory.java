/*
 * Gives Dagger one shared factory from create() and a fresh SortTypeParameterExtractor from every
 * get(); the extractor has no fields to share.
 */
package com.cytezo.android.activity.user.myrightmove.helper;

import dagger.internal.Factory;

public final class SortTypeParameterExtractor_Factory implements Factory<SortTypeParameterExtractor> {
  private static final SortTypeParameterExtractor_Factory INSTANCE = new SortTypeParameterExtractor_Factory();

  @Override
  public SortTypeParameterExtractor get() {
    return new SortTypeParameterExtractor();
  }

  public static SortTypeParameterExtractor_Factory create() {
    return INSTANCE;
  }
}
