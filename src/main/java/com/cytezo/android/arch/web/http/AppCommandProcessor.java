package com.cytezo.android.arch.web.http;

import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppCommandProcessor {

  private static final String APP_COMMAND_PROTOCOL = "appcommand://";

  private static final String COMMANDS_KEY = "commands";
  private static final String ACTION_KEY = "action";

  private static final String TRACK_EVENT = "trackEvent";
  private static final String TRACK_PAGE_KEY = "trackPage";
  private static final String LOADING_ON_KEY = "loadingOn";
  private static final String LOADING_OFF_KEY = "loadingOff";
  private static final String SET_TITLE_KEY = "setTitle";

  private static final String PAGE_NAME_KEY = "pageName";
  private static final String TITLE_KEY = "title";

  private final AppCommandLogHandler appCommandLogHandler;
  /**
   * Not final and may be null; it can be replaced or cleared at any time through
   * setAppCommandListener.
   */
  private AppCommandListener appCommandListener;

  public AppCommandProcessor(AppCommandLogHandler appCommandLogHandler) {
    this.appCommandLogHandler = appCommandLogHandler;
  }

  /**
   * Matches only when the URL begins with the prefix, whereas getJsonFromAppCommandUrl accepts the
   * prefix anywhere in the string.
   */
  public boolean shouldProcessCommands(String url) {
    return url.startsWith(APP_COMMAND_PROTOCOL);
  }

  public void setAppCommandListener(AppCommandListener appCommandListener) {
    this.appCommandListener = appCommandListener;
  }

  public void processCommands(WebView view, String urlString) throws JSONException, UnsupportedEncodingException {
    JSONObject data = getJsonFromAppCommandUrl(urlString);
    // Null only when the URL does not contain the prefix, in which case nothing is dispatched.
    if (data == null) {
      return;
    }

    // getJSONArray throws JSONException when commands is absent or not an array, so a payload of
    // {} raises an error instead of doing nothing.
    JSONArray commands = data.getJSONArray(COMMANDS_KEY);

    // If a command throws, the earlier ones have already reached the listener and the later ones
    // are skipped.
    for (int i = 0; i < commands.length(); i++) {
      JSONObject json = commands.getJSONObject(i);
      processCommand(view, json);
    }
  }

  private JSONObject getJsonFromAppCommandUrl(String urlString) throws JSONException, UnsupportedEncodingException {
    JSONObject data = null;
    if (urlString.contains(APP_COMMAND_PROTOCOL)) {
      String commandString = URLDecoder.decode(urlString.split(APP_COMMAND_PROTOCOL)[1], "UTF-8");
      data = new JSONObject(commandString);
    }

    return data;
  }

  private void processCommand(WebView view, JSONObject json) throws JSONException {
    // getString throws when action is missing; the value is matched case-sensitively against the
    // five known names.
    String command = json.getString(ACTION_KEY);
    switch (command) {
      case LOADING_OFF_KEY:
        onLoadingOff(view);
        break;
      case TRACK_EVENT:
        onTrackEvent(view, json);
        break;
      case TRACK_PAGE_KEY:
        // pageName here, and title below, are read before the listener check, so a missing key
        // throws even when no listener is set.
        onTrackPage(view, json.getString(PAGE_NAME_KEY));
        break;
      case LOADING_ON_KEY:
        onLoadingOn(view);
        break;
      case SET_TITLE_KEY:
        onSetTitle(view, json.getString(TITLE_KEY));
        break;
      default:
        appCommandLogHandler.logUnknownAppCommandActionKey(command);
        break;
    }
  }

  /**
   * Unlike the other commands, a missing eventCategory, eventAction or eventLabel is caught here
   * and reported with the object's keys instead of aborting the batch. Fields are checked only
   * when a listener is set.
   */
  private void onTrackEvent(WebView view, JSONObject json) {
    if (appCommandListener != null) {
      try {
        String eventCategory = json.getString("eventCategory");
        String eventAction = json.getString("eventAction");
        String eventLabel = json.getString("eventLabel");
        appCommandListener.onTrackEvent(view, eventCategory, eventAction, eventLabel);
      } catch (JSONException exception) {
        appCommandLogHandler.logIncompatibleTrackEventKeys(json.keys());
      }
    }
  }

  private void onTrackPage(WebView view, String pagename) {
    if (appCommandListener != null) {
      appCommandListener.onTrackPage(view, pagename);
    }
  }

  private void onLoadingOn(WebView view) {
    if (appCommandListener != null) {
      appCommandListener.onLoadingOn(view);
    }
  }

  private void onLoadingOff(WebView view) {
    if (appCommandListener != null) {
      appCommandListener.onLoadingOff(view);
    }
  }

  private void onSetTitle(WebView view, String title) {
    if (appCommandListener != null) {
      appCommandListener.onSetTitle(view, title);
    }
  }
}
