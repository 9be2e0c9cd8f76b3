/*
 * Fetches the app's report categories from the "/application_categories" endpoint for the current
 * locale and caches the result in BugSettings. start() calls shouldFetch, then queues the request
 * on the "CORE" queue behind a debouncer. On success the fetch time and locale are recorded, and
 * the body is stored. One lazily created instance serves all callers. resetLastFetchTimeout clears
 * both the stored time and the debouncer so the next start() can fetch again.
 */
package com.instabug.bug.view.actionList.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.bug.di.ServiceLocator;
import com.instabug.bug.settings.BugSettings;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.TimeUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class FetchReportCategoriesJob extends InstabugNetworkJob {

    /**
     * Shared instance, created on the first call to getInstance and reused afterwards.
     */
    @Nullable
    private static FetchReportCategoriesJob INSTANCE;

    private final TaskDebouncer taskDebouncer;
    private final NetworkManager networkManager;

    private FetchReportCategoriesJob() {
        // Both dependencies are looked up once here and kept in final fields for the lifetime of
        // the instance.
        networkManager = ServiceLocator.getNetworkManager();
        taskDebouncer = ServiceLocator.getTaskDebouncer();
    }

    /**
     * Static method to get the current device locale.
     *
     * @return the locale as a {@code String}, or {@code null} if the application context is null.
     */
    @Nullable
    private static String getCurrentLocale() {
        Context context = Instabug.getApplicationContext();
        return context != null ? LocaleUtils.getCurrentLocaleResolved(context) : null;
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized FetchReportCategoriesJob getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FetchReportCategoriesJob();
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static long getLastFetchedAt() {
        return BugSettings.getInstance().getReportCategoriesLastFetchedTime();
    }

    /**
     * method to call network request to fetch report categories
     */
    private void getReportCategories(@NonNull String locale) {
        InstabugSDKLogger.d("IBG-BR", "Getting report categories for this application");
        Request request = new Request.Builder()
                .endpoint("/application_categories")
                .method("GET")
                .addParameter(new RequestParameter<>("locale", locale))
                .hasUuid(false)
                .build();

        networkManager.doRequest("CORE", 1, request, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onSucceeded(RequestResponse response) {
                InstabugSDKLogger.d("IBG-BR", "getReportCategories request Succeeded, Response code: " + response.getResponseCode());
                InstabugSDKLogger.v("IBG-BR", "getReportCategories request Succeeded, Response body: " + response.getResponseBody());
                // Time and locale are recorded before the body is parsed, so even an unreadable
                // body counts as a fetch and blocks retries until the locale changes or a day
                // passes.
                setLastFetchedTime(System.currentTimeMillis());
                ServiceLocator.getConfigurationsProvider().setLastFetchedLocale(locale);
                String responseBody = (String) response.getResponseBody();
                // A null body skips storing entirely and leaves any cached categories as they
                // were.
                if (responseBody != null) {
                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(responseBody);
                        if (jsonArray.length() == 0) {
                            onGetResponse(null);
                        } else
                            onGetResponse(responseBody);
                    } catch (JSONException e) {
                        // On a parse failure the cache is left unchanged, although the fetch time
                        // was already updated above.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Failure leaves the stored time and locale untouched, so the next start() still
                // passes shouldFetch.
                InstabugSDKLogger.e("IBG-BR", "getReportCategories request got error", e);
            }
        });

    }

    /**
     * called on the response body of the request from {@link #getReportCategories(String)}.
     * a non-empty response is saved to cache; an empty one clears the cached categories.
     */
    private static void onGetResponse(@Nullable String responseBody) {
        BugSettings.getInstance().setRemoteReportCategories(responseBody);
    }

    @VisibleForTesting
    static void setLastFetchedTime(long timestamp) {
        BugSettings.getInstance().setReportCategoriesLastFetchedTime(timestamp);
    }

    /**
     * decides whether {@link #getReportCategories(String)} should run:
     * either the locale has changed since the last fetch, or a whole day has passed since it.
     */
    private static boolean shouldFetch(@Nullable String currentLocale) {
        String lastFetchedLocale = ServiceLocator.getConfigurationsProvider().getLastFetchedLocale();
        // A null locale never counts as a change, so only the elapsed-time check can trigger a
        // fetch then.
        return (currentLocale != null && !currentLocale.equals(lastFetchedLocale))
                || TimeUtils.hasXHoursPassed(getLastFetchedAt(), TimeUtils.DAY_MILLIS);
    }

    public void resetLastFetchTimeout() {
        // A time of 0 makes the last fetch look more than a day old, so the next start() passes
        // shouldFetch.
        setLastFetchedTime(0);
        // Clearing the debouncer's record lets the next debounced task run without waiting out its
        // interval.
        taskDebouncer.resetLastRun();
    }

    @Override
    public void start() {
        // The locale is read once so that the check and the request both use the same value.
        String currentLocale = getCurrentLocale();
        if (shouldFetch(currentLocale)) {
            enqueueJob("CORE", () ->

                    taskDebouncer.debounce(() -> {
                        // shouldFetch can pass on elapsed time alone while the locale is null, so
                        // this guard is the point where a null locale stops the request.
                        if (Instabug.getApplicationContext() != null && currentLocale != null)
                            try {
                                // Exceptions from building or sending the request are logged here
                                // instead of escaping the queued task.
                                getReportCategories(currentLocale);
                            } catch (Exception e) {
                                InstabugSDKLogger.e("IBG-BR", "Error occurred while getting report categories", e);
                            }
                        else
                            InstabugSDKLogger.d("IBG-BR", "Context was null while getting report categories");
                    })
            );
        }
    }
}
