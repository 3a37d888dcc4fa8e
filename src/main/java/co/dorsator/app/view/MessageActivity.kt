/*
 * Shows one conversation and routes everything the user does in it through MessageViewModel.
 * onCreate reads the ChatUser from the intent, then wires the toolbar, the message list, the input
 * bar and the observers; everything after that step depends on that user being set. Stored
 * messages reach the screen only through distinctMessages and refreshMessages, which reconcile the
 * adapter with them. Outgoing texts, GIFs, uploads and screenshot notices are all built by
 * newMessage and handed to viewModel.sendMessage. Voice recordings go to awsUploadHelper, which
 * calls back onPhotoUploaded to send them. The permission fields, isTyping and recorder hold this
 * screen's state between those paths.
 */
package co.dorsator.app.view

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.R
import co.dorsator.app.data.models.IceBreaker
import co.dorsator.app.databinding.ActivityMessageBinding
import co.dorsator.app.databinding.PhotoConsentErrorDialogBinding
import co.dorsator.app.databinding.SendMessageErrorDialogBinding
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Error
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.picURL
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaFragment
import co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsFragment
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.adapter.MessagesAdapter
import co.dorsator.app.util.extensions.getMessageDrafts
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.setMessageDrafts
import co.dorsator.app.util.extensions.setUserToBlockOnInbox
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.bottomsheet.MessageActivityBottomSheet
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import co.dorsator.app.viewmodel.CustomViewModelFactory
import co.dorsator.app.viewmodel.MessageViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import timber.log.Timber
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener as ReportBlockListener

/**
 * The chat with one user (the ChatUser in "message_user_parameter"). Messages come from the
 * database, which the socket fills; a message sent here is shown once the server's echo is
 * stored. Media, calls, reactions and per-chat options go through MessageViewModel.
 */
