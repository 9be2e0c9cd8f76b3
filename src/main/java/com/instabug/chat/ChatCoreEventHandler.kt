/*
 * Routes SDK core events to chat cache, upload and sync work, and does nothing while the in-app
 * messaging feature is not enabled. Network activation and session end both dump the cache and
 * queue a check that starts the message uploader when offline chats or messages exist. After that,
 * network activation syncs while session end stops syncing. Session start prepares the cache,
 * syncs and sends the push token, while login calls sync with true and logout resets the last chat
 * time. Events not listed fall through to the empty branch and are ignored.
 */
package com.instabug.chat

import android.content.Context

import com.instabug.chat.cache.CacheUtility
import com.instabug.chat.cache.ChatsCacheManager
import com.instabug.chat.network.InstabugMessageUploaderJob
import com.instabug.chat.settings.ChatSettings
import com.instabug.chat.synchronization.SynchronizationManager
import com.instabug.library.Feature
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider

internal object ChatCoreEventHandler {
    @JvmStatic
    fun handleCoreEvents(context: Context?, coreEvent: IBGSdkCoreEvent) {
        // The feature check runs before the event is examined, so no cache, sync or upload work
        // happens for any event while chats are disabled.
        if (!isChatFeatureEnabled()) return

        when (coreEvent) {
            IBGSdkCoreEvent.NetworkActivated -> handleNetworkActivated()

            IBGSdkCoreEvent.Session.SessionStarted -> handleSessionStart(context)

            IBGSdkCoreEvent.Session.SessionFinished -> handleSessionFinished()

            IBGSdkCoreEvent.User.LoggedIn -> handleUserLogin()

            IBGSdkCoreEvent.User.LoggedOut -> handleUserLogout()

            IBGSdkCoreEvent.EncryptionStateChanged -> handleEncryptionStateChange()

            else -> {}
        }
    }

    private fun handleEncryptionStateChange() {
        // Migrate the chats cache when the encryption state changes
        ChatsCacheManager.migrateOnEncryptionStateChange()
    }

    private fun handleNetworkActivated() {
        // The cache is dumped before the background upload check is queued, and that check runs
        // later on the IO pool.
        CacheUtility.dumpCache()
        startBackgroundTasks()
        SynchronizationManager.getInstance().sync(false)
    }

    private fun handleSessionFinished() {
        CacheUtility.dumpCache()
        startBackgroundTasks()
        // Unlike network activation, a finished session stops synchronization instead of starting
        // it.
        SynchronizationManager.getInstance().stop()
    }

    private fun handleSessionStart(context: Context?) {
        // A null context only skips cache preparation; sync and the push token send still run.
        if (context != null) {
            CacheUtility.prepareCache(context)
        }
        // Start chats synchronization
        SynchronizationManager.getInstance().sync(false)
        // Send the push notification token on session start
        ChatPluginWrapper.sendPushNotificationToken(false)

    }

    private fun handleUserLogin() {
        // Sync chats
        SynchronizationManager.getInstance().sync(true)
    }

    private fun handleUserLogout() {
        // Reset last chat sync time
        ChatSettings.setLastChatTime(0)
    }

    private fun isChatFeatureEnabled(): Boolean {
        // The state is looked up by a string key and must equal ENABLED exactly; any other state
        // counts as disabled.
        return InstabugCore.getFeatureState("IN_APP_MESSAGING") == Feature.State.ENABLED
    }

    private fun startBackgroundTasks() {
        // The offline lookups run off the caller's thread. The uploader starts when either list
        // has at least one entry, and a null list counts as empty.
        PoolProvider.postIOTask {
            val offlineChats = ChatsCacheManager.getOfflineChats()
            val offlineMessages = ChatsCacheManager.getOfflineMessages()

            if (!offlineChats.isNullOrEmpty() || !offlineMessages.isNullOrEmpty())
                InstabugMessageUploaderJob.getInstance().start()
        }
    }
}
