/*
 * Handles Global Opt-Out data-subject requests: submitDsarRequest stores each request as JSON in
 * shared preferences, enqueues a network-bound WorkManager job that carries only the request id,
 * and records the request's purposes in static session state. The nested helper runs the session
 * lifecycle over five static fields (sessionActive, pendingRequestPurposes, pendingPurposeIds,
 * currentRequestId, uiShowClaimed). Each field is visible across threads on its own, but no lock
 * ties them together. The helper also parses Retrofit response bodies for the consent string, the
 * opt-out data and messages, and reads or writes preference flags, using profile-scoped storage
 * when multi-profile is on. Most session queries return false, null or empty until startSession
 * has set sessionActive, so startSession must run before requests are tracked.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.GroupPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceFactory;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.CmpConfig;
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Instance state is only the context and an optional SDK, both used by submitDsarRequest; every
 * other member is static and shared process-wide.
 */
public final class GlobalOptOutDsarManager {

    /**
     * Used both for preference access and as the WorkManager context when the request is enqueued.
     */
    @NonNull public final Context appContext;
    /**
     * May be null; submitDsarRequest then skips saving the consent but still stores and enqueues
     * the request.
     */
    @Nullable public final OTPublishersHeadlessSDK sdk;

    public GlobalOptOutDsarManager(@NonNull Context context, @Nullable OTPublishersHeadlessSDK sdk) {
        this.appContext = context;
        this.sdk = sdk;
    }

    /**
     * Saves the consent if requested, then stores the DSAR request, enqueues its worker and
     * tracks its purposes for the active session. Bit 0x8 of {@code defaultsMask} resets
     * {@code withDate} to false, bit 0x20 resets {@code consent} to null.
     */
    public static void submitDsarRequest(GlobalOptOutDsarManager manager, String action, List<String> purposeIds, GlobalOptOutData data, boolean withDate, String consent, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            withDate = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            consent = null;
        }
        // Consent is saved only when all four conditions hold. For example, a mask of 0x28 clears
        // both withDate and consent, so nothing is saved here.
        if (withDate && consent != null && !consent.isEmpty() && manager.sdk != null) {
            manager.sdk.saveConsent(consent);
        }

