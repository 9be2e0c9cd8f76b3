/*
 * Dagger factory that assembles MISPhoneCallLogService from six providers: the ORMLite DAO for
 * queued call-log requests, the HTTP client, the JSON serialiser, the legacy call-log service, the
 * host provider and the auth context. Generated component code calls create once and then get for
 * each service it needs. Each get call pulls every dependency from its provider at that moment and
 * constructs a new service.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MISPhoneCallLogService_Factory implements Factory<MISPhoneCallLogService> {
  private final Provider<Dao<MISPhoneCallLogRequest, Integer>> daoProvider;

  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerialiserProvider;

  /**
   * Supplies LegacyMisMobileCallLogService, which get passes into the fourth constructor slot and
   * which the service uses for its request calls.
   */
  private final Provider<LegacyMisMobileCallLogService> misMobileCallLogRepositoryProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public MISPhoneCallLogService_Factory(Provider<Dao<MISPhoneCallLogRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider,
      Provider<LegacyMisMobileCallLogService> misMobileCallLogRepositoryProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    this.daoProvider = daoProvider;
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.objectSerialiserProvider = objectSerialiserProvider;
    this.misMobileCallLogRepositoryProvider = misMobileCallLogRepositoryProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public MISPhoneCallLogService get() {
    // Arguments must follow the MISPhoneCallLogService constructor order: DAO, client, serialiser,
    // legacy service, host, auth. The types differ, so a swap fails to compile instead of
    // misbehaving at run time.
    return new MISPhoneCallLogService(daoProvider.get(), httpRequestClientProvider.get(), objectSerialiserProvider.get(), misMobileCallLogRepositoryProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  /**
   * Static counterpart to the constructor, so generated components need not call new directly.
   */
  public static MISPhoneCallLogService_Factory create(
      Provider<Dao<MISPhoneCallLogRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider,
      Provider<LegacyMisMobileCallLogService> misMobileCallLogRepositoryProvider,
      Provider<HostProvider> hostProvider, Provider<AuthContext> authContextProvider) {
    return new MISPhoneCallLogService_Factory(daoProvider, httpRequestClientProvider, objectSerialiserProvider, misMobileCallLogRepositoryProvider, hostProvider, authContextProvider);
  }
}
