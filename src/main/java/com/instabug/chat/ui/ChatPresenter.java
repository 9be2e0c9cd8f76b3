/*
 * Routes a chat-opening request to the right screens. handleChatProcess picks a branch by an
 * integer mode and reads the chat number and attachment back from the view. The private helpers
 * then show the chats list when the cache holds valid chats, followed by the single chat. The view
 * is fetched through BasePresenter's reference each time, and every screen call is skipped when it
 * is null.
 */
package com.instabug.chat.ui;

import com.instabug.chat.ChatsDelegate;
import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.chat.model.Attachment;
import com.instabug.chat.settings.ChatSettings;
import com.instabug.library.core.ui.BasePresenter;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {

    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    @Override
    public void dismissSystemNotification() {
        ChatsDelegate.dismissSystemNotification();
    }

    @Override
    public void handleChatProcess(int mode) {

        // Handle opening chat based on mode
        if (mode == 160) {
            handleChatsProcess();
        } else if (mode == 161) {
            if (view != null) {
                ChatContract.View view = this.view.get();
                if (view != null && view.getChatProcessChatNumber() != null) {
                    handleChatProcess(view.getChatProcessChatNumber());
                }
            }
        } else if (mode == 164) { // handling hanging chat
            if (view != null) {
                ChatContract.View view = this.view.get();
                if (view != null && view.getChatProcessChatNumber() != null && view.getChatProcessChatAttachment() != null) {
                    handleHangingChat(view.getChatProcessChatNumber(), view.getChatProcessChatAttachment());
                }
            }
        }
    }

    @Override
    public void handleOnSdkDismissed() {
        ChatSettings.getOnSdkDismissCallback();
    }

    @Override
    public void handleOpenChatRequest(String chatNumber) {
        // Skips the mode check and takes the same path as mode 161, using the given number instead
        // of the view's.
        handleChatProcess(chatNumber);
    }

    /**
     * Shows only the chats list, and only when the cache has at least one valid chat; no single
     * chat is opened.
     */
    private void handleChatsProcess() {
        if (isUserHasChats() && view != null) {

            ChatContract.View view = this.view.get();
            if (view != null) {
                view.showChatsFragment();
            }
        }
    }

    private void handleChatProcess(String chatNumber) {
        ChatContract.View view = null;
        if (this.view != null) {
            view = this.view.get();
        }
        // The list is requested before the single chat, so with valid chats both screens are shown
        // in this order; with none, only the chat is shown.
        if (isUserHasChats() && view != null) {
            view.showChatsFragment();
        }

        if (view != null) {
            view.showChatFragment(chatNumber);
        }
    }

    /**
     * Same order as the single-chat path, but passes the attachment along with the chat number.
     */
    private void handleHangingChat(String hangingChatNumber, Attachment hangingChatAttachment) {
        ChatContract.View view = null;
        if (this.view != null) {
            view = this.view.get();
        }
        if (isUserHasChats() && view != null) {
            view.showChatsFragment();
        }
        if (view != null) {
            view.showChatFragment(hangingChatNumber, hangingChatAttachment);
        }
    }

    /**
     * True when ChatsCacheManager.getValidChats() has at least one entry.
     */
    private boolean isUserHasChats() {
        return ChatsCacheManager.getValidChats().size() > 0;
    }
}
