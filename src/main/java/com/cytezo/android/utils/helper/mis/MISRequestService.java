/*
 * Collects local-homepage view and click events into an in-memory pending set and sends them in
 * batches of LOCAL_HOMEPAGE_VIEW_CHUNK_SIZE to a single-thread executor, starting the queue
 * manager first if it is idle. A second set remembers every view already batched, so repeats are
 * dropped until clearMisLocalHomepageViews empties both sets. Callers log events through
 * logLocalHomepageView or logLocalHomepageClick. They can force a partial batch with
 * sendCurrentMisLocalHomepageViews or drop everything with cancelOutstandingMisTasks. Separately,
 * one piece of tracking info is saved, loaded and cleared through LocalStore.
 */
package com.cytezo.android.utils.helper.mis;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.tasks.BackgroundThreadFactory;
import com.cytezo.android.modules.email.domain.LocalHomepageTrackingInfo;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.mis.domain.LocalHomepageView;
import com.cytezo.android.modules.mis.domain.LocalHomepageViewType;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.service.MISQueueManager;
import com.cytezo.android.modules.mis.service.task.MISQueueTaskFactory;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.debug.Debug;
import com.cytezo.android.utils.exception.SerializationException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MISRequestService {

    /**
     * Batch threshold: the fourth distinct pending view triggers a send, for example three queued
     * views plus a new unique one.
     */
    public static final int LOCAL_HOMEPAGE_VIEW_CHUNK_SIZE = 4;

    private final MISQueueTaskFactory misQueueTaskFactory;
    private final LocalStore localStore;
    private final MISQueueManager misQueueManager;

    /**
     * Views logged but not yet batched; set membership uses LocalHomepageView equality, so a
     * duplicate event adds nothing.
     */
    private final Set<LocalHomepageView> misLocalHomepageViews;
    /**
     * Views already handed to the executor, kept so the same view is not counted again until both
     * sets are cleared.
     */
    private final Set<LocalHomepageView> misLocalHomepageViewsSent;
    /**
     * Not final because cancelOutstandingMisTasks swaps in a fresh executor after shutting the old
     * one down.
     */
    private ExecutorService threadPool;

    /**
     * Service used to transmit MIS statistics to the servers.
     *
     * @param misQueueTaskFactory task factory used to transmit stats to servers
     * @param localStore          storage provider for caching local homepage data
     * @param misQueueManager     queue manager that processes stored mis requests
     */
    public MISRequestService(MISQueueTaskFactory misQueueTaskFactory,
                             LocalStore localStore,
                             MISQueueManager misQueueManager) {
        this.misQueueTaskFactory = misQueueTaskFactory;
        this.localStore = localStore;
        this.misQueueManager = misQueueManager;

        misLocalHomepageViews = new HashSet<>();
        misLocalHomepageViewsSent = new HashSet<>();

        threadPool = Executors.newScheduledThreadPool(1,
                new BackgroundThreadFactory("MISRequestQueueThread"));
    }

    /**
     * Cancel all pending MIS requests and recreate the threadpool with new threads.
     *
     * Make sure no tasks were added after the threadpool is shutdown.
     */
    public void cancelOutstandingMisTasks() {
        // Clearing the sets first means views already sent may be logged again after cancellation.
        clearMisLocalHomepageViews();

        // shutdownNow interrupts running tasks and drops queued ones; a shut-down executor rejects
        // new work, so it must be replaced before the next batch.
        threadPool.shutdownNow();
        threadPool = Executors.newFixedThreadPool(1);
    }

    /**
     * Adds an item to the queue to be sent to the servers later.
     *
     * @param localHomepage the local homepage that has been viewed.
     * @param slotId the slot id of the view.
     */
    public void logLocalHomepageView(LocalHomepage localHomepage, Long slotId) {
        // Rightmove ads are never tracked; a send is only attempted when the view was new, so
        // repeat events never force a partial flush.
        if (!localHomepage.isRightmoveAd() && addLocalHomepageViewIfUnique(new LocalHomepageView(
                localHomepage.getLocalHomepageViewType(), localHomepage.getIdentifier(), slotId))) {
            sendOutstandingLocalHomepageRequestsIfNeeded();
        }
    }

    /**
     * Adds the view to the pending views unless it has already been sent or queued.
     *
     * @return true if the view was added.
     */
    private boolean addLocalHomepageViewIfUnique(LocalHomepageView localHomepageView) {
        // A view already sent is refused even though the pending set would accept it, which keeps
        // each view to a single report per cleared session.
        if (!misLocalHomepageViewsSent.contains(localHomepageView)) {
            return misLocalHomepageViews.add(localHomepageView);
        }
        return false;
    }

    /**
     * Adds an item to the queue to be sent to the servers later.
     *
     * @param localHomepage    the local homepage that has been viewed.
     */
    public void logLocalHomepageClick(final LocalHomepage localHomepage, final Long slotId, boolean isBillboardClick) {
        if (!localHomepage.isRightmoveAd()) {
            // A billboard click is recorded as BILLBOARD_VIEW and any other click as DETAIL_VIEW,
            // so a click and a plain view of the same homepage can be separate entries.
            LocalHomepageViewType localHomepageViewType = (isBillboardClick) ?
                    LocalHomepageViewType.BILLBOARD_VIEW : LocalHomepageViewType.DETAIL_VIEW;

            if (addLocalHomepageViewIfUnique(new LocalHomepageView(localHomepageViewType, localHomepage.getIdentifier(), slotId))) {
                sendOutstandingLocalHomepageRequestsIfNeeded();
            }
        }
    }

    private void sendOutstandingLocalHomepageRequestsIfNeeded() {
        // Uses >= rather than ==, so the batch still goes out if the set ever grows past the
        // threshold.
        if (misLocalHomepageViews.size() >= LOCAL_HOMEPAGE_VIEW_CHUNK_SIZE) {
            sendCurrentMisLocalHomepageViews();
        }
    }

    /**
     * Sends the current mis local homepage views through to a queue manager to push the requests to the api.
     */
    public void sendCurrentMisLocalHomepageViews() {
        if (misLocalHomepageViews.size() > 0) {
            // The queue manager is started before the request is queued so stored requests get
            // processed.
            startQueueManagerIfRequired();

            List<String> serialisedLocalHomepageViews = new ArrayList<>();
            // Each view becomes one "id,slotId,viewType" string; a null slot id is formatted as
            // "null", and the order follows HashSet iteration.
            for (LocalHomepageView localHomepageView : misLocalHomepageViews) {
                // id, slot_id, view_type
                serialisedLocalHomepageViews.add(String.format(
                        "%1$s,%2$s,%3$s",
                        localHomepageView.getLocalHomepageId(),
                        localHomepageView.getSlotId(),
                        localHomepageView.getViewType().toString()));
            }

            // Queue item to send and execute
            MISLocalHomepageRequest misLocalHomepageRequest = new MISLocalHomepageRequest(serialisedLocalHomepageViews);

            Debug.info("MIS", "Queuing log request for local homepage views: " +
                    CollectionUtil.join(misLocalHomepageRequest.getSerialisedLocalHomepageViews(), ","));

            // The whole batch goes out as one request task run on the current threadPool.
            misQueueTaskFactory.create(misLocalHomepageRequest).executeOnExecutor(threadPool, new Void[0]);

            // The batch is moved into the sent set only after the task is queued, leaving the
            // pending set empty for the next chunk.
            misLocalHomepageViewsSent.addAll(misLocalHomepageViews);
            misLocalHomepageViews.clear();
        }
    }

    /**
     * Clear current mis local homepage views so that they are not sent to the server.
     */
    public void clearMisLocalHomepageViews() {
        Debug.info("MIS", "Clearing outstanding local homepage views.");
        misLocalHomepageViews.clear();
        misLocalHomepageViewsSent.clear();
    }

    /**
     * Ads are skipped; a serialisation failure is logged and reported rather than thrown, so the
     * caller always returns normally.
     */
    public void saveLocalHomepageTrackingInfo(LocalHomepage brandedSearchForAdSlot, long adSlotId) {
        try {
            if (!brandedSearchForAdSlot.isRightmoveAd()) {
                LocalHomepageTrackingInfo localHomepageTrackingInfo = new LocalHomepageTrackingInfo();
                localHomepageTrackingInfo.setBrandedSearchId(brandedSearchForAdSlot.getIdentifier());
                localHomepageTrackingInfo.setBrandedSearchSlotId(adSlotId);
                localStore.saveLocalHomepageTrackingInfo(localHomepageTrackingInfo);
            }
        } catch (SerializationException e) {
            Debug.error("MIS", e.getMessage(), e);
            ErrorTracker.log(this, e);
        }
    }

    /**
     * Despite the throws clause, a serialisation failure is caught here, so callers receive null
     * instead of an exception.
     */
    public LocalHomepageTrackingInfo loadCurrentLocalHomepageTrackingInfo()
            throws SerializationException {
        try {
            return localStore.loadLocalHomepageTrackingInfo();
        } catch (SerializationException e) {
            Debug.error("MIS", e.getMessage(), e);
            ErrorTracker.log(this, e);
        }

        return null;
    }

    public void clearCurrentLocalHomepageTrackingInfo() {
        localStore.clearLocalHomepageTrackingInfo();
    }

    private void startQueueManagerIfRequired() {
        if (!misQueueManager.isRunning()) {
            misQueueManager.start();
        }
    }
}
