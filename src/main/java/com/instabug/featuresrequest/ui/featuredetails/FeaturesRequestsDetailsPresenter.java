/*
 * Drives a feature-request details screen: it asks the repository for a request's comment timeline
 * on an IO thread, receives the result as the repository's observer, and switches to the main
 * thread to show either the comments or an empty layout. A vote click flips the liked flag and
 * count in place, stores the request through the DB helper, may start the vote job, and posts the
 * request on the event bus before the view is refreshed. The view is read once when the presenter
 * is built, so later updates go to that same instance or are skipped if it was null.
 */
package com.instabug.featuresrequest.ui.featuredetails;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.cache.FeatureRequestsDBHelper;
import com.instabug.featuresrequest.eventbus.FeatureRequestsEventBus;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.models.TimelineResponse;
import com.instabug.featuresrequest.network.service.FeaturesRequestVoteJob;
import com.instabug.featuresrequest.network.timelinerepository.FeatureRequestsRepository;
import com.instabug.featuresrequest.network.timelinerepository.RepositoryObserver;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONException;

public class FeaturesRequestsDetailsPresenter extends BasePresenter<FeaturesRequestsDetailsContract.View>
        implements BaseContract.Presenter, RepositoryObserver<TimelineResponse> {
    /**
     * Resolved once, after the superclass constructor runs; if it is null here, every view update
     * below is skipped for the presenter's whole life.
     */
    @Nullable private final FeaturesRequestsDetailsContract.View viewInstance = view.get();
    @Nullable private FeatureRequestsRepository repository;

    public FeaturesRequestsDetailsPresenter(FeaturesRequestsDetailsContract.View view) {
        super(view);
        // The repository is only obtained when the view has a context; otherwise
        // getFeatureTimeline does nothing and no callback ever arrives.
        if (view.getViewContext() != null
                && view.getViewContext().getContext() != null) {
            repository = FeatureRequestsRepository.getInstance();
        }
    }

    public void getFeatureTimeline(long requestId) {
        // The repository call runs off the main thread and reports back through onDataChanged or
        // onError, with this presenter as the observer.
        PoolProvider.postIOTask(() -> {
            if (repository != null) {
                repository.getFeatureTimeline(requestId, FeaturesRequestsDetailsPresenter.this);
            }
        });
    }

    public void onBackBtnClicked() {
        if (viewInstance != null) {
            viewInstance.handleBackBtnClicked();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are only printed, so the view is not told and keeps whatever it already shows.
        throwable.printStackTrace();
    }

    public void onVoteButtonClick(FeatureRequest featureRequest) {
        // A liked request with 5 likes becomes unliked with 4, and an unliked one with 5 becomes
        // liked with 6; the count changes locally before any network result.
        if (featureRequest.isLiked()) {
            featureRequest.setLiked(false);
            featureRequest.setLikesCount(featureRequest.getLikesCount() - 1);
            unVote(featureRequest);
        } else {
            featureRequest.setLiked(true);
            featureRequest.setLikesCount(featureRequest.getLikesCount() + 1);
            vote(featureRequest);
        }

        if (viewInstance != null) {
            // Runs on the caller's thread after storing, the job start and the bus post have all
            // happened.
            viewInstance.updateVote(featureRequest);
        }
    }

    private void unVote(FeatureRequest featureRequest) {
        featureRequest.setUserVoteStatus(FeatureRequest.UserVoteStatus.USER_UN_VOTED);
        // A JSONException from the insert is swallowed, so the job start and the bus post still
        // happen even when storing failed.
        try {
            FeatureRequestsDBHelper.insert(featureRequest);
        } catch (JSONException e) {
            // ignored: the vote is still submitted and posted
        }

        submitVote();
        FeatureRequestsEventBus.getInstance().post(featureRequest);
    }

    private void vote(FeatureRequest featureRequest) {
        featureRequest.setUserVoteStatus(FeatureRequest.UserVoteStatus.USER_VOTED_UP);
        try {
            FeatureRequestsDBHelper.insert(featureRequest);
        } catch (JSONException e) {
            // ignored: the vote is still submitted and posted
        }

        submitVote();
        FeatureRequestsEventBus.getInstance().post(featureRequest);
    }

    private void submitVote() {
        // The job starts only while the captured view and its context exist; otherwise the vote
        // stays stored and posted but no job is started here.
        if (viewInstance != null
                && viewInstance.getViewContext().getContext() != null) {
            FeaturesRequestVoteJob.getInstance().start();
        }
    }

    @Override
    public void onDataChanged(final TimelineResponse timeline) {
        // The callback may arrive off the main thread, so view work is moved onto it.
        PoolProvider.postMainThreadTask(new Runnable() {
            @Override
            public void run() {
                if (viewInstance == null) {
                    return;
                }

                // A null or empty timeline list shows the no-comments layout; a non-empty one
                // shows the comments and then the completed-feature actions.
                if (timeline.getTimelineObjects() != null
                        && timeline.getTimelineObjects().size() > 0) {
                    viewInstance.showComments(timeline);
                    viewInstance.handelCompletedFeaturesActions();
                } else {
                    viewInstance.showNoCommentsLayout();
                }
            }
        });
    }
}
