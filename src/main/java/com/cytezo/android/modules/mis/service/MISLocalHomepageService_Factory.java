/*
 * Dependency-injection factory that builds MISLocalHomepageService from providers of its five
 * dependencies. create wraps the providers without resolving them; get resolves each one at call
 * time and passes the results to newInstance, which calls the service constructor directly. The
 * constructor argument order is the same in all three places, so adding or reordering a service
 * dependency means changing each of them.
 */
package com.cytezo.android.modules.mis.service;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the providers only; no dependency is resolved until get is called.
 */
public final class MISLocalHomepageService_Factory implements Factory<MISLocalHomepageService> {
  private final Provider<Dao<MISLocalHomepageRequest, Integer>> daoProvider;

  private final Provider<HttpRequestClient> httpRequestClientProvider;

  private final Provider<JsonObjectSerialiser> objectSerialiserProvider;

  /**
   * This field is the Provider of the HostProvider, not the HostProvider itself; calling get on it
   * yields the value passed to the service.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<AuthContext> authContextProvider;

  public MISLocalHomepageService_Factory(
      Provider<Dao<MISLocalHomepageRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    this.daoProvider = daoProvider;
    this.httpRequestClientProvider = httpRequestClientProvider;
    this.objectSerialiserProvider = objectSerialiserProvider;
    this.hostProvider = hostProvider;
    this.authContextProvider = authContextProvider;
  }

  @Override
  public MISLocalHomepageService get() {
    // Every call asks each provider again and builds a new service, so whether dependencies are
    // shared depends on how each provider is scoped.
    return newInstance(daoProvider.get(), httpRequestClientProvider.get(), objectSerialiserProvider.get(), hostProvider.get(), authContextProvider.get());
  }

  public static MISLocalHomepageService_Factory create(
      Provider<Dao<MISLocalHomepageRequest, Integer>> daoProvider,
      Provider<HttpRequestClient> httpRequestClientProvider,
      Provider<JsonObjectSerialiser> objectSerialiserProvider,
      Provider<HostProvider> hostProvider,
      Provider<AuthContext> authContextProvider) {
    // Returns a fresh factory on each call; the factory keeps no state besides these five
    // providers.
    return new MISLocalHomepageService_Factory(daoProvider, httpRequestClientProvider, objectSerialiserProvider, hostProvider, authContextProvider);
  }

  public static MISLocalHomepageService newInstance(
      Dao<MISLocalHomepageRequest, Integer> dao, HttpRequestClient httpRequestClient,
      JsonObjectSerialiser objectSerializer, HostProvider hostProvider,
      AuthContext authContext) {
    // Takes already-resolved dependencies and bypasses the providers entirely.
    return new MISLocalHomepageService(dao, httpRequestClient, objectSerializer, hostProvider, authContext);
  }
}
