/*
 * Turns app command failures into exceptions that are logged through ErrorTracker rather than
 * thrown. An unknown action is logged with its name quoted. For a malformed track event, the keys
 * the JSON object actually held are joined into the message, so the log shows which fields were
 * sent.
 */
package com.cytezo.android.arch.web.http;

import com.cytezo.android.modules.webview.client.AppCommandActionKeyNotRecognisedException;
import com.cytezo.android.modules.webview.client.AppCommandTrackEventException;
import com.cytezo.utility.logging.ErrorTracker;

import java.util.Iterator;

public class AppCommandLogHandlerImpl implements AppCommandLogHandler {

  public void logUnknownAppCommandActionKey(String actionKey) {
    String appCommandException = String.format("The action key '%s' was provided but we don't recognise it.", actionKey);
    ErrorTracker.INSTANCE.log(this, new AppCommandActionKeyNotRecognisedException(appCommandException));
  }

  public void logIncompatibleTrackEventKeys(Iterator<String> trackEventMap) {
    String appCommandException = createFormattedAppCommandTrackEventExceptionMessage(trackEventMap);

    ErrorTracker.INSTANCE.log(this, new AppCommandTrackEventException(appCommandException));
  }

  /**
   * Each key is prefixed with a newline and a tab, so the keys eventCategory and eventAction give
   * two indented lines after "are"; an empty iterator leaves nothing there. The loop consumes the
   * iterator.
   */
  private String createFormattedAppCommandTrackEventExceptionMessage(Iterator<String> trackEventMap) {
    StringBuilder appendedObjects = new StringBuilder();
    while (trackEventMap.hasNext()) {
      appendedObjects.append("\n\t");
      appendedObjects.append(trackEventMap.next());
    }

    return String.format("Tried to get an unknown key from one of the JSONObject keys. The provided keys are %s.", appendedObjects.toString());
  }

}
