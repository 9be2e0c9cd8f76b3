/*
 * Supplies factory objects that build background tasks on demand. Each method returns an anonymous
 * factory, and its create call puts the dependencies captured here together with the caller's
 * handler and request into a new task. Factories that receive a javax.inject Provider call get()
 * inside create, so the dependency is looked up once per task rather than once when the factory is
 * built. The saved-search and saved-property factories take their service from the caller instead
 * and pin the result class to a fixed class literal. The companion TaskModule_* classes call these
 * methods and reject a null return.
 */
package com.cytezo.android.application.modules;

import android.content.Context;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;
import com.cytezo.android.modules.branch.domain.BranchSearchRequest;
import com.cytezo.android.modules.branch.service.BranchSearchService;
import com.cytezo.android.modules.branch.service.task.BranchSearchRequestTaskFactory;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerRequest;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.modules.localvaluationalert.service.AddressPickerService;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerRequestFactory;
import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.modules.mis.service.MISQueueManager;
import com.cytezo.android.modules.mis.service.task.MISQueueTask;
import com.cytezo.android.modules.mis.service.task.MISQueueTaskFactory;
import com.cytezo.android.modules.product.UrlToMobileApplication;
import com.cytezo.android.modules.product.UrlToMobileApplicationResult;
import com.cytezo.android.modules.product.UrlToMobileApplicationService;
import com.cytezo.android.modules.product.UrlToMobileApplicationTaskFactory;
import com.cytezo.android.modules.property.domain.PropertyDetailsRequest;
import com.cytezo.android.modules.property.domain.PropertyDetailsResult;
import com.cytezo.android.modules.property.service.PropertyDetailsService;
import com.cytezo.android.modules.property.service.task.PropertyDetailsRequestTaskFactory;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;
import com.cytezo.android.modules.search.service.location.task.ClearRecentLocationsTask;
import com.cytezo.android.modules.search.service.location.task.ClearRecentLocationsTaskFactory;
import com.cytezo.android.modules.search.service.location.task.RecentLocationTask;
import com.cytezo.android.modules.search.service.location.task.RecentLocationTaskFactory;
import com.cytezo.android.modules.search.service.location.task.RecentLocationsResultHandler;
import com.cytezo.android.modules.search.service.task.LoadLocalHomepageTaskFactory;
import com.cytezo.android.modules.search.service.task.LoadLocalHomepagesTask;
import com.cytezo.android.modules.search.service.task.LocalHomepageListener;
import com.cytezo.android.modules.user.service.SavedSearchesService;
import com.cytezo.android.modules.user.service.task.user.SignOutListener;
import com.cytezo.android.modules.user.service.task.user.SignOutTask;
import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesApiResultHandler;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesApiService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesApiTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesRequest;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesResult;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesApiResultHandler;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesApiService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesApiTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesRequest;
import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesResult;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.SavedPropertiesResult;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchRequest;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchResult;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchesApiResultHandler;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchesApiService;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchesApiTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyApiResultHandler;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyApiService;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyApiTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyRequest;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchApiResultHandler;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchApiService;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchApiTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchRequest;
import com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches.UpdateSavedSearchResult;

import javax.inject.Provider;

/**
 * Holds no fields, and every method returns a new anonymous factory object each time it is called,
 * so repeated calls never hand back a shared instance from this class.
 */
public class TaskModule {

    /**
     * A Provider is captured rather than a MISQueueManager, so the manager is not requested until
     * create runs; a factory that is built but never used never asks for it.
     */
    public MISQueueTaskFactory provideMISQueueTaskFactory(final Provider<MISQueueManager> queueManager) {
        return new MISQueueTaskFactory() {
            @Override
            public MISQueueTask create(MISRequest data) {
                // Each call pairs the manager the provider returns at this moment with the given
                // request data in a new MISQueueTask.
                return new MISQueueTask(queueManager.get(), data);
            }
        };
    }

    /**
     * Unlike the Provider-based factories, these three dependencies are captured as plain
     * instances. Every SignOutTask made by one returned factory therefore receives the same
     * service and store objects that were passed when this method ran.
     */
    public SignOutTaskFactory provideSignOutTaskFactory(final SavedSearchesService savedSearchesService,
                                                        final DeletePropertyLocallyService deletePropertyLocallyService,
                                                        final LocalStore localStore) {
        return new SignOutTaskFactory() {
            @Override
            public SignOutTask create(SignOutListener listener) {
                // Only the listener varies between calls, and it sits third in the constructor,
                // between the two services and the LocalStore.
                return new SignOutTask(savedSearchesService, deletePropertyLocallyService, listener, localStore);
            }
        };
    }

