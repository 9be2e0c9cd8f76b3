/*
 * Dagger factory whose get builds a new EmailHelper each time from the Resources its provider
 * supplies; create wraps a provider in a new factory.
 */
package com.cytezo.android.modules.search.service;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailHelper_Factory implements Factory<EmailHelper> {
  private final Provider<Resources> resourcesProvider;

  public EmailHelper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmailHelper get() {
    return new EmailHelper(resourcesProvider.get());
  }

  public static EmailHelper_Factory create(Provider<Resources> resourcesProvider) {
    return new EmailHelper_Factory(resourcesProvider);
  }
}
