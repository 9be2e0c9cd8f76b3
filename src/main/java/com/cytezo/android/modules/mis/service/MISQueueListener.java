/*
 * Callback contract through which an MIS queue reports failures and successes and asks its owner
 * to poll again.
 */
package com.cytezo.android.modules.mis.service;

import com.cytezo.android.modules.mis.domain.MISRequest;

public interface MISQueueListener {

    void onFailed(MISQueue<? extends MISRequest> queue);

    void onSuccess(MISQueue<? extends MISRequest> queue);

    void requestPoll();
}
