/*
 * Builds SendMISLocalHomepageViewWorker objects by combining two values given on each call, the
 * Context and WorkerParameters, with a MISLocalHomepageViewClient, a LocalHomepageViewDao and
 * CoroutineDispatchers taken from providers. It does not implement Factory, because get needs the
 * per-call arguments. Instead the assisted factory implementation holds this object and calls get
 * from its create method.
 */
package com.cytezo.android.modules.mis.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SendMISLocalHomepageViewWorker_Factory {
  private final Provider<MISLocalHomepageViewClient> clientProvider;

  private final Provider<LocalHomepageViewDao> localHomepageViewDaoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SendMISLocalHomepageViewWorker_Factory(
      Provider<MISLocalHomepageViewClient> clientProvider,
      Provider<LocalHomepageViewDao> localHomepageViewDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.localHomepageViewDaoProvider = localHomepageViewDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Queries the three providers on each call, in the order client, DAO, dispatchers, so each
   * worker receives whatever those providers return at that moment.
   */
  public SendMISLocalHomepageViewWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, clientProvider.get(), localHomepageViewDaoProvider.get(), dispatchersProvider.get());
  }

  public static SendMISLocalHomepageViewWorker_Factory create(
      Provider<MISLocalHomepageViewClient> clientProvider,
      Provider<LocalHomepageViewDao> localHomepageViewDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SendMISLocalHomepageViewWorker_Factory(clientProvider, localHomepageViewDaoProvider, dispatchersProvider);
  }

  /**
   * The argument order follows the worker's constructor: the two per-call values first, then the
   * three provided dependencies.
   */
  public static SendMISLocalHomepageViewWorker newInstance(Context context, WorkerParameters params,
      MISLocalHomepageViewClient client, LocalHomepageViewDao localHomepageViewDao,
      CoroutineDispatchers dispatchers) {
    return new SendMISLocalHomepageViewWorker(context, params, client, localHomepageViewDao, dispatchers);
  }
}
