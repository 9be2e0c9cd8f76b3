/*
 * Stand-in for YouTubeStandalonePlayer of the YouTube Android Player API
 * (com.google.android.youtube.player, served by no registry): the intent that has the YouTube app
 * play a list of videos, given by their ids. The developer key identified the app to the player
 * service, which the YouTube app's own list player does not ask for.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideosIntent(Activity activity, String developerKey, List<String> videoIds) {
        Uri videos = Uri.parse("https://www.youtube.com/watch_videos").buildUpon()
                .appendQueryParameter("video_ids", TextUtils.join(",", videoIds))
                .build();
        return new Intent(Intent.ACTION_VIEW, videos).setPackage(YouTubeApiServiceUtil.YOUTUBE_PACKAGE);
    }
}
