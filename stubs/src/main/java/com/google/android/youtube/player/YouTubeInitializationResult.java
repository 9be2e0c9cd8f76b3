/*
 * Stand-in for YouTubeInitializationResult of the YouTube Android Player API
 * (com.google.android.youtube.player, served by no registry): whether the YouTube app can play
 * videos for this app.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_DISABLED
}
