/*
 * Schedules chat cache housekeeping off the calling thread: registering the on-disk chat and
 * read-queue caches with the shared CacheManager, saving both caches to disk, and cleaning up the
 * chat cache. Each static method hands one task to the single-thread executor requested under the
 * name "chats-cache-executor" and returns at once, so callers get no result or error back. Any
 * exception inside a task is only logged.
 */
package com.instabug.chat.cache;

import android.content.Context;

import com.instabug.chat.model.Chat;
import com.instabug.chat.model.ReadMessage;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.internal.storage.cache.OnDiskCache;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

public abstract class CacheUtility {
    public static void cleanupChats() {
        PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatsCacheManager.cleanupChats();
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-BR", "failed to clean chat cache " + e.getMessage());
                }
            }
        });
    }

    public static void dumpCache() {
        PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both saves share one try block, so if saving the chats throws, the read
                    // queue is not saved in that run.
                    ChatsCacheManager.saveCacheToDisk();
                    ReadQueueCacheManager.saveCacheToDisk();
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-BR", "failed to dump chat cache " + e.getMessage());
                }
            }
        });
    }

    public static void prepareCache(final Context context) {
        PoolProvider.getSingleThreadExecutor("chats-cache-executor").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The chats cache and the read-queue cache get distinct names and file paths,
                    // and hold Chat and ReadMessage items respectively.
                    OnDiskCache chatsDiskCache = new OnDiskCache<>(context, "chats_disk_cache", "/chats.cache", Chat.class);
                    CacheManager.getInstance().addCache(chatsDiskCache);
                    OnDiskCache readQueueDiskCache = new OnDiskCache<>(context, "read_queue_disk_cache_key", "/read_queue.cache", ReadMessage.class);
                    CacheManager.getInstance().addCache(readQueueDiskCache);
                } catch (Exception e) {
                    InstabugSDKLogger.e("IBG-BR", "failed to prepare chat cache due to " + e.getMessage());
                }
            }
        });
    }
}
