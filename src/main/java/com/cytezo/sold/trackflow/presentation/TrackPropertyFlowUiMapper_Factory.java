/*
 * Supplies TrackPropertyFlowUiMapper through a single shared factory. Each get() still calls the
 * no-argument constructor, so every call returns a new mapper.
 */
package com.cytezo.sold.trackflow.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPropertyFlowUiMapper_Factory implements Factory<TrackPropertyFlowUiMapper> {
  @Override
  public TrackPropertyFlowUiMapper get() {
    return newInstance();
  }

  public static TrackPropertyFlowUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackPropertyFlowUiMapper newInstance() {
    return new TrackPropertyFlowUiMapper();
  }

  // Built once, on the first access to this holder class, and then returned by every create()
  // call.
  private static final class InstanceHolder {
    static final TrackPropertyFlowUiMapper_Factory INSTANCE = new TrackPropertyFlowUiMapper_Factory();
  }
}
