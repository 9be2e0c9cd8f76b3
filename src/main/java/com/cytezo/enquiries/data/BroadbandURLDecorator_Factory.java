/*
 * Supplies a BroadbandURLDecorator built around a UriParser. get pulls the parser from its
 * provider at call time and hands it to newInstance, so each get yields a new decorator.
 */
package com.cytezo.enquiries.data;

import com.cytezo.utility.uri.UriParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadbandURLDecorator_Factory implements Factory<BroadbandURLDecorator> {
  private final Provider<UriParser> uriParserProvider;

  private BroadbandURLDecorator_Factory(Provider<UriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public BroadbandURLDecorator get() {
    return newInstance(uriParserProvider.get());
  }

  public static BroadbandURLDecorator_Factory create(Provider<UriParser> uriParserProvider) {
    return new BroadbandURLDecorator_Factory(uriParserProvider);
  }

  /**
   * Static path for callers that already hold a UriParser and need no provider.
   */
  public static BroadbandURLDecorator newInstance(UriParser uriParser) {
    return new BroadbandURLDecorator(uriParser);
  }
}
