/*
 * Builds a ValuationProductsRepository for Dagger from a single client provider, which create
 * stores and get queries on every call before handing the client to newInstance.
 */
package com.cytezo.valuation.data.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationProductsRepository_Factory implements Factory<ValuationProductsRepository> {
  private final Provider<ValuationProductsClient> clientProvider;

  private ValuationProductsRepository_Factory(Provider<ValuationProductsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ValuationProductsRepository get() {
    return newInstance(clientProvider.get());
  }

  public static ValuationProductsRepository_Factory create(
      Provider<ValuationProductsClient> clientProvider) {
    return new ValuationProductsRepository_Factory(clientProvider);
  }

  /**
   * Static entry point that bypasses providers, for callers that already hold a client.
   */
  public static ValuationProductsRepository newInstance(ValuationProductsClient client) {
    return new ValuationProductsRepository(client);
  }
}
