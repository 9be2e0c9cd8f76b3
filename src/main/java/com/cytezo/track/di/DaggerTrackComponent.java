/*
 * Builds the tracking feature's graph on top of the utility API. Small adapter providers pull the
 * network monitor, auth context, URI parser, tracker and dispatchers from that API. Together with
 * an analytics instance from the module, they feed one cached Firebase tracking repository. Both
 * public getters return that repository, so tracking calls and screen calls act on the same object
 * and any state it keeps.
 */
package com.cytezo.track.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytezo.track.data.AnalyticsLogger_Factory;
import com.cytezo.track.data.FirebaseTrackingRepository;
import com.cytezo.track.data.FirebaseTrackingRepository_Factory;
import com.cytezo.track.data.TrackingViewHandler_Factory;
import com.cytezo.track.domain.usecase.ScreenUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.di.UtilityApi;
import com.cytezo.utility.mvt.MvtTracker;
import com.cytezo.utility.network.NetworkMonitor;
import com.cytezo.utility.uri.UriParser;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerTrackComponent {
  private DaggerTrackComponent() {
  }

  public static TrackComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrackComponent.Factory {
    @Override
    public TrackComponent create(Context applicationContext, UtilityApi utilityApi) {
      // A null argument fails here, before the component or any provider is created.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(utilityApi);
      return new TrackComponentImpl(new TrackModule(), utilityApi, applicationContext);
    }
  }

  private static final class TrackComponentImpl implements TrackComponent {
    private final TrackComponentImpl trackComponentImpl = this;

    private Provider<Context> applicationContextProvider;

    private Provider<FirebaseAnalytics> firebaseProvider;

    private Provider<NetworkMonitor> getNetworkMonitorProvider;

    private Provider<AuthContext> getAuthContextProvider;

    private Provider<UriParser> getUriParserProvider;

    private Provider<MvtTracker> getMvtTrackerProvider;

    private Provider<CoroutineDispatchers> getDispatchersProvider;

    private Provider<FirebaseTrackingRepository> firebaseTrackingRepositoryProvider;

    private TrackComponentImpl(TrackModule trackModule, UtilityApi utilityApi,
        Context applicationContextParam) {

      initialize(trackModule, utilityApi, applicationContextParam);

    }

    private void initialize(final TrackModule trackModule, final UtilityApi utilityApi,
        final Context applicationContextParam) {
      this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
      // This is not wrapped in DoubleCheck, so every get on this provider asks the module for the
      // analytics instance again.
      this.firebaseProvider = TrackModule_FirebaseFactory.create(trackModule, applicationContextProvider);
      // Each adapter stores only the utility API reference and does its lookup inside get, so the
      // utility API is consulted lazily rather than during initialize.
      this.getNetworkMonitorProvider = new com.cytezo.track.di.DaggerTrackComponent.TrackComponentImpl.GetNetworkMonitorProvider(utilityApi);
      this.getAuthContextProvider = new com.cytezo.track.di.DaggerTrackComponent.TrackComponentImpl.GetAuthContextProvider(utilityApi);
      this.getUriParserProvider = new com.cytezo.track.di.DaggerTrackComponent.TrackComponentImpl.GetUriParserProvider(utilityApi);
      this.getMvtTrackerProvider = new com.cytezo.track.di.DaggerTrackComponent.TrackComponentImpl.GetMvtTrackerProvider(utilityApi);
      this.getDispatchersProvider = new com.cytezo.track.di.DaggerTrackComponent.TrackComponentImpl.GetDispatchersProvider(utilityApi);

      // The logger and view-handler factories take no inputs. DoubleCheck builds the repository
      // once per component, on first use, thread-safely.
      this.firebaseTrackingRepositoryProvider = DoubleCheck.provider(FirebaseTrackingRepository_Factory.create(firebaseProvider, getNetworkMonitorProvider, getAuthContextProvider, getUriParserProvider, AnalyticsLogger_Factory.create(), getMvtTrackerProvider, TrackingViewHandler_Factory.create(), getDispatchersProvider));
    }

    @Override
    public TrackingUseCase getUseCase() {
      // Returns the same instance as getScreenUseCase, since the repository serves as both use
      // case types.
      return firebaseTrackingRepositoryProvider.get();
    }

    @Override
    public ScreenUseCase getScreenUseCase() {
      return firebaseTrackingRepositoryProvider.get();
    }

    private static final class GetNetworkMonitorProvider implements Provider<NetworkMonitor> {
      private final UtilityApi utilityApi;

      GetNetworkMonitorProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public NetworkMonitor get() {
        // A null from the utility API throws here, naming the component method, rather than
        // passing null into the repository.
        return Preconditions.checkNotNullFromComponent(utilityApi.getNetworkMonitor());
      }
    }

    private static final class GetAuthContextProvider implements Provider<AuthContext> {
      private final UtilityApi utilityApi;

      GetAuthContextProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public AuthContext get() {
        // Same null check as the network monitor adapter.
        return Preconditions.checkNotNullFromComponent(utilityApi.getAuthContext());
      }
    }

    private static final class GetUriParserProvider implements Provider<UriParser> {
      private final UtilityApi utilityApi;

      GetUriParserProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public UriParser get() {
        // Same null check; a null parser from the utility API fails here.
        return Preconditions.checkNotNullFromComponent(utilityApi.getUriParser());
      }
    }

    private static final class GetMvtTrackerProvider implements Provider<MvtTracker> {
      private final UtilityApi utilityApi;

      GetMvtTrackerProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public MvtTracker get() {
        // Same null check, applied to the tracker.
        return Preconditions.checkNotNullFromComponent(utilityApi.getMvtTracker());
      }
    }

    private static final class GetDispatchersProvider implements Provider<CoroutineDispatchers> {
      private final UtilityApi utilityApi;

      GetDispatchersProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public CoroutineDispatchers get() {
        // Same null check, applied to the dispatchers.
        return Preconditions.checkNotNullFromComponent(utilityApi.getDispatchers());
      }
    }
  }
}
