/*
 * Stand-in for OTPublishersHeadlessSDK of the consent-management SDK
 * (com.lansano.otpublishers.headless), which no registry serves, and for its server, which can't
 * be had. It keeps the user's consent per group (category) on the device and answers from there.
 *
 * - startSDK reads the settings from the app's assets, never from the network:
 *   otpublishers/<domain identifier>/<language code in lower case>.json, shaped as
 *     {"Groups": [{"CustomGroupId": "4", "GroupNameMobile": "..", "GroupDescription": "..",
 *                  "Status": "always active" | "active" | "inactive"}, ..],
 *      "Vendors": {"iab": {<vendor id>: {..}, ..}, "google": {..}, "general": {..}},
 *      "PreferenceCenter": {"Title": "..", "AllowAllButton": "..", "RejectAllButton": "..",
 *                           "ConfirmButton": "..", "TitleFont": <font name of OTConfiguration>}}
 *   It keeps them, so that a later instance (or a start with loadOffline) answers from them.
 *   Start-up success or failure, and the fetches' answers, go to the OTCallback (on the SDK's
 *   own thread).
 * - The consent store is the SharedPreferences file "otpublishers_consent": the consent per group
 *   (1 given, 0 not given) and the last interaction saved. A group with no saved consent has its
 *   default: 1 for "always active" and "active", 0 for others; an unknown group, or any group
 *   before the settings were loaded, answers -1.
 * - saveConsent saves the choice of the app's own banner ("Banner - Allow All", "Banner - Reject
 *   All") and of the preference centre below; the banner is due until a choice is saved.
 * - showPreferenceCenterUI shows a plain preference centre (a dialog with a tick box per group) and
 *   reports its events to each OTEventListener.
 */
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OTPublishersHeadlessSDK {

    private static final String TAG = "OTPublishersHeadless";
    private static final String STORE = "otpublishers_consent";
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_INTERACTION = "interaction";
    private static final String KEY_GROUP = "group.";

    private static final String GROUPS = "Groups";
    private static final String VENDORS = "Vendors";
    private static final String PREFERENCE_CENTER = "PreferenceCenter";
    private static final String GROUP_ID = "CustomGroupId";
    private static final String STATUS = "Status";
    private static final String ALWAYS_ACTIVE = "always active";
    private static final String ACTIVE = "active";

    private static final String ALLOW_ALL = "Allow All";
    private static final String REJECT_ALL = "Reject All";
    private static final String PC_ALLOW_ALL = "Preference Center - Allow All";
    private static final String PC_REJECT_ALL = "Preference Center - Reject All";
    private static final String PC_CONFIRM = "Preference Center - Confirm";
    private static final String PC_CLOSE = "Preference Center - Close";

    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "otpublishers-headless");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final SharedPreferences store;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();
    /** Choices made in the open preference centre, saved by its Confirm. */
    private final Map<String, Integer> pendingConsent = new HashMap<>();
    private volatile JSONObject uxParams;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /**
     * Loads the settings of this domain and language from the assets (or, with loadOffline, takes
     * those kept from an earlier start) and tells the callback. storageLocation names the server
     * of the real SDK; it is not reached.
     */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams otSdkParams, boolean loadOffline, OTCallback otCallback) {
        OTUXParams otuxParams = otSdkParams == null ? null : otSdkParams.getOTUXParams();
        uxParams = otuxParams == null ? null : otuxParams.getUxParams();
        String path = "otpublishers/" + domainIdentifier + "/" + languageCode.toLowerCase(Locale.ROOT) + ".json";
        WORKER.execute(() -> {
            if (loadOffline) {
                if (settings() != null) {
                    otCallback.onSuccess(new OTResponse(200, "Settings kept from an earlier start"));
                } else {
                    otCallback.onFailure(new OTResponse(404, "No settings kept from an earlier start"));
                }
                return;
            }
            try (InputStream input = context.getAssets().open(path)) {
                JSONObject settings = new JSONObject(readText(input));
                JSONArray groups = settings.getJSONArray(GROUPS);
                for (int i = 0; i < groups.length(); i++) {
                    groups.getJSONObject(i).getString(GROUP_ID);
                }
                store.edit().putString(KEY_SETTINGS, settings.toString()).commit();
                otCallback.onSuccess(new OTResponse(200, "Settings loaded from assets/" + path));
            } catch (IOException e) {
                otCallback.onFailure(new OTResponse(404,
                        "No settings at assets/" + path + " (" + storageLocation + " is not reached)"));
            } catch (JSONException e) {
                otCallback.onFailure(new OTResponse(400, "Settings at assets/" + path + " unreadable: " + e.getMessage()));
            }
        });
    }

    public void fetchBannerCmpApiData(OTCallback otCallback) {
        answerFetch(otCallback, GROUPS, "banner");
    }

    public void fetchPreferencesCmpApiData(OTCallback otCallback) {
        answerFetch(otCallback, PREFERENCE_CENTER, "preference center");
    }

    public void fetchVendorsCmpApiData(OTCallback otCallback) {
        answerFetch(otCallback, VENDORS, "vendor");
    }

    /** True while the settings are loaded and the user has saved no consent choice yet. */
    public boolean shouldShowBanner() {
        return settings() != null && !store.contains(KEY_INTERACTION);
    }

    /** 1 consent given, 0 not given, -1 unknown group or no settings loaded. */
    public int getConsentStatusForGroupId(String groupId) {
        JSONObject group = group(groupId);
        if (group == null) {
            return -1;
        }
        String status = group.optString(STATUS);
        if (ALWAYS_ACTIVE.equals(status)) {
            return 1;
        }
        return store.getInt(KEY_GROUP + groupId, ACTIVE.equals(status) ? 1 : 0);
    }

    /**
     * Saves a consent choice: "... - Allow All" gives consent to every group, "... - Reject All"
     * withdraws it from every group that is not always active, any other interaction saves the
     * choices made in the preference centre.
     */
    public void saveConsent(String interactionType) {
        JSONArray groups = groups();
        if (groups == null) {
            Log.w(TAG, "saveConsent(" + interactionType + ") before any settings were loaded");
            return;
        }
        SharedPreferences.Editor editor = store.edit();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group == null || ALWAYS_ACTIVE.equals(group.optString(STATUS))) {
                continue;
            }
            String id = group.optString(GROUP_ID);
            Integer status;
            if (interactionType.endsWith(ALLOW_ALL)) {
                status = 1;
            } else if (interactionType.endsWith(REJECT_ALL)) {
                status = 0;
            } else {
                status = pendingConsent.get(id);
            }
            if (status != null) {
                editor.putInt(KEY_GROUP + id, status);
            }
        }
        pendingConsent.clear();
        editor.putString(KEY_INTERACTION, interactionType).apply();
    }

    /** The vendors of this list ("iab", "google" or "general") in the settings, or null. */
    public JSONObject getVendorListData(String vendorListMode) {
        JSONObject settings = settings();
        JSONObject vendors = settings == null ? null : settings.optJSONObject(VENDORS);
        return vendors == null ? null : vendors.optJSONObject(vendorListMode);
    }

    public void addEventListener(OTEventListener otEventListener) {
        listeners.add(otEventListener);
    }

    /** Shows the preference centre over the activity; nothing when no settings are loaded. */
    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration otConfiguration) {
        JSONArray groups = groups();
        if (groups == null) {
            Log.w(TAG, "showPreferenceCenterUI before any settings were loaded");
            return;
        }
        JSONObject texts = preferenceCenterTexts();
        int count = groups.length();
        String[] ids = new String[count];
        CharSequence[] names = new CharSequence[count];
        boolean[] checked = new boolean[count];
        boolean[] alwaysActive = new boolean[count];
        for (int i = 0; i < count; i++) {
            JSONObject group = groups.optJSONObject(i);
            ids[i] = group.optString(GROUP_ID);
            names[i] = group.optString("GroupNameMobile", ids[i]);
            alwaysActive[i] = ALWAYS_ACTIVE.equals(group.optString(STATUS));
            checked[i] = getConsentStatusForGroupId(ids[i]) == 1;
        }
        pendingConsent.clear();

        TextView title = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding / 2);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setText(texts.optString("Title", "Privacy preference center"));
        Typeface typeface = otConfiguration == null ? null : otConfiguration.getOTTypeFace(texts.optString("TitleFont"));
        if (typeface != null) {
            title.setTypeface(typeface);
        }

        String[] interaction = {null};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(title)
                .setMultiChoiceItems(names, checked, (shown, which, isChecked) -> {
                    if (alwaysActive[which]) {
                        ((AlertDialog) shown).getListView().setItemChecked(which, true);
                        return;
                    }
                    int status = isChecked ? 1 : 0;
                    pendingConsent.put(ids[which], status);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterPurposeConsentChanged(ids[which], status);
                    }
                })
                .setPositiveButton(texts.optString("ConfirmButton", "Confirm my choices"), (shown, which) -> {
                    interaction[0] = PC_CONFIRM;
                    saveConsent(PC_CONFIRM);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterConfirmChoices();
                    }
                })
                .setNeutralButton(texts.optString("AllowAllButton", "Allow all"), (shown, which) -> {
                    interaction[0] = PC_ALLOW_ALL;
                    saveConsent(PC_ALLOW_ALL);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterAcceptAll();
                    }
                })
                .setNegativeButton(texts.optString("RejectAllButton", "Reject all"), (shown, which) -> {
                    interaction[0] = PC_REJECT_ALL;
                    saveConsent(PC_REJECT_ALL);
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterRejectAll();
                    }
                })
                .create();
        // Closed with no choice (back or outside): the centre reports it was hidden.
        dialog.setOnDismissListener(dismissed -> {
            for (OTEventListener listener : listeners) {
                if (interaction[0] == null) {
                    listener.onHidePreferenceCenter();
                }
                listener.allSDKViewsDismissed(interaction[0] == null ? PC_CLOSE : interaction[0]);
            }
        });
        dialog.show();
        OTUIDisplayReason reason = new OTUIDisplayReason(200, "Preference center requested by the app");
        for (OTEventListener listener : listeners) {
            listener.onShowPreferenceCenter(reason);
        }
    }

    private void answerFetch(OTCallback otCallback, String section, String what) {
        WORKER.execute(() -> {
            JSONObject settings = settings();
            if (settings == null) {
                otCallback.onFailure(new OTResponse(412, "No " + what + " data: the SDK has not been started"));
            } else if (!settings.has(section)) {
                otCallback.onFailure(new OTResponse(404, "No " + what + " data (" + section + ") in the settings"));
            } else {
                otCallback.onSuccess(new OTResponse(200, "The " + what + " data is loaded"));
            }
        });
    }

    /** The "PreferenceCenter" settings, with those of the app's UX params over them. */
    private JSONObject preferenceCenterTexts() {
        JSONObject texts = new JSONObject();
        JSONObject settings = settings();
        JSONObject ux = uxParams;
        for (JSONObject source : new JSONObject[] {
                settings == null ? null : settings.optJSONObject(PREFERENCE_CENTER),
                ux == null ? null : ux.optJSONObject(PREFERENCE_CENTER)}) {
            if (source == null) {
                continue;
            }
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    texts.put(key, source.get(key));
                } catch (JSONException e) {
                    Log.w(TAG, "Preference center setting " + key + " left out", e);
                }
            }
        }
        return texts;
    }

    private JSONObject settings() {
        String kept = store.getString(KEY_SETTINGS, null);
        if (kept == null) {
            return null;
        }
        try {
            return new JSONObject(kept);
        } catch (JSONException e) {
            Log.e(TAG, "Kept settings unreadable", e);
            return null;
        }
    }

    private JSONArray groups() {
        JSONObject settings = settings();
        return settings == null ? null : settings.optJSONArray(GROUPS);
    }

    private JSONObject group(String groupId) {
        JSONArray groups = groups();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.optString(GROUP_ID).equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    private static String readText(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = input.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
