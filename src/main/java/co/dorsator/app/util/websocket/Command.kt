package co.dorsator.app.util.websocket

/**
 * command holds the exact string used on the socket.
 */
sealed class Command(val command: String) {

    companion object {
        /**
         * The constants are wire names and must match the server byte for byte; the value is not
         * derived from the constant name, e.g. CMD_CHAT_UNBLUR sends "chat.blur".
         */
        @Suppress("ConstPropertyName")
        internal object ChatCommands {
            /**
             * Sent by client to indicate they have seen new messages.
             */
            const val CMD_CHAT_READ = "chat.read"

            // Sent by client to unsend a message
            const val CMD_CHAT_UNSEND = "chat.unsend"

            /**
             * Sent by client to indicate they have send start typing status.
             */
            const val CMD_CHAT_START_TYPING = "chat.stt"

            /**
             * Sent by client to indicate they have send stop typing status.
             */
            const val CMD_CHAT_STOP_TYPING = "chat.spt"

            /**
             * Sent by client to have other client unblur that content.
             */
            const val CMD_CHAT_UNBLUR = "chat.blur"

            /**
             * Sent by client to send a message
             */
            const val CMD_CHAT_SEND = "chat.send"

            const val CMD_CHAT_REACT = "chat.react"

            const val CMD_CHAT_DELIVERED = "chat.delivered"

            /**
             * Sent by client to accept message request
             */
            const val CMD_CHAT_ACCEPT_REQUEST = "chat.accept"


            /**
             * Sent by client to reject message request
             */
            const val CMD_CHAT_REJECT_REQUEST = "chat.reject"

            /**
             * Mixed case is part of the value.
             */
            const val CMD_CHAT_SWITCH_PHOTO_PERM = "chat.switchPhotoPermission"

            const val CMD_CHAT_DELETE = "chat.delete"
            /**
             * One message; CMD_CHAT_DELETE has no per-message suffix.
             */
            const val CMD_CHAT_DELETE_SINGLE = "chat.deletesinglemessage"

            const val CMD_CHAT_SET_PRIORITY = "chat.priority"

            const val CMD_CHAT_VIEW_TIMED_MEDIA = "chat.viewtimedmedia"

            /**
             * Paired with CMD_CHAT_SWITCH_PHOTO_PERM; mixed case must be kept.
             */
            const val CMD_CHAT_RESPOND_MEDIA_REQUEST = "chat.respondSwitchPhotoPermissionRequest"

            const val CMD_CONFIRM_ACM = "chat.acmconfirm"

            /**
             * Sent by client to start a video call
             */
            const val CMD_VIDEO_START_VIDEO_CHAT = "video.startzoomvideochat"

            /**
             * Sent by client to cancel a video call
             */
            const val CMD_VIDEO_CANCEL_CALL = "video.cancelcall"

            /**
             * Sent by client to change the current call status
             */
            const val CMD_VIDEO_CHANGE_CALL_STATUS = "video.changestatus"

            /**
             * Sent by client in response to other user's request for video call
             */
            const val CMD_VIDEO_DECLINE_CALL = "video.declinecall"

            const val CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO = "video.switchVideoPermission"

            /**
             * Paired with CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO.
             */
            const val CMD_VIDEO_RESPOND_REQUEST = "video.respondSwitchCallPermissionRequest"

            /**
             * Uses the "sys." namespace although it sits in ChatCommands.
             */
            const val CMD_SYSTEM_BRIEF_USER_UPDATED = "sys.buup"
            const val CMD_SYSTEM_DELETE_USER = "sys.deluser"
        }
    }
}