class MessageActivity : BaseActivity(), MessagesAdapter.MessagesAdapterCallback,
    AWS3UploadUtil.AWSPhotoUploadCallback, OnFragmentInteractionListener, ReportBlockListener {

    /**
     * Inflated before the intent is read, so the layout exists even when onCreate finishes early
     * for lack of a user.
     */
    lateinit var binding: ActivityMessageBinding
    /** Built only when an upload happens: its S3 client needs the native key. */
    val awsUploadHelper: AWS3UploadUtil by lazy { AWS3UploadUtil(this) }
    private lateinit var viewModel: MessageViewModel
    private lateinit var adapter: MessagesAdapter
    /**
     * Set from the intent in onCreate; the observers compare incoming events' user ids against its
     * userId, so it must be set before addObservers runs.
     */
    private lateinit var user: ChatUser
    /** The profile sheet's view model, shared with the sheet opened from this chat. */
    private val profileBottomSheetViewModel by lazy(ProfileBottomSheetViewModelProvider(this, null, null))

    /** The other user accepts photos and videos from this user. */
    var canSendMedia = false
        /**
         * Written only by applyConnection; other code reads it through the public getter.
         */
        private set
    /** This user accepts photos and videos from the other. */
    var permToAcceptPhotos = false
        /**
         * Written by applyConnection and by setPermissionToAcceptPhotos, the latter callable from
         * outside this class.
         */
        private set
    /** This user's video-call setting: 0 off, 1 on, 2 on and requested. */
    var permToAcceptVideoChat = 0
        /**
         * Written by applyConnection and by the videoConsentStatus observer; a missing or
         * unparsable value becomes 0.
         */
        private set

    /**
     * Unique id of the last received message reported as read, so refreshMessages does not send
     * the same read event on every database change.
     */
    private var lastReadUniqueId = 0L
    /**
     * Last typing state sent to the server; only changes are sent, so typing "h" then "i" sends
     * true once and clearing the field sends false once.
     */
    private var isTyping = false
    private var iceBreakers: List<IceBreaker> = emptyList()
    /**
     * Position in iceBreakers of the question on screen; showIceBreaker keeps it within the list
     * size.
     */
    private var iceBreakerIndex = 0
    /**
     * Plays-allowed value from the last gallery result, -1 when the result carried none;
     * onPhotoUploaded attaches it to photos and videos.
     */
    private var pickedPlaysAllowed = -1
    /**
     * Non-null exactly while a voice message is being recorded, which is how the mic button
     * decides between starting and stopping.
     */
    private var recorder: MediaRecorder? = null
    /**
     * File of the latest recording; set only after the recorder starts successfully.
     */
    private var recording: File? = null

    /**
     * Closes this chat when a local broadcast names its user as the one who unmatched.
     */
    private val unmatchedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Compared as strings; an intent without the extra gives null, which never equals the
            // id.
            if (intent.getStringExtra("deleteChatWithUserId") == user.userId.toString()) finish()
        }
    }

    /**
     * Hands the chosen GIF's URL to sendGiphyLiveData, whose observer in addObservers sends it.
     */
    private val gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
        override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
            // Only the fixed-width rendition is used; if it or its URL is missing, nothing is
            // sent.
            media.images.fixedWidth?.gifUrl?.let { viewModel.sendGiphyLiveData.value = it }
        }

        override fun onDismissed(selectedContentType: GPHContentType) {}

        override fun didSearchTerm(term: String) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a user the activity finishes and returns, leaving viewModel and adapter
        // uninitialised; onPause checks adapter for this reason.
        user = intent.getParcelableExtra(EXTRA_USER) ?: run {
            finish()
            return
        }
        // Created through ViewModelProvider with this activity as owner, so the instance lives in
        // the activity's store and survives rotation; the factory receives this user's id.
        viewModel = ViewModelProvider(this, CustomViewModelFactory(user.userId))[MessageViewModel::class.java]
        // Logs an event only when the opener passed "Event_Name", along with the screen name it
        // passed.
        intent.getStringExtra("Event_Name")?.let { eventName ->
            logFirebaseEventWithProperties(eventName, Bundle().apply { putString("Screen_Name", intent.getStringExtra("Screen_Name")) })
        }
        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(unmatchedReceiver, IntentFilter("event.user.unmatched.you.sendbroadcast"))

        setupToolbar()
        // The adapter is created here, before addObservers, because several observers and
        // showIceBreaker read it.
        setupMessages()
        setupInput()
        addObservers()
        // Initial media and video permissions come from the stored connection; if there is none
        // yet, the error is only logged and the fields keep false, false and 0.
        viewModel.getConnectionByUserId(user.userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyConnection(it.permToAccptPhotos, it.permToSendPhotos, it.permToAccptVideoChat) }, { Timber.d("No connection with ${user.userId} yet") })
            .addTo(compositeDisposable)
        // Asks for ice breakers in the device language; the result arrives through
        // viewModel.iceBreakers.
        lifecycleScope.launch { viewModel.getIceBreakers(Locale.getDefault().language) }
    }

    private fun setupToolbar() {
        binding.messageToolbarTv.text = user.firstName
        Glide.with(this).load(user.profilePhoto).into(binding.messageToolbarIv)
        // The same photo is shown beside the typing indicator.
        Glide.with(this).load(user.profilePhoto).into(binding.profilePicTypingIv)
        binding.messageBackBtn.setOnClickListener { finish() }
        binding.toolbar.setOnClickListener {
            MessageProfileOptionsFragment.newInstance(user.firstName).show(supportFragmentManager, "messageProfileOptions")
        }
    }

    private fun setupMessages() {
        // Starts with an empty list, filled by refreshMessages; the premium flags are read once,
        // here.
        adapter = MessagesAdapter(
            this, mutableListOf(), sharedPrefs.isPremium(), sharedPrefs.isPremiumPlusType(), user, sharedPrefs,
            this, viewModel, binding.messageRv, PausePlayClickHandler(this)
        )
        // Rows fill from the bottom, so a short chat sits just above the input bar.
        binding.messageRv.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.messageRv.adapter = adapter
        // The emitted value is ignored; refreshMessages reads distinctMessages.value itself.
        viewModel.distinctMessages.observe(this) { refreshMessages() }
    }

    private fun setupInput() {
        // Order matters: clearing the field fires the text watcher, which sends typing false, and
        // saveDraft then sees blank text and drops this chat's draft.
        binding.messageInputBtn.setOnClickListener {
            sendText(binding.messageInputEt.text.toString())
            binding.messageInputEt.text.clear()
            saveDraft()
        }
        // Restores this chat's draft before the watcher below is attached, so filling the field
        // does not send a typing event; a missing map or entry leaves the field empty.
        Gson().fromJson<Map<String, String>>(sharedPrefs.getMessageDrafts(), MessageDraftListType().type)
            ?.get(user.userId.toString())?.let { binding.messageInputEt.setText(it) }
        binding.messageInputEt.doAfterTextChanged { text ->
            val typing = !text.isNullOrBlank()
            // Only a change between blank and non-blank is sent; "a" to "ab" sends nothing.
            if (typing != isTyping) {
                isTyping = typing
                viewModel.setTyping(Event.Typing(user.userId, typing))
            }
        }
        binding.messageAttachmentBtnNew.setOnClickListener { showOptions(MessageActivityBottomSheet.TYPE_MEDIA) }
        binding.btnVideoChat.setOnClickListener { showOptions(MessageActivityBottomSheet.TYPE_CALL) }
        binding.gifBtn.setOnClickListener {
            GiphyDialogFragment.newInstance(GPHSettings(GPHTheme.Dark)).also {
                it.gifSelectionListener = gifSelectionListener
            }.show(supportFragmentManager, "gifs_dialog")
        }
        // The same button starts a recording, or stops it and sends it.
        binding.messageInputBtn2.setOnClickListener { if (recorder == null) startRecording() else stopRecording(true) }
        // Stops and discards the recording.
        binding.llAudioMsgCancel.setOnClickListener { stopRecording(false) }
        // Sends the question on screen as plain text; nothing happens while the list is empty.
        binding.btnSendIceBreaker.setOnClickListener { iceBreakers.getOrNull(iceBreakerIndex)?.let { sendText(it.question) } }
        // Index wraps inside showIceBreaker, so the last question is followed by the first.
        binding.btnShuffleIcebreakers.setOnClickListener { showIceBreaker(iceBreakerIndex + 1) }
        binding.tvHideIceBreakers.setOnClickListener { binding.clIceBreakers.visibility = View.GONE }
    }

    private fun addObservers() {
        onMain(viewModel.typing) { showTyping(it) }
        // Most of these streams carry events for every chat, so each handler checks the event's
        // user id against this chat's.
        onMain(viewModel.messagereaction) { if (it.userId == user.userId) adapter.addReactionsToMessages(it) }
        onMain(viewModel.timedMediaViewed) { if (it.playsAllowed == 0) adapter.lockTimedMediaMessage(it) }
        onMain(viewModel.messageUnsent) { if (it.userId == user.userId) adapter.unsendMessage(it.uniqid) }
        onMain(viewModel.requestResponses) {
            // The request id arrives as text and is parsed to Long before the adapter matches it
            // against its rows.
            if (it.userId == user.userId) adapter.respondToRequest(it.uniqid.toLong(), it.mediaType.toInt())
        }
        onMain(viewModel.photoConsentStatus) {
            if (it.userId == user.userId) {
                // An unparsable video setting becomes null here, and applyConnection turns it into
                // 0.
                applyConnection(it.permToAcceptPhotos, it.statusBeingAllowedSendPhotos, it.permToAcceptVideoChat.toIntOrNull())
            }
        }
        onMain(viewModel.videoConsentStatus) {
            if (it.userId == user.userId) permToAcceptVideoChat = it.permToAcceptVideoChat.toIntOrNull() ?: 0
        }
        onMain(viewModel.connections) {
            // The card is shown only for this user and only when the status equals
            // ACM_STATUS_TRIGGERED.
            if (it.userId == user.userId && it.acmStatus?.status == WebSocketRepo.ACM_STATUS_TRIGGERED) showAcmCard()
        }
        lifecycleScope.launch {
            // Errors are collected only while the activity is started; collection stops when it
            // stops and resumes on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorsDetailFlow.collect(WebSocketErrorCollector<Unit>(this@MessageActivity))
            }
        }
        viewModel.iceBreakers.observe(this) {
            // Each delivery reshuffles the list and shows its first question.
            iceBreakers = it.shuffled()
            showIceBreaker(0)
        }
        viewModel.sendGiphyLiveData.observe(this) { url ->
            viewModel.sendMessage(newMessage(url, WebSocketRepo.MESSAGE_MEDIA_TYPE_GIPHY_MSG))
        }
        // Blocking or passing on this chat's user from the profile sheet closes the chat
        profileBottomSheetViewModel.dislikedLiveData.observe(this) { if (it == user.userId.toString()) finish() }
    }

    /**
     * Every subscription is moved to the main thread and added to compositeDisposable; an error is
     * logged, and under Rx rules it ends that subscription.
     */
    private fun <T : Any> onMain(source: Observable<T>, action: (T) -> Unit) {
        source.observeOn(AndroidSchedulers.mainThread())
            .subscribe(action) { Timber.e(it) }
            .addTo(compositeDisposable)
    }

    /**
     * Brings the list in line with the stored messages: rows no longer stored are removed, new
     * ones appended and changed ones updated. The latest received message is then marked read.
     */
    fun refreshMessages() {
        // Nothing happens before the first load.
        val stored = viewModel.distinctMessages.value ?: return
        // Removal pass: with rows {1,2,3} held and {1,3,4} stored, row 2 is removed.
        adapter.messages.filter { held -> stored.none { it.uniqueId == held.uniqueId } }
            .forEach { adapter.removeDeletedMessage(it.uniqueId) }
        // Counted after removals, so in that example 2 becomes 3 and the list scrolls to the new
        // last row; a pass that only updates rows does not scroll.
        val before = adapter.itemCount
        adapter.addMessages(stored)
        if (adapter.itemCount > before) binding.messageRv.scrollToPosition(adapter.itemCount - 1)
        // The ice breaker card appears only while the chat has no stored messages and there are
        // questions to show.
        binding.clIceBreakers.visibility = if (stored.isEmpty() && iceBreakers.isNotEmpty()) View.VISIBLE else View.GONE
        val latestReceived = stored.lastOrNull { it.type == WebSocketRepo.MESSAGE_TYPE_RECIPIENT } ?: return
        // Skipped when the latest received message is already read or was already reported.
        if (!latestReceived.read && latestReceived.uniqueId != lastReadUniqueId) {
            lastReadUniqueId = latestReceived.uniqueId
            viewModel.setReadMessage(latestReceived)
        }
    }

    /**
     * Builds an outgoing message of sender type stamped with the current time; each call gets a
     * new random UUID, so two identical texts stay distinct. playsAllowed -1 is the value
     * showMessageActionDialog treats as not timed.
     */
    private fun newMessage(content: String, mediaType: Int, playsAllowed: Int = -1, camera: String? = null) =
        Event.Message(
            false, content, 0L, user.userId, Date().time, mediaType, "0", null, null,
            WebSocketRepo.MESSAGE_TYPE_SENDER, playsAllowed, camera, "", null, UUID.randomUUID().toString(), false, 1
        )

    private fun sendText(text: String) {
        // Blank input sends nothing; other text is trimmed, so "  hi " is sent as "hi".
        if (text.isBlank()) return
        viewModel.sendMessage(newMessage(text.trim(), WebSocketRepo.MESSAGE_MEDIA_TYPE_TEXT))
    }

    /** Keeps the text typed and not sent in this chat for when it is opened again. */
    private fun saveDraft() {
        // A missing or null map is treated as empty, so the first draft creates it.
        val drafts = Gson().fromJson<Map<String, String>>(sharedPrefs.getMessageDrafts(), UpdateMessageDraftsListType().type)
            .orEmpty().toMutableMap()
        val text = binding.messageInputEt.text.toString()
        // Drafts are keyed by the user id as a string; blank text removes the entry instead of
        // storing it.
        if (text.isBlank()) drafts.remove(user.userId.toString()) else drafts[user.userId.toString()] = text
        sharedPrefs.setMessageDrafts(Gson().toJson(drafts))
    }

    /**
     * Each flag is true only when its value equals SP_ALLOW, so null means off; a null video
     * setting becomes 0.
     */
    private fun applyConnection(acceptPhotos: Int?, sendPhotos: Int?, acceptVideo: Int?) {
        permToAcceptPhotos = acceptPhotos == WebSocketRepo.SP_ALLOW
        canSendMedia = sendPhotos == WebSocketRepo.SP_ALLOW
        permToAcceptVideoChat = acceptVideo ?: 0
    }

    private fun showTyping(typing: Boolean) {
        binding.userTypingAnimLl.visibility = if (typing) View.VISIBLE else View.GONE
        // The label is reset on every call, whether or not the indicator is shown.
        binding.messageTypingTv.text = getString(R.string.is_typing)
    }

    private fun showIceBreaker(index: Int) {
        if (iceBreakers.isEmpty()) return
        // Wraps around the list: with 5 questions, index 5 shows question 0.
        iceBreakerIndex = index % iceBreakers.size
        binding.tvIceBreaker.text = iceBreakers[iceBreakerIndex].question
        // The card shows only while the adapter holds no rows.
        binding.clIceBreakers.visibility = if (adapter.messages.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showAcmCard() {
        binding.acmCard.root.visibility = View.VISIBLE
        // Reports to the view model that the card was shown, then starts the hider in
        // lifecycleScope.
        viewModel.confirmACMShown(user.userId)
        lifecycleScope.launch { AcmCardHider(this@MessageActivity).hide() }
    }

    private fun showOptions(type: String) =
        MessageActivityBottomSheet.newInstance(type, user.userId, user.firstName)
            .show(supportFragmentManager, "messageActivityBottomSheet")

    fun showMessageActionDialog(type: String, message: Event.Message) {
        val received = type == MessageActivityBottomSheet.TYPE_MSG_RECEIVED
        // Text messages map to the text variants; a received non-text message with playsAllowed
        // other than -1 maps to the timed sheet, so a received photo with 2 plays gets the timed
        // sheet while a sent one keeps the type given.
        val sheetType = when {
            message.mediaType == WebSocketRepo.MESSAGE_MEDIA_TYPE_TEXT ->
                if (received) MessageActivityBottomSheet.TYPE_TEXT_MSG_RECEIVED else MessageActivityBottomSheet.TYPE_TEXT_MSG_SENT
            received && message.playsAllowed != -1 -> MessageActivityBottomSheet.TYPE_TIMED_MEDIA_RECEIVED
            else -> type
        }
        MessageActivityBottomSheet.newInstance(sheetType, user.userId, user.firstName)
            .also { it.message = message }
            .show(supportFragmentManager, "messageActionSheet")
    }

    fun onErrorReceived(errorCode: Int, error: Error) {
        Timber.d("Chat error $error")
        when (errorCode) {
            // All three premium-related errors open the same premium plus sheet.
            WebSocketRepo.ERROR_CODE_YOU_ARE_NOT_PREMIUM, WebSocketRepo.ERROR_CODE_NOT_MATCH_OR_PREMIUM,
            WebSocketRepo.ERROR_CODE_PREMIUM_MSG_LIMIT_REACHED -> showPremiumPlusScreen(PremiumPlusFeature.UNLIMITED_INSTANT_CHAT)
            else -> {
                val dialogBinding = SendMessageErrorDialogBinding.inflate(layoutInflater)
                dialogBinding.title.setText(
                    if (errorCode == WebSocketRepo.ERROR_CODE_RECIPIENT_BLOCKED_YOU) R.string.error_profile_blocked else R.string.noErrorMsg
                )
                val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
                // Both buttons only dismiss the dialog.
                dialogBinding.positiveButton.setOnClickListener { dialog.dismiss() }
                dialogBinding.negativeButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    fun showPremiumPlusScreen(feature: PremiumPlusFeature) =
        PremiumPlusBottomSheetDialog.newInstance(feature).show(supportFragmentManager, "PremiumPlusBottomSheetDialog")

    fun showUnsendExplanationBottomDialog() =
        UnsendExplanationBottomSheetFragment().show(supportFragmentManager, "unsendExplanation")

    /**
     * Active only once the list holds at least one sent and at least one received message.
     */
    fun isConversationActive() =
        adapter.messages.any { it.type == WebSocketRepo.MESSAGE_TYPE_SENDER } &&
            adapter.messages.any { it.type == WebSocketRepo.MESSAGE_TYPE_RECIPIENT }

    /**
     * Media can't be sent yet: type 2 means the two have not chatted enough to ask; otherwise the
     * user may turn on photos and ask [firstName] to do the same.
     */
    fun showMediaVideoCallRequestDialog(firstName: String?, type: Int) {
        // Falls back to this chat's user name when none is given.
        val name = firstName ?: user.firstName
        val dialogBinding = PhotoConsentErrorDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.tvTitle.text = getString(R.string.messageActivity_media_request_received_title, name)
        // Type 2 shows only an OK button.
        if (type == 2) {
            dialogBinding.tvMessage.text = getString(R.string.messageActivity_media_request_inactive, name)
            dialogBinding.negativeButton.visibility = View.GONE
            dialogBinding.positiveButton.setOnClickListener { dialog.dismiss() }
        } else {
            dialogBinding.tvMessage.text = getString(R.string.messageActivity_you_toggled_media_on_and_sent_request, name)
            dialogBinding.negativeButton.setOnClickListener { dialog.dismiss() }
            dialogBinding.positiveButton.setOnClickListener {
                // Accepting turns on this user's own photo setting, then sends an allow consent to
                // the other user and confirms with a toast.
                setPermissionToAcceptPhotos(true)
                viewModel.sendPhotoConsentRequest(Event.PhotoConsent(user.userId, WebSocketRepo.SP_ALLOW))
                Toast.makeText(this, getString(R.string.messageActivity_media_request_sent, name), Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    fun setPermissionToAcceptPhotos(accept: Boolean) {
        permToAcceptPhotos = accept
    }

    fun logToggleMediaEvent(isChecked: Boolean) = logFirebaseEventBoolean("Chat_Toggle_Media", isChecked)

    fun logToggleVideoCallEvent(isChecked: Boolean) = logFirebaseEventBoolean("Chat_Toggle_Video_Calls", isChecked)

    fun launchGalleryIntent() {
        val intent = Intent(this, ImagePickerActivity::class.java)
            .putExtra("user_id", user.userId)
            .putExtra("fromScreen", "MessageActivity")
            .putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, ImagePickerActivity.REQUEST_GALLERY_IMAGE)
        // The result comes back to onActivityResult under REQUEST_GALLERY.
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun launchCameraIntent() {
        // Started without expecting a result; the camera screen receives only the user id.
        startActivity(Intent(this, TakePhotoVideoActivity::class.java).putExtra("user_id", user.userId))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and empty data are ignored.
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null) return
        // Stored for onPhotoUploaded, which runs once the upload completes.
        pickedPlaysAllowed = data.getIntExtra("playsAllowed", -1)
        val uri = data.getParcelableExtra<Uri>("path")
        // The URI may be null; it is passed on as is to the handler.
        lifecycleScope.launch { PhotoUploadResultHandler(uri, this@MessageActivity).handle() }
    }

    /** An uploaded file is sent as a message of its media type (1 photo, 3 video, 4 voice). */
    override fun onPhotoUploaded(path: Uri, type: Int) {
        // Uses the uploaded URI's path as the message content; a URI without a path sends nothing.
        val uploaded = path.path ?: return
        // Voice messages are never timed; photos and videos take the last gallery choice.
        val plays = if (type == AWS3UploadUtil.TYPE_AUDIO) -1 else pickedPlaysAllowed
        viewModel.sendMessage(newMessage(uploaded, type, plays))
    }

    override fun photoUploadState(state: TransferState) {
        // Only a failed transfer is shown to the user; other states are ignored.
        if (state == TransferState.FAILED) Toast.makeText(this, R.string.noErrorMsg, Toast.LENGTH_SHORT).show()
    }

    private fun startRecording() {
        // Without the microphone permission it asks for it and returns; onRequestPermissionsResult
        // calls this method again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_PERMISSION)
            return
        }
        // Each recording gets its own file in the cache directory, named by the current time.
        val file = File(cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        try {
            // The recorder is stored before it is configured so that the catch block can release
            // it if any step throws.
            MediaRecorder(this).also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                // MediaRecorder requires prepare before start.
                prepare()
                start()
            }
            recording = file
            binding.llRecordingState.visibility = View.VISIBLE
            // The timer is based at the current moment, so it counts up from zero.
            binding.tvAudioMsgTimer.base = SystemClock.elapsedRealtime()
            binding.tvAudioMsgTimer.start()
        } catch (e: Exception) {
            // On failure the recorder is released and cleared and the partial file deleted,
            // leaving the button ready to start again.
            Timber.e(e, "Cannot record a voice message")
            recorder?.release()
            recorder = null
            file.delete()
        }
    }

    private fun stopRecording(send: Boolean) {
        // Returns at once when nothing is recording, which is what happens on most onPause calls.
        val active = recorder ?: return
        // Cleared first, so the mic button starts a new recording next time even if the steps
        // below fail.
        recorder = null
        binding.tvAudioMsgTimer.stop()
        binding.llRecordingState.visibility = View.GONE
        val file = recording
        // MediaRecorder.stop throws when nothing valid was recorded, for example after a very
        // short press; that case counts as not recorded.
        val recorded = runCatching { active.stop() }.isSuccess
        active.release()
        // Uploads only when sending was asked for, stop succeeded and the file is known; the
        // upload reports back through onPhotoUploaded.
        if (send && recorded && file != null) {
            lifecycleScope.launch { awsUploadHelper.createPresignedUrls(listOf(Uri.fromFile(file)), this@MessageActivity) }
        } else {
            // Otherwise the file is deleted.
            file?.delete()
        }
    }

    fun checkPermissionsThenStartCall() {
        // Only the permissions still missing are requested.
        val missing = CALL_PERMISSIONS.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            viewModel.startVideoChat(user.userId)
        } else {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CALL_PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        when {
            // Any denial opens the settings dialog, whichever request it answered.
            !granted -> showSettingsDialog()
            requestCode == REQUEST_CALL_PERMISSIONS -> viewModel.startVideoChat(user.userId)
            requestCode == REQUEST_RECORD_PERMISSION -> startRecording()
        }
    }

    /** Plays or pauses the audio answer of a prompt interaction once the list has laid out. */
    fun onPausePlayBtnClick(uniqueId: Long, isPlaying: Boolean, url: String) {
        // The prompt's URL is relative and is joined to picURL.
        val audioUrl = "$picURL$url"
        if (isPlaying) {
            adapter.stopAllVoiceMessages()
            // Other voice messages stop first; the listener acts after the next layout, and
            // requestLayout forces one.
            binding.messageRv.viewTreeObserver.addOnGlobalLayoutListener(AudioPromptLayoutListener(adapter, uniqueId, audioUrl, this))
            binding.messageRv.requestLayout()
        } else {
            adapter.updateAudioPrompt(uniqueId, false, audioUrl)
        }
    }

    fun openUserProfile() =
        ProfileBottomSheetFragment.newInstance(user.userId.toString(), null, ProfileBottomSheetFragment.FROM_MESSAGE_SCREEN)
            .show(supportFragmentManager, "profileBottomSheet")

    fun openMoreProfileOptions() =
        ProfileReportBlockFragment(user.userId.toString(), user.firstName, this, true)
            .show(supportFragmentManager, "profileReportBlockFragment")

    override fun onScreenCaptured() {
        // Sent as a message of the screenshot media type so the other user can see it.
        viewModel.sendMessage(newMessage("screenshot", WebSocketRepo.MESSAGE_MEDIA_TYPE_TOOK_CHAT_SCREENSHOT))
    }

    // MessagesAdapter.MessagesAdapterCallback

    override fun messageRevealed(message: Event.Message) = viewModel.setIsRevealedStatus(message)

    /**
     * Goes through the permission check before a call starts.
     */
    override fun callUserBack() = checkPermissionsThenStartCall()

    override fun stopVoiceMessagesExceptOne(adapterPosition: Int) = adapter.setAllVoiceMessagesToStop(adapterPosition)

    override fun respondMediaRequest(message: Event.Message, response: String) =
        viewModel.respondMediaRequest(user.userId, message.uniqueId.toString(), response)

    override fun respondVideoCallRequest(message: Event.Message, response: String) =
        viewModel.respondVideoCallRequest(user.userId, message.uniqueId.toString(), response)

    override fun openSafetyTip(url: String) = openChromeTabs(url)

    override fun viewMedia(message: Event.Message, isReceived: Boolean) {
        // Only a received timed message with plays left is reported as viewed before opening.
        if (isReceived && message.playsAllowed > 0) viewModel.viewTimedMedia(user.userId, message.uniqueId.toString())
        // The viewer is added above the chat with a back stack entry, which goBack pops.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, ViewChatMediaFragment(this, message, user, isReceived), "viewChatMedia")
            .addToBackStack("viewChatMedia")
            .commit()
    }

    override fun reactionSelected(reactionPos: Int, message: Event.Message) {
        // A position outside REACTIONS sends nothing.
        val reaction = REACTIONS.getOrNull(reactionPos) ?: return
        viewModel.sendReactionMessage(message.uniqueId.toString(), user.userId, arrayListOf(reaction))
    }

    // view.OnFragmentInteractionListener (the media viewer)

    override fun goBack() {
        supportFragmentManager.popBackStack()
    }

    // ui.reportBlock.OnFragmentInteractionListener

    override fun userUnmatched() = finish()

    override fun openBlockDialog(
        userId: String, reportType: Int?, email: String?, subject: String?, message: String?,
        attachments: List<String>?, showBlockOnly: Boolean
    ) = BlockFragment.newInstance(userId, "messageActivity", reportType, email, subject, message, attachments, showBlockOnly)
        .show(supportFragmentManager, "blockfrag")

    override fun openReportDialog(userId: String) =
        ReportFragment.newInstance(userId).show(supportFragmentManager, "reportDialogFragment")

    override fun openReportOtherDialog(userId: String) =
        ReportOtherBottomSheet.newInstance(userId).show(supportFragmentManager, "reportOtherFragment")

    override fun userBlocked(userId: String, fromReport: Boolean) {
        // The toast depends on whether a report accompanied the block.
        Toast.makeText(this, if (fromReport) R.string.user_blocked_and_reported else R.string.user_blocked, Toast.LENGTH_SHORT).show()
        // The id is stored in the blocked list and flagged for the inbox before the chat closes.
        sharedPrefs.storeStringToList("spuserblockedusersalt", userId)
        sharedPrefs.setUserToBlockOnInbox(userId)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Returns when onCreate finished early, since adapter and user may not be set.
        if (!::adapter.isInitialized) return
        saveDraft()
        // Sends typing false if it was on, so the other user does not keep seeing the indicator.
        if (isTyping) {
            isTyping = false
            viewModel.setTyping(Event.Typing(user.userId, false))
        }
        // A recording in progress is discarded, not sent.
        stopRecording(false)
        adapter.stopAllVoiceMessages()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unmatchedReceiver)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_USER = "message_user_parameter"
        /**
         * These request codes tell onActivityResult and onRequestPermissionsResult which request
         * is being answered.
         */
        private const val REQUEST_GALLERY = 1
        private const val REQUEST_CALL_PERMISSIONS = 2
        private const val REQUEST_RECORD_PERMISSION = 3
        /**
         * A call needs both camera and microphone.
         */
        private val CALL_PERMISSIONS = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        /** In the order of the reaction buttons of MessageActivityBottomSheet. */
        private val REACTIONS = listOf("\ud83d\ude0d", "\ud83d\udd25", "\ud83d\ude02", "\ud83d\udc4d", "\ud83d\udca6")
    }
}