    /**
     * The LocalHomepageHelper lookup is deferred to create, with one get() per
     * LoadLocalHomepagesTask.
     */
    public LoadLocalHomepageTaskFactory provideLoadLocalHomepageTaskFactory(final Provider<LocalHomepageHelper> localHomepageHelper) {
        return new LoadLocalHomepageTaskFactory() {
            @Override
            public LoadLocalHomepagesTask create(LocalHomepageListener listener) {
                // The listener given to create is handed to the task together with the helper that
                // the provider returns now.
                return new LoadLocalHomepagesTask(localHomepageHelper.get(), listener);
            }
        };
    }

    /**
     * Returns a factory for generic ApiServiceTask instances that send a PropertyDetailsRequest
     * through PropertyDetailsService and deliver a PropertyDetailsResult to a ResultHandler.
     */
    public PropertyDetailsRequestTaskFactory providePropertyDetailsRequestTaskFactory(final Provider<PropertyDetailsService> propertyDetailsService) {
        return new PropertyDetailsRequestTaskFactory() {
            @Override
            public ApiServiceTask<PropertyDetailsRequest, PropertyDetailsService, PropertyDetailsResult> create(Context context, ResultHandler<PropertyDetailsResult> listener, PropertyDetailsRequest request, Class<PropertyDetailsResult> resultClass) {
                // The task receives the service obtained from the provider at call time, followed
                // by the listener, request and resultClass exactly as the caller gave them.
                return new ApiServiceTask<>(propertyDetailsService.get(), listener, request, resultClass);
            }
        };
    }

    /**
     * Follows the same pattern as the property-details factory: an AddressPickerRequest goes
     * through AddressPickerService, and an AddressPickerResult is delivered to the listener.
     */
    public AddressPickerRequestFactory provideAddressPickerRequestFactory(final Provider<AddressPickerService> addressPickerService) {
        return new AddressPickerRequestFactory() {
            @Override
            public ApiServiceTask<AddressPickerRequest, AddressPickerService, AddressPickerResult> create(Context context, ResultHandler<AddressPickerResult> listener, AddressPickerRequest request, Class<AddressPickerResult> resultClass) {
                // The caller-supplied resultClass is forwarded unchanged, so the caller chooses
                // the result type; it is not fixed here.
                return new ApiServiceTask<>(addressPickerService.get(), listener, request, resultClass);
            }
        };
    }

    /**
     * Builds branch search tasks, and the BranchSearchService is obtained through the provider
     * once per task.
     */
    public BranchSearchRequestTaskFactory provideBranchSearchRequestTaskFactory(final Provider<BranchSearchService> branchSearchService) {
        return new BranchSearchRequestTaskFactory() {
            @Override
            public ApiServiceTask<BranchSearchRequest, BranchSearchService, BranchSearchResponse> create(Context context, ResultHandler<BranchSearchResponse> handler, BranchSearchRequest branchSearchRequest, Class<BranchSearchResponse> branchSearchResponseClass) {
                // The handler, request and response class come straight from the create arguments,
                // in the same order as the other API factories use.
                return new ApiServiceTask<>(branchSearchService.get(), handler, branchSearchRequest, branchSearchResponseClass);
            }
        };
    }

    /**
     * Builds tasks that submit an UrlToMobileApplication value through
     * UrlToMobileApplicationService and report an UrlToMobileApplicationResult to the handler.
     */
    public UrlToMobileApplicationTaskFactory provideUrlToMobileApplicationTaskFactory(final Provider<UrlToMobileApplicationService> urlToMobileApplicationServiceProvider) {
        return new UrlToMobileApplicationTaskFactory() {
            @Override
            public ApiServiceTask<UrlToMobileApplication, UrlToMobileApplicationService, UrlToMobileApplicationResult> create(Context context, ResultHandler<UrlToMobileApplicationResult> handler, UrlToMobileApplication urlToMobileApplication, Class<UrlToMobileApplicationResult> urlToMobileApplicationResultClass) {
                // As in the other Provider-based API factories, get() runs on each create, so the
                // service instance is resolved when the task is built and not when this factory
                // was made.
                return new ApiServiceTask<>(urlToMobileApplicationServiceProvider.get(), handler, urlToMobileApplication, urlToMobileApplicationResultClass);
            }
        };
    }

    /**
     * Uses the same Provider<RecentLocationsProvider> pattern as provideClearRecentLocationsTask
     * below, and both fetch from the provider once per task.
     */
    public RecentLocationTaskFactory provideRecentLocationTaskFactory(final Provider<RecentLocationsProvider> recentLocationsProvider) {
        return new RecentLocationTaskFactory() {
            @Override
            public RecentLocationTask create(RecentLocationsResultHandler task) {
                // The RecentLocationsResultHandler passed in as task is given to the new
                // RecentLocationTask, along with the provider's current instance.
                return new RecentLocationTask(recentLocationsProvider.get(), task);
            }
        };
    }

