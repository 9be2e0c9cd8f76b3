package com.cytezo.android.arch.tasks;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the named threads of a background pool, each run at background priority so it does not
 * compete with the main thread.
 */
public class BackgroundThreadFactory implements ThreadFactory {

    private final String threadName;

    public BackgroundThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, threadName);
    }
}
