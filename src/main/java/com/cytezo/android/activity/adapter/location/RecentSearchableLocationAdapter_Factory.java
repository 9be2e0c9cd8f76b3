/*
 * Creates a RecentSearchableLocationAdapter on each get(). It reads the Context and the
 * LayoutInflater from their providers at that call, so no instance is shared between calls.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchableLocationAdapter_Factory
    implements Factory<RecentSearchableLocationAdapter> {

  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public RecentSearchableLocationAdapter_Factory(
      Provider<Context> contextProvider, Provider<LayoutInflater> layoutInflaterProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public RecentSearchableLocationAdapter get() {
    return new RecentSearchableLocationAdapter(contextProvider.get(), layoutInflaterProvider.get());
  }

  /**
   * Only stores both providers, and neither is resolved until get() runs.
   */
  public static RecentSearchableLocationAdapter_Factory create(
      Provider<Context> contextProvider, Provider<LayoutInflater> layoutInflaterProvider) {
    return new RecentSearchableLocationAdapter_Factory(contextProvider, layoutInflaterProvider);
  }
}
