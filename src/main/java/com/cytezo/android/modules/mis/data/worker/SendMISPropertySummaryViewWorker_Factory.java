/*
 * Builds SendMISPropertySummaryViewWorker objects by combining two values given on each call, the
 * Context and WorkerParameters, with a MISPropertySummaryViewClient, a PropertySummaryViewDao and
 * CoroutineDispatchers taken from providers. It does not implement Factory, because get needs the
 * per-call arguments. Instead the assisted factory implementation holds this object and calls get
 * from its create method.
 */
package com.cytezo.android.modules.mis.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SendMISPropertySummaryViewWorker_Factory {
  private final Provider<MISPropertySummaryViewClient> clientProvider;

  private final Provider<PropertySummaryViewDao> propertySummaryViewDaoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SendMISPropertySummaryViewWorker_Factory(
      Provider<MISPropertySummaryViewClient> clientProvider,
      Provider<PropertySummaryViewDao> propertySummaryViewDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.propertySummaryViewDaoProvider = propertySummaryViewDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Queries the three providers on each call, in the order client, DAO, dispatchers, so each
   * worker receives whatever those providers return at that moment.
   */
  public SendMISPropertySummaryViewWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, clientProvider.get(), propertySummaryViewDaoProvider.get(), dispatchersProvider.get());
  }

  public static SendMISPropertySummaryViewWorker_Factory create(
      Provider<MISPropertySummaryViewClient> clientProvider,
      Provider<PropertySummaryViewDao> propertySummaryViewDaoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SendMISPropertySummaryViewWorker_Factory(clientProvider, propertySummaryViewDaoProvider, dispatchersProvider);
  }

  /**
   * The argument order follows the worker's constructor: the two per-call values first, then the
   * three provided dependencies.
   */
  public static SendMISPropertySummaryViewWorker newInstance(Context context,
      WorkerParameters params, MISPropertySummaryViewClient client,
      PropertySummaryViewDao propertySummaryViewDao, CoroutineDispatchers dispatchers) {
    return new SendMISPropertySummaryViewWorker(context, params, client, propertySummaryViewDao, dispatchers);
  }
}
