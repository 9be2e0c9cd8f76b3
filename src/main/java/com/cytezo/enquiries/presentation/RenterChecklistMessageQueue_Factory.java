/*
 * Builds RenterChecklistMessageQueue from providers of RenterChecklistEvents, StringResolver and
 * CoroutineDispatchers. create stores the three providers. Every get() resolves each one and
 * passes them to newInstance, which calls the queue constructor, so each get() yields a separate
 * queue object even if the providers hand back shared dependencies.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.data.RenterChecklistEvents;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistMessageQueue_Factory implements Factory<RenterChecklistMessageQueue> {
  // Kept as providers: no dependency is touched until get() runs. Whether the events source is
  // shared between queues depends on how its provider is bound.
  private final Provider<RenterChecklistEvents> eventsProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistMessageQueue_Factory(Provider<RenterChecklistEvents> eventsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.eventsProvider = eventsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistMessageQueue get() {
    // Resolves events, then the string resolver, then the dispatchers; an exception from any of
    // them propagates and no queue is built.
    return newInstance(eventsProvider.get(), stringResolverProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistMessageQueue_Factory create(
      Provider<RenterChecklistEvents> eventsProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistMessageQueue_Factory(eventsProvider, stringResolverProvider, dispatchersProvider);
  }

  // Parameter order (events, stringResolver, dispatchers) mirrors the queue constructor and must
  // stay in step with it.
  public static RenterChecklistMessageQueue newInstance(RenterChecklistEvents events,
      StringResolver stringResolver, CoroutineDispatchers dispatchers) {
    return new RenterChecklistMessageQueue(events, stringResolver, dispatchers);
  }
}
