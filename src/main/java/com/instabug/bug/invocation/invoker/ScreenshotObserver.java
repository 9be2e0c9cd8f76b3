/*
 * Watches the external images content provider and, when a changed row looks like a screenshot by
 * its directory and file name, turns its file into an attachment Uri and hands it to the
 * invocation listener. onChange first keeps only Uris that name a single external image row. On
 * Android R and later it then waits until both the insert and the update flags have been seen
 * before it queries the row. On older versions every matching change is acted on. screenshotState
 * carries the flag bits from one notification to the next.
 */
package com.instabug.bug.invocation.invoker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.instabug.bug.invocation.InvocationListener;
import com.instabug.library.Instabug;
import com.instabug.library.internal.storage.AttachmentsUtility;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;

public class ScreenshotObserver extends ContentObserver {
    private final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    };
    private final String MEDIA_EXTERNAL_URI_STRING = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    private final InvocationListener invocationListener;
    /**
     * Bitmask of ContentResolver notify flags gathered across callbacks; it is only written on
     * Android R and later, so it stays 0 below that.
     */
    int screenshotState = 0;
    private ContentResolver contentResolver;

    public ScreenshotObserver(Handler handler, ContentResolver contentResolver, InvocationListener invocationListener) {
        super(handler);
        this.contentResolver = contentResolver;
        this.invocationListener = invocationListener;
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private boolean hasReceivedInsertionNotification() {
        return (screenshotState & ContentResolver.NOTIFY_INSERT) != 0;
    }

    /**
     * Below R no flags arrive, so every matching change passes. On R and later an insert followed
     * by an update leaves both bits set and passes; either bit alone does not.
     */
    private boolean isValidScreenshotState() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return true;


        return ((screenshotState & ContentResolver.NOTIFY_INSERT) != 0) &&
                ((screenshotState & ContentResolver.NOTIFY_UPDATE) != 0);
    }

    private void resetScreenshotState() {
        screenshotState = 0;
    }


    private void updateScreenshotState(int flags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return;

        // check if the incoming object is an update, and if we didn't receive an insertion first.
        if (isUpdateNotification(flags) && !hasReceivedInsertionNotification()) {
            // An update with no earlier insert clears all gathered bits, so the next insert starts
            // a fresh sequence.
            resetScreenshotState();
            return;
        }

        // ORing keeps earlier bits, so an insert and then an update end with both set.
        screenshotState |= flags;
    }


    @RequiresApi(Build.VERSION_CODES.R)
    private boolean isUpdateNotification(int flags) {
        return (flags & ContentResolver.NOTIFY_UPDATE) != 0;
    }


    @Override
    public void onChange(boolean selfChange, @Nullable Uri uri) {
        // Flags of 0 add no bits to screenshotState.
        onChange(selfChange, uri, 0);
    }

    @Override
    public void onChange(boolean selfChange, @Nullable Uri uri, int flags) {
        // A Uri passes only when it is the external images Uri followed by a slash and digits,
        // such as ".../42". The bare collection Uri and other providers are ignored.
        if (uri == null || !uri.toString().matches(MEDIA_EXTERNAL_URI_STRING + "/[0-9]+"))
            return;

        updateScreenshotState(flags);

        if (!isValidScreenshotState())
            return;

        // reset the state before used in checking async data.
        resetScreenshotState();

        // try-with-resources closes the cursor on every exit, including the early return for files
        // that are not screenshots.
        try (Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                String name = cursor.getString(nameIndex);
                String path = cursor.getString(dataIndex);

                // Both the stored file path and the display name must pass the helper checks.
                if (!ScreenshotObserverHelper.isScreenshotDir(path) || !ScreenshotObserverHelper.isScreenshotFile(name)) {
                    return;
                }


                // Building the attachment Uri is file work, so it runs as an IO task outside this
                // callback.
                PoolProvider.postIOTask(new Runnable() {
                    @Override
                    public void run() {
                        Context context = Instabug.getApplicationContext();
                        File screenshotFile = new File(path);
                        InstabugSDKLogger.d("IBG-Core", "Creating new Uri for screenshot: " + screenshotFile + " {" + screenshotFile.getPath() + "}");
                        Uri screenshotUri = AttachmentsUtility.getNewFileAttachmentUri(context, Uri.fromFile(screenshotFile));
                        if (invocationListener != null) {
                            invocationListener.onInvocationRequested(screenshotUri);
                        }
                    }
                });

            }

        }
    }
}
