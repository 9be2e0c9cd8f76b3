/*
 * Supplies PropertyListRepository instances to Dagger from seven providers: auth context, property
 * list client, a saved-property mapper, a lists mapper, a property-note event subscriber, a
 * property-list event publisher and coroutine dispatchers. create stores the providers. get draws
 * one value from each provider on every call and hands them to newInstance, which runs the
 * repository constructor. The factory caches nothing, so two get calls give two repositories;
 * whether those share a client or publisher depends on the scoping of the providers given to
 * create.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.propertynote.PropertyNoteEventSub;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyListRepository_Factory implements Factory<PropertyListRepository> {
  private final Provider<AuthContext> contextProvider;

  private final Provider<PropertyListClient> apiProvider;

  private final Provider<SavedPropertyDataMapper> propertyMapperProvider;

  private final Provider<ListsDataMapper> listMapperProvider;

  private final Provider<PropertyNoteEventSub> propertyNoteEventSubProvider;

  private final Provider<PropertyListEventPublisher> eventPublisherProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListRepository_Factory(Provider<AuthContext> contextProvider,
      Provider<PropertyListClient> apiProvider,
      Provider<SavedPropertyDataMapper> propertyMapperProvider,
      Provider<ListsDataMapper> listMapperProvider,
      Provider<PropertyNoteEventSub> propertyNoteEventSubProvider,
      Provider<PropertyListEventPublisher> eventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.listMapperProvider = listMapperProvider;
    this.propertyNoteEventSubProvider = propertyNoteEventSubProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyListRepository get() {
    // Values are fetched left to right in constructor order, so the SavedPropertyDataMapper goes
    // third and the ListsDataMapper fourth.
    return newInstance(contextProvider.get(), apiProvider.get(), propertyMapperProvider.get(), listMapperProvider.get(), propertyNoteEventSubProvider.get(), eventPublisherProvider.get(), dispatchersProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since the constructor is private; each provider is
   * stored unchanged and none is called here.
   */
  public static PropertyListRepository_Factory create(Provider<AuthContext> contextProvider,
      Provider<PropertyListClient> apiProvider,
      Provider<SavedPropertyDataMapper> propertyMapperProvider,
      Provider<ListsDataMapper> listMapperProvider,
      Provider<PropertyNoteEventSub> propertyNoteEventSubProvider,
      Provider<PropertyListEventPublisher> eventPublisherProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListRepository_Factory(contextProvider, apiProvider, propertyMapperProvider, listMapperProvider, propertyNoteEventSubProvider, eventPublisherProvider, dispatchersProvider);
  }

  /**
   * Static constructor call for callers that already hold all seven dependencies.
   */
  public static PropertyListRepository newInstance(AuthContext context, PropertyListClient api,
      SavedPropertyDataMapper propertyMapper, ListsDataMapper listMapper,
      PropertyNoteEventSub propertyNoteEventSub, PropertyListEventPublisher eventPublisher,
      CoroutineDispatchers dispatchers) {
    return new PropertyListRepository(context, api, propertyMapper, listMapper, propertyNoteEventSub, eventPublisher, dispatchers);
  }
}
