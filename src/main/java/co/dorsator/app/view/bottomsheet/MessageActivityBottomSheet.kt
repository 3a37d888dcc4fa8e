/*
 * Shows a bottom sheet of chat actions inside MessageActivity and picks which action groups are
 * visible from a type string passed as a fragment argument. newInstance packs the type, the chat
 * user id and the first name into the arguments. onCreateDialog reads them, loads the stored Me
 * profile from the default shared preferences, builds the dialog and then calls initUI, which
 * wires every click and toggle. The actions hand off to MessageActivity, the activity-scoped
 * MessageViewModel and NotificationsViewModel, and most of them dismiss the sheet afterward. The
 * caller must set the public message field before any message action is tapped.
 */
package co.dorsator.app.view.bottomsheet

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import co.dorsator.app.databinding.FragmentMessageActivityBottomSheetBinding
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.photosDeleted.PhotosDeletedFragment
import co.dorsator.app.util.adapter.MessagesAdapter
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isUnsendExplanationDisabled
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.customviews.BaseBottomSheetDialog
import co.dorsator.app.viewmodel.MessageViewModel
import co.dorsator.app.viewmodel.NotificationsViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class MessageActivityBottomSheet : BaseBottomSheetDialog() {
    private lateinit var binding: FragmentMessageActivityBottomSheetBinding
    private val viewModel: MessageViewModel by activityViewModels()
    private val notificationsViewModel: NotificationsViewModel by activityViewModels()
    /**
     * A value that matches none of the TYPE_ constants leaves every action row in the visibility
     * its layout gives it.
     */
    private var type: String? = ""
    /**
     * Id of the other chat participant, sent with the photo and video-call consent requests.
     * Bundle.getLong yields 0 when the key is absent.
     */
    private var chatUserId: Long = 0
    private var chatUserFirstName: String? = null
    /**
     * Set from outside before the sheet is shown. The copy, unsend, delete and reaction handlers
     * read it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var message: Event.Message
    private lateinit var me: Me
    private lateinit var messageActivity: MessageActivity
    private lateinit var sharedPrefs: SharedPreferences

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentMessageActivityBottomSheetBinding.inflate(layoutInflater)
        // Retrieve and parse the arguments passed to the BottomSheetDialogFragment.
        arguments?.let {
            type = it.getString("type")  // Get the 'type' argument
            chatUserId = it.getLong("chatUserId")    // Get the 'chatUserId' argument
            chatUserFirstName = it.getString("firstName")
        }
        // This hard cast means only MessageActivity can host the sheet. Any other host throws
        // ClassCastException here.
        messageActivity = requireActivity() as MessageActivity
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val gson = Gson()
        // Me is deserialized from the JSON stored under this key. The photo checks in initUI
        // depend on it, so it must be loaded before initUI runs.
        me = gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)

        // The sheet container view exists only once the dialog is shown, so the dark-mode recolor
        // waits for the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // R here is the Material library R, which supplies the design_bottom_sheet id.
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null && isDarkMode()) {
                // Set the background color for the sheet
                bottomSheetInternal.setBackgroundColor(ResourcesCompat.getColor(resources, co.dorsator.app.R.color.background_light, null))
                // Set the status bar color on the window (not the sheet)
                bottomSheetDialog.window?.apply {
                    statusBarColor = ResourcesCompat.getColor(resources, co.dorsator.app.R.color.background_light, null)
                }
            }
        }
        // initUI runs after binding and me are assigned, because its listeners read both.
        initUI()
        return dialog
    }

    /**
     * Turns on the action rows for the current type, then attaches listeners to all rows whatever
     * the type.
     */
    private fun initUI() {
        // Configure the UI based on the type of interaction.
        when (type) {
            // Messages sent by the current user.
            TYPE_MSG_SENT -> {
                binding.llCopyUnsend.visibility = View.VISIBLE
            }
            // Messages received from another user.
            TYPE_MSG_RECEIVED -> {
                binding.llReceivedMsgActions.visibility = View.VISIBLE
                binding.llReactions.visibility = View.VISIBLE
            }
            // Received timed media.
            TYPE_TIMED_MEDIA_RECEIVED -> {
                binding.llReceivedMsgActions.visibility = View.VISIBLE
                // Timed media shows the received actions without the copy and delete separators.
                binding.copySeparatorView.visibility = View.GONE
                binding.deleteSeparatorView.visibility = View.GONE
            }
            // Text messages sent by the current user.
            TYPE_TEXT_MSG_SENT -> {
                binding.llCopyUnsend.visibility = View.VISIBLE
                binding.llCopySent.visibility = View.VISIBLE
            }
            // Text messages received from another user.
            TYPE_TEXT_MSG_RECEIVED -> {
                binding.llReceivedMsgActions.visibility = View.VISIBLE
                binding.llReactions.visibility = View.VISIBLE
                binding.llCopyReceived.visibility = View.VISIBLE
            }
            // Media actions.
            TYPE_MEDIA -> {
                binding.llMedia.visibility = View.VISIBLE
            }
            // Video call actions.
            TYPE_CALL -> {
                binding.llVideoCall.visibility = View.VISIBLE
            }
        }

        // canSendMedia is captured once when the sheet is built, so the library and camera
        // handlers use this snapshot rather than rereading the activity.
        val canSendMedia = (activity as? MessageActivity)?.canSendMedia ?: false
        binding.allowPhotosSwitch.isChecked = (activity as? MessageActivity)?.permToAcceptPhotos ?: false

        // Toggling updates the activity's flag, sends a consent event with 1 for allowed and 0 for
        // refused, and then logs the change.
        binding.allowPhotosSwitch.setOnCheckedChangeListener { _, isChecked ->
            (activity as? MessageActivity)?.setPermissionToAcceptPhotos(isChecked)
            val permissionToAcceptPhotos = Event.PhotoConsent(chatUserId, if (isChecked) 1 else 0)
            viewModel.sendPhotoConsentRequest(permissionToAcceptPhotos)
            (activity as MessageActivity).logToggleMediaEvent(isChecked)
        }

        binding.llLibrary.setOnClickListener {

         // With no profile photos, the media paths are blocked and PhotosDeletedFragment is shown
         // instead. Otherwise the gallery opens only when media sending is allowed. If sending is
         // not allowed, the request dialog gets 2 when the conversation is inactive and 0 when it
         // is active, and the sheet stays open in both of those cases.
         if (me.photos.isEmpty()) {
                showPhotosDeleted()
           } else {
                when {
                    canSendMedia -> {
                        // Can send media
                        messageActivity.launchGalleryIntent()
                        dismiss()
                    }
                    !messageActivity.isConversationActive() -> {
                        messageActivity.showMediaVideoCallRequestDialog(chatUserFirstName, 2)
                    }
                    else -> {
                        messageActivity.showMediaVideoCallRequestDialog(chatUserFirstName, 0)
                    }
                }
            }
        }

        // Set up for the "Take a photo" button
        binding.llTakePhoto.setOnClickListener {

            // Follows the same decision order as the library button, but launches the camera.
            if (me.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                when {
                    canSendMedia -> {
                        // Can send media
                        messageActivity.launchCameraIntent()
                        dismiss()
                    }
                    !messageActivity.isConversationActive() -> {
                        // Show video call request dialog for taking a photo
                        messageActivity.showMediaVideoCallRequestDialog(chatUserFirstName, 2)
                    }
                    else -> {
                        messageActivity.showMediaVideoCallRequestDialog(chatUserFirstName, 0)
                    }
                }
            }
        }


        // Retrieve the initial permission state from MessageActivity and set the initial state of the switch accordingly
        val initialPermissionState = (activity as? MessageActivity)?.permToAcceptVideoChat ?: 0
        // States 1 and 2 both count as allowed, so the switch starts on for either.
        binding.allowVideoCallsSwitch.isChecked = initialPermissionState == 1 || initialPermissionState == 2

        binding.allowVideoCallsSwitch.setOnCheckedChangeListener { _, isChecked ->
            val videoCallConsent = when {
                !isChecked -> "0"  // If the switch is off, always send "0"
                initialPermissionState == 0 || initialPermissionState == 1 -> "1"  // If the old state is 0 or 1, send "1"
                else -> "2"  // Otherwise send "2"
            }

            viewModel.sendVideoCallConsentRequest(chatUserId, videoCallConsent)
            // Check if the switch is turned on
            if (isChecked) {
                // When calls are enabled, this fetches the notification settings and, once they
                // arrive, turns on videoChats if it is off and saves the change. The observer is
                // bound to this fragment's lifecycle.
                notificationsViewModel.getNotifications()
                notificationsViewModel.notificationsLiveData.observe(
                    this,
                    Observer { notifications ->
                        if (!notifications.videoChats) {
                            notifications.videoChats = true
                            notificationsViewModel.updateNotifications(notifications)
                        }
                    }
                )
            }
            (activity as? MessageActivity)?.logToggleVideoCallEvent(isChecked)
        }

        binding.llStartVideoCall.setOnClickListener {

            // The call starts through the activity only when the user has photos.
            if (me.photos.isEmpty()) {
                showPhotosDeleted()
            } else {
                (activity as? MessageActivity)?.checkPermissionsThenStartCall()
            }

        }

        binding.llUnsend.setOnClickListener {
            // Users who are not Premium Plus are sent to the paywall for unsend. For Premium Plus
            // users, the explanation sheet appears when the preference check returns true, and the
            // unsend request goes out either way. The sheet closes on every path.
            if (isPremiumPlusType(sharedPrefs)) {
                if (isUnsendExplanationDisabled(sharedPrefs)) {
                    messageActivity.showUnsendExplanationBottomDialog()
                }
                viewModel.unsendMessage(message.uniqueId, message.userId)

            } else {
                (activity as? MessageActivity)?.showPremiumPlusScreen(PremiumPlusFeature.UNSEND_MESSAGES)
            }
            dismiss()
        }

        binding.llCopySent.setOnClickListener {
            val clipboard = messageActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the message text as plain text under a fixed label.
            val clip = ClipData.newPlainText("label", message.message)
            clipboard.setPrimaryClip(clip)

            dismiss()
        }

        val imageViews = listOf(
            binding.ivHeartEyes,
            binding.ivFire,
            binding.ivLaughter,
            binding.ivThumbsUp,
            binding.ivSweatDrops
        )

        // The reaction index is the view's position in imageViews, so ivFire gives 1 and
        // ivSweatDrops gives 4, and the list order defines which reaction is sent. The host
        // activity must implement MessagesAdapterCallback or the cast throws.
        for (imageView in imageViews) {
            imageView.setOnClickListener { view ->
                (activity as MessagesAdapter.MessagesAdapterCallback).reactionSelected(
                    imageViews.indexOf(view),
                    message
                )
                dismiss()
            }
        }

        // Copies received text the same way the sent-message copy row does.
        binding.llCopyReceived.setOnClickListener {
            val clipboard = messageActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", message.message)
            clipboard.setPrimaryClip(clip)

            dismiss()
        }

        binding.llDelete.setOnClickListener {
            // Deletion passes the message's uniqueId and userId and closes the sheet without
            // waiting for a result.
            viewModel.deleteMessage(message.uniqueId, message.userId)
            dismiss()
        }

    }

    /**
     * Uses childFragmentManager, so this sheet owns the photos-deleted sheet.
     */
    private fun showPhotosDeleted() {
        // Create and show the PhotosDeletedFragment bottom sheet
        val photosDeletedFragment = PhotosDeletedFragment()
        photosDeletedFragment.show(childFragmentManager, "photosDeletedFragment")
    }

    /**
     * Type keys accepted by newInstance and matched in initUI.
     */
    companion object {
        const val TYPE_MSG_SENT = "sent"
        const val TYPE_MSG_RECEIVED = "received"
        const val TYPE_TEXT_MSG_SENT = "text_sent"
        const val TYPE_TEXT_MSG_RECEIVED = "text_received"
        const val TYPE_TIMED_MEDIA_RECEIVED = "timedReceived"
        const val TYPE_MEDIA = "media"
        const val TYPE_CALL = "call"

        @JvmStatic

        fun newInstance(type: String, chatUserId: Long, firstName: String? = null): MessageActivityBottomSheet {
            return MessageActivityBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putLong("chatUserId", chatUserId)
                    putString("firstName", firstName)
                }
            }
        }
    }
}