        // A fresh UUID is made per call, so submitting the same purposes twice gives two stored
        // records and two independent jobs.
        String requestId = UUID.randomUUID().toString();
        // The last worker id is read from profile-aware preferences only for dated requests;
        // otherwise the record stores null.
        String workerId = withDate ? DsarHelper.getLastWorkerId(manager.appContext) : null;
        // A null data throws NullPointerException here, after the consent may already have been
        // saved above.
        DsarRequest request = new DsarRequest(requestId, action, purposeIds, data.dsarUrl, data.templateId, data.identifier, data.identifierType,
                data.language, data.orgId, data.domainId, data.region, workerId, null, withDate, 0, null, null, false);
        // The work input holds only the id, so the record must be written to preferences before
        // the job is enqueued.
        DsarHelper.saveDsarRequest(manager.appContext, request);
        enqueueDsarWorkRequest(manager.appContext, requestId);
        // Outside a session the purposes are not tracked, so findRequestsContainingAnyPurpose and
        // hasAnyRequestWithPurpose never see this request.
        if (sessionActive) {
            // toSet collapses duplicates; for example, purposeIds [a, a, b] is tracked as {a, b}.
            pendingRequestPurposes.put(requestId, CollectionsKt.toSet(purposeIds));
        }
    }
    /**
     * Maps a request id to its purposes for requests submitted during the session. Entries are
     * dropped by registerPendingPurposes or removeRequestPurposes, and all are cleared by
     * startSession or resetSession.
     */
    public static final ConcurrentHashMap<String, java.util.Set<String>> pendingRequestPurposes = new ConcurrentHashMap<>();
    /**
     * Purposes moved out of pendingRequestPurposes by registerPendingPurposes while a session is
     * active; queried by hasPendingPurpose.
     */
    public static final java.util.Set<String> pendingPurposeIds = java.util.Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Written by updateConsentStringForRequests and read through getCurrentRequestId, which hides
     * it when no session is active.
     */
    public static final AtomicReference<String> currentRequestId = new AtomicReference<>(null);
    /**
     * One-shot claim consumed by tryClaimUiShow and reset to false by startSession, resetSession
     * and updateConsentStringForRequests.
     */
    public static final AtomicBoolean uiShowClaimed = new AtomicBoolean(false);
    /**
     * Every session query reads this flag before touching the collections above, so stale entries
     * are ignored once it is false.
     */
    public static volatile boolean sessionActive = false;

    // -----------------------------------------------------------------------
    // Work request enqueue
    // -----------------------------------------------------------------------
    private static final String LOG_TAG = "GlobalOptOutDSARManager";
    /**
     * The full key is this prefix plus the request id, giving one preference entry per request.
     */
    private static final String KEY_DSAR_REQUEST = "OT_CMP_DSAR_REQUEST_";
    /**
     * Single slot: each successful saveDsarApiResponse overwrites the previous value.
     */
    private static final String KEY_DSAR_API_RESPONSE = "OT_CMP_DSAR_API_RESPONSE";

    /**
     * Enqueues one job per call; the worker receives the request id under the key
     * "ot_cmp_dsar_request_id".
     */
    public static void enqueueDsarWorkRequest(@NonNull Context context, @NonNull String requestId) {
        Data inputData = new Data.Builder()
                .putString("ot_cmp_dsar_request_id", requestId)
                .build();
        // The job is held back until a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OTCMPDSARWorker.class)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        0L,
                        TimeUnit.MILLISECONDS
                )
                .build();
        // Plain enqueue, not unique work, so repeated calls for different ids queue side by side.
        WorkManager.getInstance(context).enqueue(workRequest);
        OTLogger.logMessage(LOG_TAG,"Enqueued DSAR work request " + requestId);
    }

    // -----------------------------------------------------------------------
    // Session tracking
    // -----------------------------------------------------------------------
    public abstract static class DsarHelper {

        /**
         * Unlike startSession, this clears state even when no session is active. It never touches
         * stored requests or preference flags.
         */
        public static void resetSession() {
            sessionActive = false;
            pendingRequestPurposes.clear();
            pendingPurposeIds.clear();
            currentRequestId.set(null);
            uiShowClaimed.set(false);
        }

        /**
         * Returns null outside a session even if a value is still held in currentRequestId.
         */
        public static String getCurrentRequestId() {
            return sessionActive ? currentRequestId.get() : null;
        }

        public static boolean isSessionActive() {
            return sessionActive;
        }

        /**
         * Atomically claim the Global Opt-Out result UI for the active session.
         *
         * <p>{@link #startSession(Context)} resets this claim.</p>
         *
         * @return {@code true} only for the caller that should show the existing legend screen.
         */
        public static boolean tryClaimUiShow() {
            // sessionActive is checked first, so a call outside a session does not consume the
            // claim. Within a session the first caller gets true and later callers get false until
            // the claim is reset.
            return sessionActive && uiShowClaimed.compareAndSet(false, true);
        }

        /**
         * Begin a new DSAR session.
         *
         * <p>Clears the tracked session state. If the Global Opt-Out UI flag is off while a
         * linked category is still enabled, the flag is set back to true.</p>
         *
         * @param context context used to inspect persisted linked-category state when available
         */
        public static void startSession(@Nullable Context context) {
            // A second call during an active session is a no-op, so purposes and the claim
            // gathered earlier in the session are kept.
            if (!sessionActive) {
                sessionActive = true;
                pendingRequestPurposes.clear();
                pendingPurposeIds.clear();
                currentRequestId.set(null);
                uiShowClaimed.set(false);
                // A null context skips the flag repair but still starts the session. The flag is
                // re-enabled only when it is currently false and a linked group has consent status
                // 1.
                if (context != null
                        && !shouldShowGlobalOptOutUi(context)
                        && hasAnyLinkedCategoryEnabled(context)) {
                    setShouldShowGlobalOptOutUi(context, true);
                    OTLogger.logWithPriority(LOG_TAG, 3, "startSession: Linked category still ON, reset shouldShowGlobalOptOutUI to true for new session");
                }
            }
        }

        /**
         * Returns true when any group linked in the Global Opt-Out data still has consent given.
         */
        public static boolean hasAnyLinkedCategoryEnabled(@NonNull Context context) {
            try {
                // Any failure while loading or querying falls through to the catch below and
                // counts as not enabled.
                GlobalOptOutData globalOptOutData = GlobalOptOutData.factory.load(context);
                if (globalOptOutData == null) return false;
                List<String> groupIds = new ArrayList<>();
                for (GlobalOptOutData.GlobalOptOutCategory category : globalOptOutData.getCategories()) {
                    groupIds.add(category.getGroupId());
                }
                // With no categories it returns false without creating an SDK instance.
                if (groupIds.isEmpty()) return false;

                // A new SDK instance is created on each call; the loop stops at the first group
                // with status 1.
                OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
                for (String groupId : groupIds) {
                    // status 1 means consent given
                    if (sdk.getConsentStatusForGroupId(groupId) == 1) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "hasAnyLinkedCategoryEnabled - failed to evaluate: " + e.getMessage());
                return false;
            }
        }

        public static boolean hasPendingPurpose(List<String> purposeIds) {
            // A null or empty purposeIds, or no active session, gives false.
            if (!sessionActive || purposeIds == null || purposeIds.isEmpty()) return false;
            for (String id : purposeIds) {
                if (pendingPurposeIds.contains(id)) return true;
            }
            return false;
        }


        /**
         * Check if the Global Opt-Out UI should be shown.
         * <p>Reads the flag from the active profile's preferences when multi-profile is enabled,
         * otherwise from the default user preferences.</p>
         *
         * @param context Application/activity context
         * @return true if Global Opt-Out UI should be displayed
         */
        public static boolean shouldShowGlobalOptOutUi(@NonNull Context context) {
            // The base file is read by name. It serves as the non-profile fallback and as the
            // source of the active profile id.
            SharedPreferences pref = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);

            SharedPreferences preferences;
            boolean isMultiProfile;
            // The CMP mode flag decides which default-user preferences hold the multi-profile
            // switch and which profile wrapper is used.
            if (CmpConfig.isCmpMode) {
                SharedPreferences defaultUserPrefs =
                        (new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)).getPreferences();

                // A missing switch reads as false, so the base file is used.
                isMultiProfile = PreferenceHelper.readBoolean(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE");

                if (isMultiProfile) {
                    // An empty id is passed on when no active profile is stored.
                    String activeProfileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");

                    OTLogger.logWithPriority("OTCMP", 3, "activeprofileId = " + activeProfileId );

                    // The wrapper gives a profile-scoped view over the base file for the flag
                    // lookup below.
                    preferences = new ActiveProfilePreferences(context, pref, activeProfileId);
                } else {
                    preferences = pref;
                }
            } else {
                SharedPreferences defaultUserPrefs =
                        new OTPreferenceFactory(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences();

                isMultiProfile = PreferenceHelper.readBoolean(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE");

                if (isMultiProfile) {
                    String activeProfileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");
                    preferences = new GroupPreferences(context, pref, activeProfileId);
                } else {
                    preferences = pref;
                }
            }

            // Returns false when the flag has never been written.
            return preferences.getBoolean("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI", false);
        }
        /**
         * Stops tracking a request and, in an active session, adds its purposes to the
         * pending purpose set.
         */
        public static void registerPendingPurposes(@NonNull String requestId, @NonNull List<String> purposeIds) {
            // The request's tracked purposes are dropped whether or not a session is active.
            // Outside a session they are not kept anywhere, so hasPendingPurpose cannot see them.
            pendingRequestPurposes.remove(requestId);
            if (sessionActive) {
                // This is a set, so purposes shared by several requests are held once.
                pendingPurposeIds.addAll(purposeIds);
            }
        }

        public static void removeDsarRequest(@NonNull Context context, @NonNull String requestId) {
            SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
            // apply() removes the entry from the in-memory preferences at once and writes to disk
            // asynchronously.
            prefs.edit().remove(KEY_DSAR_REQUEST + requestId).apply();
        }

        public static boolean hasAnyRequestWithPurpose(List<String> purposeIds) {
            // purposeIds is dereferenced only when a session is active and some tracked set is
            // non-empty.
            if (!sessionActive) return false;
            for (java.util.Set<String> purposes : pendingRequestPurposes.values()) {
                if (!purposes.isEmpty()) {
                    for (String p : purposes) {
                        // For example, with tracked sets {a, b} and {c} and a query of [b], the
                        // result is true.
                        if (purposeIds.contains(p)) return true;
                    }
                }
            }
            return false;
        }

        public static boolean arePurposesAllOptedOut(@NonNull List<String> purposeIds, @NonNull Context context) {
            // An empty list returns false rather than a vacuous true.
            if (purposeIds.isEmpty()) {
                OTLogger.logError(LOG_TAG, "DSAR PurposeIds empty");
                return false;
            }

            OTPublishersHeadlessSDK cmpSdk;
            try {
                cmpSdk = new OTPublishersHeadlessSDK(context);
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "Failed to create OTPublishersHeadlessSDK: " + e.getMessage());
                return true;
            }

            for (String id : purposeIds) {
                // This checks purpose consent through getPurposeConsentLocal, whereas
                // hasCategoryChangedFromOnToOff checks group status through
                // getConsentStatusForGroupId.
                int status = cmpSdk.getPurposeConsentLocal(id);
                // status 0 means opted out
                if (status != 0) return false;
            }
            return true;
        }

        /**
         * @param otConsentString otConsentString to save, ignored if null or empty
         */
        public static void saveOtConsentString(@NonNull Context context, @Nullable String otConsentString) {
            // Only null or "" is skipped; a whitespace-only string is still stored.
            if (otConsentString == null || otConsentString.isEmpty()) {
                OTLogger.logMessage(LOG_TAG, "DSAR saveOtConsentString - otConsentString is null or empty, skipping save");
                return;
            }

            SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
            SharedPreferences.Editor editor = prefs.edit();
            // Overwrites any earlier consent string under the same key.
            editor.putString("OT_CMP_OT_CONSENT_STR", otConsentString);
            editor.apply();
            OTLogger.logMessage(LOG_TAG, "DSAR saveOtConsentString - saved otConsentString: " + otConsentString);
        }

        /**
         * Extracts {@code storageKeys.OT_GlobalOptOut} as a string from the response's error body,
         * or from {@code response.body()} when there is no error body.
         *
         * @param response Retrofit response from the DSAR API call (Response<String>)
         * @return extracted globalOptOutData string, or null if unavailable
         */
        @Nullable
        public static String extractGlobalOptOutData(@NonNull Response<String> response) {
            String body;
            try {
                // The error body is preferred. string() reads the whole stream and closes it; any
                // exception falls back to the success body.
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : response.body();
                if (body == null) body = response.body();
            } catch (Exception e) {
                body = response.body();
            }
            // A response with neither an error body nor a success body yields null.
            if (body == null) return null;

            OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - response body: " + body);
            try {
                JSONObject jsonObject = new JSONObject(body);
                OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - JSON keys: " + jsonObject.keys());
                // optJSONObject returns null both for a missing key and for a value that is not a
                // JSON object.
                JSONObject storageKeys = jsonObject.optJSONObject("storageKeys");
                OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - storageKeys: " + storageKeys);
                if (storageKeys != null) {
                    OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - storageKeys keys: " + storageKeys.keys());
                    JSONObject globalOptOutData = storageKeys.optJSONObject("OT_GlobalOptOut");
                    OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - globalOptOut: " + globalOptOutData);
                    if (globalOptOutData != null) {
                        OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - globalOptOut keys: " + globalOptOutData.keys());
                        // The object is re-serialized, so the string is compact JSON rather than
                        // the server's exact text. An empty object comes back as "{}".
                        String result = globalOptOutData.toString();
                        String trimmed = (result != null && !StringsKt.isBlank(result)) ? result : null;
                        OTLogger.logMessage(LOG_TAG, "DSAR extractGlobalOptOutData - extracted globalOptOutData: " + trimmed);
                        return trimmed;
                    } else {
                        OTLogger.logError(LOG_TAG, "DSAR extractGlobalOptOutData - globalOptOut is null");
                    }
                } else {
                    OTLogger.logError(LOG_TAG, "DSAR extractGlobalOptOutData - storageKeys is null");
                }
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "DSAR extractGlobalOptOutData - failed to parse JSON: " + e.getMessage());
            }
            return null;
        }

        public static String getSavedDsarApiResponse(@NonNull Context context) {
            try {
                SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
                // Returns null when nothing has been saved. Any exception while opening
                // preferences is logged and also gives null.
                String savedResponse = prefs.getString(KEY_DSAR_API_RESPONSE, null);
                OTLogger.logMessage(LOG_TAG, "DSAR getSavedDSARAPIResponse - retrieved saved response: " + savedResponse);
                return savedResponse;
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "DSAR getSavedDSARAPIResponse - failed to retrieve: " + e.getMessage());
                return null;
            }
        }

        /**
         * Clean up pending purposes for a request.
         *
         * @param requestId Request ID whose pending purposes should be removed
         */
        public static void removeRequestPurposes(@NonNull String requestId) {
            // Touches only the session map; pendingPurposeIds and the stored request record are
            // left as they are.
            pendingRequestPurposes.remove(requestId);
        }

        @Nullable
        public static String getLastWorkerId(@NonNull Context context) {
            // Resolves preferences exactly as shouldShowGlobalOptOutUi does: the base file, or a
            // profile wrapper when multi-profile is on.
            SharedPreferences pref = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);

            SharedPreferences preferences;
            boolean isMultiProfile;
            if (CmpConfig.isCmpMode) {
                SharedPreferences defaultUserPrefs =
                        (new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)).getPreferences();

                isMultiProfile = PreferenceHelper.readBoolean(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE");

                if (isMultiProfile) {
                    String activeProfileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");

                    OTLogger.logWithPriority("OTCMP", 3, "activeprofileId = " + activeProfileId );

                    preferences = new ActiveProfilePreferences(context, pref, activeProfileId);
                } else {
                    preferences = pref;
                }
            } else {
                SharedPreferences defaultUserPrefs =
                        new OTPreferenceFactory(context, "OTT_DEFAULT_USER", Context.MODE_PRIVATE).getPreferences();

                isMultiProfile = PreferenceHelper.readBoolean(Boolean.FALSE, defaultUserPrefs, "OT_ENABLE_MULTI_PROFILE");

                if (isMultiProfile) {
                    String activeProfileId = pref.getString("OT_ACTIVE_PROFILE_ID", "");
                    preferences = new GroupPreferences(context, pref, activeProfileId);
                } else {
                    preferences = pref;
                }
            }

            // Returns null when no worker id has been stored for the resolved preferences.
            return preferences.getString("OT_CMP_SDK_LAST_WORKER_ID", null);
        }

        /**
         * Stores the consent string on every saved DSAR request of this session that contains
         * any of the given purposeIds and has no consent string yet. In an active session the
         * value also becomes the current request id and the UI claim is reset.
         *
         * @param context Application context
         */
        public static void updateConsentStringForRequests(@NonNull Context context, @NonNull ArrayList<String> purposeIds, @NonNull String consentString) {
            if (!purposeIds.isEmpty()) {
                if (sessionActive) {
                    currentRequestId.set(consentString);
                    uiShowClaimed.set(false);
                }
                // Outside a session this list is empty, so no stored request is changed.
                List<String> requestIds = findRequestsContainingAnyPurpose(purposeIds);
                for (String requestId : requestIds) {
                    DsarRequest request = loadDsarRequest(context, requestId);
                    // Only the first consent string is written. A request that already holds a
                    // non-empty value, or whose record is missing or unreadable, is left
                    // unchanged.
                    if (request != null && (request.consentString == null || request.consentString.isEmpty())) {
                        // copyWith builds a new record from the loaded one, and saveDsarRequest
                        // writes it back as JSON.
                        saveDsarRequest(context, DsarRequest.copyWith(request, null, false, 0, consentString, false, 196607));
                    }
                }
            }
        }

        /**
         * Each request id appears at most once, because the inner loop breaks on the first
         * matching purpose.
         */
        private static List<String> findRequestsContainingAnyPurpose(List<String> purposeIds) {
            if (!sessionActive) return Collections.emptyList();
            List<String> result = new ArrayList<>();
            for (Map.Entry<String, java.util.Set<String>> entry : pendingRequestPurposes.entrySet()) {
                for (String p : entry.getValue()) {
                    // For example, tracked {r1: {a, b}, r2: {c}, r3: {d}} and ids [b, c] give [r1,
                    // r2], in map iteration order.
                    if (purposeIds.contains(p)) {
                        result.add(entry.getKey());
                        break;
                    }
                }
            }
            return result;
        }

        /*
         * @return extracted otConsentString, or null if unavailable
         */
        @Nullable
        public static String extractOtConsentString(@NonNull Response<String> response) {
            String body;
            try {
                ResponseBody errorBody = response.errorBody();
                body = errorBody != null ? errorBody.string() : response.body();
                if (body == null) body = response.body();
            } catch (Exception e) {
                body = response.body();
            }
            // Same body selection as extractGlobalOptOutData: the error body first, then the
            // success body.
            if (body == null) return null;

            OTLogger.logMessage(LOG_TAG, "DSAR extractOtConsentString - response body: " + body);
            try {
                JSONObject jsonObject = new JSONObject(body);
                // optString returns "" for a missing key and turns non-string values into text.
                // The blank check below maps "" and whitespace to null.
                String otConsentString = jsonObject.optString("otConsentString");
                String result = (otConsentString != null && !StringsKt.isBlank(otConsentString)) ? otConsentString : null;
                OTLogger.logMessage(LOG_TAG, "DSAR extractOtConsentString - extracted otConsentString: " + result);
                return result;
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "DSAR extractOtConsentString - failed to parse JSON: " + e.getMessage());
            }
            return null;
        }

        /**
         * @param globalOptOutData globalOptOutData string to save. ignored if null or empty
         */
        public static void saveDsarApiResponse(@NonNull Context context, @Nullable String globalOptOutData) {
            // Only null or "" is skipped; a failure while writing is logged and not thrown.
            if (globalOptOutData == null || globalOptOutData.isEmpty()) {
                OTLogger.logMessage(LOG_TAG, "DSAR saveDSARAPIResponse - globalOptOutData is null or empty, skipping save");
                return;
            }
            try {
                SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(KEY_DSAR_API_RESPONSE, globalOptOutData);
                editor.apply();
                OTLogger.logMessage(LOG_TAG, "saveDSARAPIResponse : " + globalOptOutData);
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "saveDSARAPIResponse - failed to save: " + e.getMessage());
            }
        }

        public static void saveDsarRequest(@NonNull Context context, @NonNull DsarRequest request) {
            SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
            // Requests are keyed by id, so saving a record with the same id replaces the earlier
            // JSON.
            prefs.edit().putString(KEY_DSAR_REQUEST + request.getRequestId(), request.toJson().toString()).apply();
        }

        public static DsarRequest loadDsarRequest(@NonNull Context context, @NonNull String requestId) {
            SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
            String json = prefs.getString(KEY_DSAR_REQUEST + requestId, null);
            // A missing entry and malformed JSON both return null, the latter after logging.
            if (json == null) return null;
            try {
                return DsarRequest.factory.fromJson(new JSONObject(json));
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "Failed to load DSAR request " + requestId + ": " + e.getMessage());
                return null;
            }
        }

        /**
         * Extracts the message from the response JSON body (error body first, else body).
         * Checks the top-level "message" first, then falls back to
         * "globalOptOutData.message".
         *
         * @param response Retrofit response from the DSAR API call
         * @return extracted message string, or null if not found
         */
        @Nullable
        public static String extractApiMessage(@Nullable Response<String> response) {
            String body;
            try {
                // Unlike the two other extract methods, this one also accepts a null response and
                // returns null for it.
                ResponseBody errorBody = response != null ? response.errorBody() : null;
                body = errorBody != null ? errorBody.string() : (response != null ? response.body() : null);
                if (body == null && response != null) body = response.body();
            } catch (Exception e) {
                body = response != null ? response.body() : null;
            }
            if (body == null) return null;

            try {
                JSONObject jsonObject = new JSONObject(body);
                // The top-level message wins unless it is missing or blank. For example,
                // {"message":" ","globalOptOutData":{"message":"x"}} returns "x".
                String message = jsonObject.optString("message");
                if (message != null && !StringsKt.isBlank(message)) return message;

                JSONObject globalOptOutData = jsonObject.optJSONObject("globalOptOutData");
                if (globalOptOutData != null) {
                    String nested = globalOptOutData.optString("message");
                    if (nested != null && !StringsKt.isBlank(nested)) return nested;
                }
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "DSAR extractApiMessage - failed to parse JSON: " + e.getMessage());
            }
            return null;
        }

        /**
         * Returns true as soon as any id has group consent status 1. Only the current status is
         * read; no earlier value is compared.
         */
        public static boolean hasCategoryChangedFromOnToOff(@NonNull List<String> purposeIds, @NonNull Context context) {
            if (purposeIds.isEmpty()) {
                OTLogger.logError(LOG_TAG, "DSAR hasCategoryChangedFromOnToOff - PurposeIds empty");
                return false;
            }

            OTPublishersHeadlessSDK cmpSdk;
            try {
                cmpSdk = new OTPublishersHeadlessSDK(context);
            } catch (Exception e) {
                OTLogger.logError(LOG_TAG, "Failed to create OTPublishersHeadlessSDK: " + e.getMessage());
                // If the SDK cannot be created, the result is false, so no category counts as
                // changed.
                return false;
            }

            for (String id : purposeIds) {
                int status = cmpSdk.getConsentStatusForGroupId(id);
                // status 1 means consent given
                if (status == 1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Suppress or re-enable the Global Opt-Out UI flag.
         *
         * @param context Application/activity context
         * @param show    true to allow UI display, false to suppress
         */
        public static void setShouldShowGlobalOptOutUi(@NonNull Context context, boolean show) {
            // Writes to the default-user preferences from the factory. apply() makes the value
            // visible in memory at once and writes to disk asynchronously.
            SharedPreferences prefs = new OTPreferenceFactory(context, ".OT_CMP_DEFAULT_USER").getPreferences();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("OT_CMP_SHOULD_SHOW_GLOBAL_OPT_OUT_UI", show);
            edit.apply();
            OTLogger.logMessage(LOG_TAG, "DSAR setShouldShowGlobalOptOutUI - set to: " + show);
        }
    }
}
