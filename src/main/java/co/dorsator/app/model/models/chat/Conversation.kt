/*
 * Pairs a chat user with their last message event and the typing, unread and reveal state of one
 * conversation.
 */
package co.dorsator.app.model.models.chat

import co.dorsator.app.model.models.chat.websocket.Event

/**
 * Only user, lastMessage and isMatch are val; the other fields are var and can be changed in
 * place.
 */
data class Conversation(
    val user: ChatUser,
    val lastMessage: Event.Message,
    var isTyping: Boolean,
    var hasUnread: Boolean,
    var unreadMsgCount: Int,
    var isSpark: Int,
    val isMatch: Int,
    var requiresReveal: Int,
    var revealed: Int
)
