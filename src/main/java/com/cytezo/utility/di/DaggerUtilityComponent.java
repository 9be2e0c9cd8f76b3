/*
 * Builds the shared utility graph from the application context. The build type, shared
 * preferences, auth context, network monitor and Moshi are each cached once per component. Token
 * stores, key-value stores, consumer details repositories, URI parsers, dispatchers and trackers
 * are made anew on each request. Most stores sit over the one cached SharedPreferences, so
 * everything they hand out shares those preferences. The cached auth context holds its own token
 * store, which is a different instance from those returned by getTokenStore.
 */
package com.cytezo.utility.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytezo.utility.auth.data.LocalAuthContext;
import com.cytezo.utility.auth.data.LocalAuthContext_Factory;
import com.cytezo.utility.auth.data.LocalTokenStore;
import com.cytezo.utility.auth.data.LocalTokenStore_Factory;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.utility.buildtype.AndroidBuildType_Factory;
import com.cytezo.utility.buildtype.BuildType;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsDto;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsMapper;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsRepository;
import com.cytezo.utility.consumerdetails.domain.ClearableConsumerDetailsUseCase;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.flowablestore.FlowableKeyValueStore;
import com.cytezo.utility.flowablestore.FlowableSharedPrefStore;
import com.cytezo.utility.flowablestore.FlowableSharedPrefStore_Factory;
import com.cytezo.utility.mvt.InstabugMvtTracker;
import com.cytezo.utility.mvt.MvtTracker;
import com.cytezo.utility.network.AndroidNetworkMonitor;
import com.cytezo.utility.network.NetworkMonitor;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.utility.uri.UriParser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerUtilityComponent {
  private DaggerUtilityComponent() {
  }

  public static UtilityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UtilityComponent.Factory {
    @Override
    public UtilityComponent create(Context applicationContext) {
      Preconditions.checkNotNull(applicationContext);
      // A fresh module per component keeps the cached preferences and Moshi private to that
      // component.
      return new UtilityComponentImpl(new UtilityModule(), applicationContext);
    }
  }

  private static final class UtilityComponentImpl implements UtilityComponent {
    private final UtilityComponentImpl utilityComponentImpl = this;

    private final UtilityModule utilityModule;

    private Provider<BuildType> buildTypeProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FlowableSharedPrefStore> flowableSharedPrefStoreProvider;

    private Provider<LocalTokenStore> localTokenStoreProvider;

    private Provider<LocalAuthContext> localAuthContextProvider;

    private Provider<AuthContext> authContextProvider;

    private Provider<AndroidNetworkMonitor> provideNetworkMonitorProvider;

    private Provider<Moshi> moshiProvider;

    private UtilityComponentImpl(UtilityModule utilityModuleParam,
        Context applicationContextParam) {
      this.utilityModule = utilityModuleParam;
      initialize(utilityModuleParam, applicationContextParam);

    }

    /**
     * Unscoped: each call wraps the cached preferences in a new store, so callers get separate
     * store objects over the same preferences.
     */
    private FlowableSharedPrefStore flowableSharedPrefStore() {
      return new FlowableSharedPrefStore(provideSharedPreferencesProvider.get());
    }

    private LocalTokenStore localTokenStore() {
      // The token store gets its own new flowable store, not one shared with
      // getFlowableKeyValueStore.
      return new LocalTokenStore(provideSharedPreferencesProvider.get(), flowableSharedPrefStore());
    }

    private JsonAdapter<ConsumerDetailsDto> jsonAdapterOfConsumerDetailsDto() {
      // Moshi is cached, but the adapter is requested from the module again on every call.
      return UtilityModule_JsonAdapterConsumerDetailsDtoFactory.jsonAdapterConsumerDetailsDto(utilityModule, moshiProvider.get());
    }

    private ConsumerDetailsMapper consumerDetailsMapper() {
      return new ConsumerDetailsMapper(jsonAdapterOfConsumerDetailsDto());
    }

    /**
     * Each call builds a new repository with a new mapper and adapter, so getConsumerDetails and
     * getClearableConsumerDetails never return the same instance.
     */
    private ConsumerDetailsRepository consumerDetailsRepository() {
      return new ConsumerDetailsRepository(provideSharedPreferencesProvider.get(), consumerDetailsMapper());
    }

    private void initialize(final UtilityModule utilityModuleParam,
        final Context applicationContextParam) {
      // Cached, so the build type is created once; the raw cast lets the concrete factory serve as
      // the BuildType provider.
      this.buildTypeProvider = DoubleCheck.provider((Provider) AndroidBuildType_Factory.create());
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // The preferences are built once from the application context and shared by every store and
      // repository here.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(UtilityModule_ProvideSharedPreferencesFactory.create(utilityModuleParam, applicationContextProvider));
      this.flowableSharedPrefStoreProvider = FlowableSharedPrefStore_Factory.create(provideSharedPreferencesProvider);
      this.localTokenStoreProvider = LocalTokenStore_Factory.create(provideSharedPreferencesProvider, flowableSharedPrefStoreProvider);
      this.localAuthContextProvider = LocalAuthContext_Factory.create(localTokenStoreProvider);
      // Caching makes one LocalAuthContext per component, holding the token store it was first
      // built with; later getTokenStore results are distinct objects.
      this.authContextProvider = DoubleCheck.provider((Provider) localAuthContextProvider);
      // The network monitor is built once from the application context and reused.
      this.provideNetworkMonitorProvider = DoubleCheck.provider(UtilityModule_ProvideNetworkMonitorFactory.create(utilityModuleParam, applicationContextProvider));
      // Moshi is built once and reached only through the consumer details adapter.
      this.moshiProvider = DoubleCheck.provider(UtilityModule_MoshiFactory.create(utilityModuleParam));
    }

    @Override
    public BuildType getBuildType() {
      return buildTypeProvider.get();
    }

    @Override
    public TokenStore getTokenStore() {
      // Builds a new token store on each call rather than reusing the one inside the auth context.
      return localTokenStore();
    }

    @Override
    public AuthContext getAuthContext() {
      return authContextProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public NetworkMonitor getNetworkMonitor() {
      return provideNetworkMonitorProvider.get();
    }

    @Override
    public UriParser getUriParser() {
      // A new parser per call, with no shared state.
      return new AndroidUriParser();
    }

    @Override
    public ClearableConsumerDetailsUseCase getClearableConsumerDetails() {
      return consumerDetailsRepository();
    }

    @Override
    public ConsumerDetailsUseCase getConsumerDetails() {
      return consumerDetailsRepository();
    }

    @Override
    public CoroutineDispatchers getDispatchers() {
      // New dispatchers per call; nothing here caches them.
      return new AndroidDispatchers();
    }

    @Override
    public MvtTracker getMvtTracker() {
      // A new tracker instance per call.
      return new InstabugMvtTracker();
    }

    @Override
    public FlowableKeyValueStore getFlowableKeyValueStore() {
      return flowableSharedPrefStore();
    }
  }
}
