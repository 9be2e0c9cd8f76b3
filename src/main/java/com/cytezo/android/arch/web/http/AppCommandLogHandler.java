/*
 * Reports app commands that could not be acted on: unknown action names and track events lacking
 * required keys.
 */
package com.cytezo.android.arch.web.http;

import java.util.Iterator;

public interface AppCommandLogHandler {
  void logUnknownAppCommandActionKey(String actionKey);
  void logIncompatibleTrackEventKeys(Iterator<String> trackEventMap);
}