    /**
     * Its create takes no arguments, so the tasks it builds differ only in the
     * RecentLocationsProvider instance that get() returns at that moment.
     */
    public ClearRecentLocationsTaskFactory provideClearRecentLocationsTask(final Provider<RecentLocationsProvider> recentLocationsProvider) {
        return new ClearRecentLocationsTaskFactory() {
            @Override
            public ClearRecentLocationsTask create() {
                return new ClearRecentLocationsTask(recentLocationsProvider.get());
            }
        };
    }

    /**
     * Factories from here down take no injected dependencies. The caller passes the service into
     * create, and the result class is fixed by a class literal instead of being supplied.
     */
    public GetSavedSearchesApiTaskFactory getSavedSearchesTaskFactory() {
        return new GetSavedSearchesApiTaskFactory() {
            @Override
            public ApiServiceTask<GetSavedSearchRequest, GetSavedSearchesApiService, GetSavedSearchResult> create(GetSavedSearchesApiService service, GetSavedSearchesApiResultHandler handler, GetSavedSearchRequest getSavedSearchRequest) {
                // Pins the result type to GetSavedSearchResult: the service, handler and request
                // come from the caller, but the response class cannot vary.
                return new ApiServiceTask<>(service, handler, getSavedSearchRequest, GetSavedSearchResult.class);
            }
        };
    }

    /**
     * Builds deletion tasks for saved searches from a DeleteSavedSearchesApiService that the
     * caller supplies.
     */
    public DeleteSavedSearchesApiTaskFactory deleteSavedSearchesTaskFactory() {
        return new DeleteSavedSearchesApiTaskFactory() {
            @Override
            public ApiServiceTask<DeleteSavedSearchesRequest, DeleteSavedSearchesApiService, DeleteSavedSearchesResult> create(DeleteSavedSearchesApiService service, DeleteSavedSearchesApiResultHandler handler, DeleteSavedSearchesRequest getSavedSearchRequest) {
                // The DeleteSavedSearchesRequest and handler go straight into the task, with
                // DeleteSavedSearchesResult fixed as the result class.
                return new ApiServiceTask<>(service, handler, getSavedSearchRequest, DeleteSavedSearchesResult.class);
            }
        };
    }

    /**
     * Builds tasks that change a saved search through the UpdateSavedSearchApiService given to
     * create.
     */
    public UpdateSavedSearchApiTaskFactory updateSavedSearchApiTaskFactory() {
        return new UpdateSavedSearchApiTaskFactory() {
            @Override
            public ApiServiceTask<UpdateSavedSearchRequest, UpdateSavedSearchApiService, UpdateSavedSearchResult> create(UpdateSavedSearchApiService service, UpdateSavedSearchApiResultHandler handler, UpdateSavedSearchRequest updateSavedSearchRequest) {
                // The result class is fixed to UpdateSavedSearchResult, so callers pass only the
                // service, handler and request.
                return new ApiServiceTask<>(service, handler, updateSavedSearchRequest, UpdateSavedSearchResult.class);
            }
        };
    }

    /**
     * Builds tasks that delete saved properties through the caller's
     * DeleteSavedPropertiesApiService.
     */
    public DeleteSavedPropertiesApiTaskFactory deleteSavedPropertiesApiTaskFactory() {
        return new DeleteSavedPropertiesApiTaskFactory() {
            @Override
            public ApiServiceTask<DeleteSavedPropertiesRequest, DeleteSavedPropertiesApiService, DeleteSavedPropertiesResult> create(DeleteSavedPropertiesApiService service, DeleteSavedPropertiesApiResultHandler handler, DeleteSavedPropertiesRequest request) {
                // DeleteSavedPropertiesResult is the fixed result class, and the request and
                // handler pass through unchanged.
                return new ApiServiceTask<>(service, handler, request, DeleteSavedPropertiesResult.class);
            }
        };
    }


    /**
     * Builds tasks that save a property through the given SavePropertyApiService.
     */
    public SavePropertyApiTaskFactory savePropertyApiTaskFactory() {
        return new SavePropertyApiTaskFactory() {
            @Override
            public ApiServiceTask<SavePropertyRequest, SavePropertyApiService, SavedPropertiesResult> create(SavePropertyApiService service, SavePropertyApiResultHandler handler, SavePropertyRequest request) {
                // The result is typed as SavedPropertiesResult from the getsavedproperties
                // package, not as a save-specific class, so the handler must accept that type.
                return new ApiServiceTask<>(service, handler, request, SavedPropertiesResult.class);
            }
        };
    }

}
