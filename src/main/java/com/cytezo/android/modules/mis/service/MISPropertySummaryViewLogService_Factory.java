/*
 * Dagger factory for MISPropertySummaryViewLogService, holding providers for the DAO, HTTP client,
 * JSON serialiser, host provider and auth context. Unlike the phone call log factory it has no
 * legacy service provider, because this service sends through the base class alone. Generated code
 * calls create once. Each get call then pulls all five dependencies and constructs a new service.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewLogRequest;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MISPropertySummaryViewLogService_Factory implements Factory<MISPropertySummaryViewLogService> {
  private final Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> daoProvider;

  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerialiserProvider;

  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public MISPropertySummaryViewLogService_Factory(
      Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.daoProvider = daoProvider;
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.objectSerialiserProvider = objectSerialiserProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public MISPropertySummaryViewLogService get() {
    // Arguments follow the service constructor order; auth context is still passed because the
    // base class constructor takes it, though this subclass never reads it.
    return new MISPropertySummaryViewLogService(daoProvider.get(), httpRequestClientProvider.get(), objectSerialiserProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  /**
   * Static creation path for generated component code, the same in effect as calling the
   * constructor.
   */
  public static MISPropertySummaryViewLogService_Factory create(
      Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider, Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    return new MISPropertySummaryViewLogService_Factory(daoProvider, httpRequestClientProvider, objectSerialiserProvider, hostProvider, authContextProvider);
  }
}
