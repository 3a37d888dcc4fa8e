/*
 * Shows the inbox as a list of conversation rows and keeps it in step with the view model, shared
 * preferences and local broadcasts. onCreateView reads the tier flags, then setupUI attaches the
 * RxDataSource to the RecyclerView and observes conversationsUpdated. Each emission runs bindToVM,
 * which filters the chats stream and passes it to finishedLoading; that method inserts a promo row
 * and pushes the list into chatsDataSource, whose subscriber fills every row.
 * chatsDataSource.dataSet and the isPremium and isPremiumPlus fields are shared by the binder, the
 * preference listener, the receiver and the tooltip logic. The receiver is registered in onResume
 * and removed in onPause, and the preference listener is removed in onDestroy.
 */
package co.dorsator.app.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.graphics.BlurMaskFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.logcat
import co.dorsator.app.R
import co.dorsator.app.data.models.HudTeamMessage
import co.dorsator.app.data.models.message.MatchCommonality
import co.dorsator.app.data.models.message.ProfileInteraction
import co.dorsator.app.databinding.ConversationItemLayoutBinding
import co.dorsator.app.databinding.FragmentInboxMessageThreadsBinding
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.Conversation
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.ui.paywall.FromScreen
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import co.dorsator.app.ui.paywall.premium.PremiumBottomSheetDialog
import co.dorsator.app.ui.paywall.premiumPlus.AdaptyPremiumPlusFragment
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusActivity
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusBottomSheetDialog
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.agoString
import co.dorsator.app.util.extensions.dateFromUniqueId
import co.dorsator.app.util.extensions.getHasSeenInstantChatToolTip
import co.dorsator.app.util.extensions.getHasSeenMatchToolTip
import co.dorsator.app.util.extensions.getHasSeenSparkToolTip
import co.dorsator.app.util.extensions.getMessageRevealsRemaining
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.extensions.hasUsedTrial
import co.dorsator.app.util.extensions.isGPSEnabledForFemales
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.lifecycleOwner
import co.dorsator.app.util.extensions.blockedUsers
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.setHasSeenInstantChatToolTip
import co.dorsator.app.util.extensions.setHasSeenMatchToolTip
import co.dorsator.app.util.extensions.setHasSeenSparkToolTip
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.util.extensions.storeMatches
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.viewmodel.InboxViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.brisatec.android.rxrecycleradapter.RxDataSource
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.BlurTransformation
import khronos.Dates
import khronos.day
import khronos.minutes
import khronos.plus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The list has three kinds of rows. Rows whose user id is USER_ID_PREMIUM or USER_ID_PREMIUM_PLUS
 * are synthetic promo rows made in insertPromoItems. All other rows are real conversations, which
 * may be blurred until they are revealed.
 */
class InboxMessageThreadsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the fragment shares this view model and its state with the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<InboxViewModel>()
    /**
     * Assigned only in setupUI, so the preference listener, receiver, tooltip and reveal helpers
     * must not run before onCreateView. Its dataSet is the list the binder, the index lookups and
     * notifyItemChanged calls all refer to.
     */
    private lateinit var chatsDataSource: RxDataSource<ConversationItemLayoutBinding, Conversation>
    private lateinit var binding: FragmentInboxMessageThreadsBinding
    /**
     * A conversation with this user id has its last message parsed as HudTeamMessage JSON, and it
     * never gets the online-status dot.
     */
    private val hudTeamId: Long = 1385021

    /**
     * Kept in a field because SharedPreferences holds its change listeners weakly, and because
     * onDestroy needs the same instance to unregister it.
     */
    private lateinit var spListener: OnSharedPreferenceChangeListener

    /**
     * Lazy because requireContext only works once the fragment is attached. It is first used in
     * onResume or onPause.
     */
    private val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(requireContext())
    }

    /**
     * Cached tier flags. They are refreshed in onCreateView, in the preference listener and in
     * finishedLoading. The binder reads isPremiumPlus for the active dot, and insertPromoItems
     * reads it to skip the promo.
     */
    private var isPremium = false
    private var isPremiumPlus = false
    /**
     * Shared parser for the profile-interaction (25) and match-commonality (26) previews. The hud
     * team branch creates its own Gson.
     */
    private val gson = Gson()
    /**
     * Holds the current chats subscription so bindToVM can remove it before subscribing again.
     * Removing it from the CompositeDisposable also disposes it, so each conversationsUpdated
     * emission leaves only one live subscription.
     */
    private var chatsDisposable: Disposable? = null
    /**
     * Handles the unmatched broadcast that configureReceiver registers. The user id comes in as a
     * String extra.
     */
    private val otherUserUnmatchedYouDeleteMessagesReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val deleteChatWithUserId = intent.extras?.getString("deleteChatWithUserId")
            logcat(
                "deleteChatAfterUnmatch, id:$deleteChatWithUserId",
                "deleteChatAfterUnmatch"
            )
            // A missing or blank id is dropped, so no lookup runs against an empty string.
            if (!deleteChatWithUserId.isNullOrBlank()) {
                deleteChatAfterUnmatch(deleteChatWithUserId)
            }
        }
    }

    /**
     * Finds the row by the string form of the user id, so "42" matches userId 42L. Only the first
     * match is deleted through the view model, and the list is then redrawn and scrolled to the
     * top. When no row matches, it only logs.
     */
    private fun deleteChatAfterUnmatch(id: String) {
        val convers = chatsDataSource.dataSet.firstOrNull {
            it.user.userId.toString() == id
        }
        convers?.let {
            logcat("deleting convers $it", "deleteChatAfterUnmatch")
            viewModel.deleteConversation(it)
            // Redraws the rows from the dataset as it stands after the view model call.
            chatsDataSource.updateAdapter()
            binding.inboxDialogs.smoothScrollToPosition(0)
        } ?: run {
            logcat("deleting convers not found", "deleteChatAfterUnmatch")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent. The inflater and
        // container passed in are not used.
        binding = FragmentInboxMessageThreadsBinding.inflate(layoutInflater)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Read before setupUI so the first rows bind with the current tier.
        isPremium = sharedPrefs.isPremiumType()
        isPremiumPlus = sharedPrefs.isPremiumPlusType()

        // setupUI must come first, because it assigns chatsDataSource and registers the observers
        // that react to getMatches below.
        setupUI(sharedPrefs)
        addObservers()
        // The result comes back through matchesChangedLiveData, whose observer is registered in
        // setupUI, one line above.
        viewModel.getMatches()
        return binding.root
    }

    private fun setupUI(sharedPrefs: SharedPreferences) {
        // Reacts to only two keys: the premium expiry and the blocked-users list. Other preference
        // changes are ignored.
        spListener = OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "spuserpremium_expire") {
                isPremium = sharedPrefs.isPremiumType()
                isPremiumPlus = sharedPrefs.isPremiumPlusType()

                // Only one branch runs. With isPremium true, only the premium promo row is
                // filtered out. Only when isPremium is false and isPremiumPlus is true are both
                // promo rows dropped and hidden threads revealed. For example, premium true and
                // plus true takes the first branch and skips revealHiddenThreads here.
                val diamond = isPremiumPlus
                if (isPremium) {
                    chatsDataSource.filter { it.user.userId != USER_ID_PREMIUM }.updateAdapter()
                } else if (diamond) {
                    chatsDataSource
                        .filter { it.user.userId != USER_ID_PREMIUM && it.user.userId != USER_ID_PREMIUM_PLUS }
                        .updateAdapter()
                    revealHiddenThreads()
                }
                logcat(
                    "spKeyPremiumExpire prem = $isPremium, diamond = $diamond, hasUsedTrial = ${sharedPrefs.hasUsedTrial()}",
                    "onPrem"
                )
            }

            if (key == "spuserblockedusersalt") {
                // Ids that are not numbers become 0L instead of throwing. For example, ["12", "x"]
                // gives [12, 0].
                val blockedUsers = sharedPreferences!!.blockedUsers().map {
                    try {
                        it.toLong()
                    } catch (e: NumberFormatException) {
                        0L
                    }
                }
                // After filtering, finishedLoading recomputes the empty state and the promo row
                // from the current dataSet, then the list is redrawn and scrolled to the top.
                chatsDataSource.filter { !blockedUsers.contains(it.user.userId) }
                finishedLoading(chatsDataSource.dataSet, sharedPrefs)
                chatsDataSource.updateAdapter()
                binding.inboxDialogs.smoothScrollToPosition(0)
            }
        }
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
        // A plain vertical list that is not reversed, so index 0 is the top row. The scroll-to-top
        // calls and FIRST_PROMO_INDEX rely on this.
        binding.inboxDialogs.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Each matches emission saves the matched user ids to preferences. The save is skipped
        // when the fragment has no activity.
        viewModel.matchesChangedLiveData.observe(viewLifecycleOwner) { matchLikeList ->
            val newMatches = matchLikeList.users.map { it.userId }.toMutableList()
            activity?.let {
                val prefs = PreferenceManager.getDefaultSharedPreferences(it)
                prefs.storeMatches(newMatches)
            }
        }
        // Every emission calls bindToVM again. bindToVM drops the previous chats subscription, so
        // repeated signals do not stack subscribers.
        viewModel.conversationsUpdated.observe(viewLifecycleOwner) {
            bindToVM(sharedPrefs)
        }
        // Starts empty. Rows arrive only through finishedLoading's updateDataSet.
        chatsDataSource = RxDataSource(R.layout.conversation_item_layout, emptyList())
        // Emits a view holder each time a row is bound, and the subscriber below fills that row.
        // View holders are recycled, so every branch must reset each view it sets: text,
        // listeners, badge and visibility.
        chatsDataSource
            .bindRecyclerView(binding.inboxDialogs)
            .subscribe({ viewHolder ->
            val viewBinding = viewHolder
                .viewDataBinding?.let { it as ConversationItemLayoutBinding }
            viewBinding?.let { vb ->
                (viewHolder.item as Conversation?)?.let { conversation ->
                    val message = conversation.lastMessage
                    // Blurred only when all three conditions hold. For example, requiresReveal=1
                    // and revealed=0 for a premium viewer gives true, while the same row for a
                    // premium plus viewer gives false. The value is captured at bind time, so a
                    // change needs a rebind to take effect.
                    val requiresReveal =
                        conversation.requiresReveal == 1 && conversation.revealed == 0 && !sharedPrefs.isPremiumPlusType()

                    // Splits on the user id: -1 is the premium promo, -2 is the premium plus
                    // promo, and any other id is a real conversation.
                    when (conversation.user.userId) {
                        USER_ID_PREMIUM -> {
                            // Adds the paywall host over R.id.container and puts it on the back
                            // stack, so back returns to the inbox.
                            vb.root.setOnClickListener {
                                requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .add(
                                        R.id.container,
                                        PaywallsHostFragment(
                                            fromScreen = FromScreen.FROM_INBOX,
                                            event = "Inbox Premium Banner Click Android"
                                        ), "paywallsFrag"
                                    )
                                    .addToBackStack("paywallsFrag")
                                    .commit()
                            }
                            // Clears state a recycled real row may have left behind. The empty
                            // context-menu listener replaces any Delete, Block or Mark menu.
                            vb.conversationTimeTv.text = ""
                            vb.root.setOnCreateContextMenuListener { _, _, _ -> }
                            Glide.with(requireActivity().applicationContext)
                                .load(R.drawable.ic_premium)
                                .into(vb.conversationIv)

                            // Promo rows show no match, spark or chat badge.
                            vb.ivConvoType.visibility = View.GONE
                        }
                        USER_ID_PREMIUM_PLUS -> {
                            vb.root.setOnClickListener {
                                // Viewers who are already premium go to the premium plus upgrade.
                                // The preference flag chooses between the slide-in paywall
                                // fragment and PremiumPlusActivity. Everyone else gets the general
                                // paywall host.
                                if (sharedPrefs.isPremiumType()) {
                                    if (viewModel.sharedPrefs.getShowAdaptyPaywalls()) {
                                        openAdaptyPremiumPlusPaywall()
                                    } else {
                                        startActivity(
                                            Intent(activity, PremiumPlusActivity::class.java)
                                                .putExtra("Screen_Name", "Inbox Android")
                                                .putExtra(
                                                    "Event_Name",
                                                    "Inbox Premium Banner Click Android"
                                                )
                                        )
                                    }
                                } else {
                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(
                                            R.id.container,
                                            PaywallsHostFragment(
                                                fromScreen = FromScreen.FROM_INBOX,
                                                event = "Inbox Premium Banner Click Android"
                                            ), "paywallsFrag"
                                        )
                                        .addToBackStack("paywallsFrag")
                                        .commit()
                                }
                            }
                            vb.conversationTimeTv.text = ""
                            vb.root.setOnCreateContextMenuListener { _, _, _ -> }
                            // Unlike the premium promo above, this load also applies a
                            // placeholder.
                            Glide.with(requireActivity().applicationContext)
                                .load(R.drawable.ic_premium_plus)
                                .apply(requestOptions.defaultPlaceholder(requireActivity()))
                                .into(vb.conversationIv)

                            vb.ivConvoType.visibility = View.GONE
                        }
                        else -> {
                            // Checked again at click time. When isGPSEnabledForFemales is false,
                            // the dialog opens instead of the chat or the reveal flow.
                            vb.root.setOnClickListener {
                                if (requireContext().isGPSEnabledForFemales()) {
                                    if (requiresReveal) {
                                        handleReveal(conversation.user)
                                    } else {
                                        openChat(conversation.user)
                                    }
                                } else {
                                    showGPSDisabledDialog(requireContext())
                                }
                            }
                            // The displayed time comes from the last message's uniqueId, not from
                            // a separate timestamp field. The one-minute interval below redraws it
                            // so the relative text stays current.
                            vb.conversationTimeTv.text =
                                message.uniqueId.dateFromUniqueId().agoString()
                            // The listener is always set, but blurred rows add no items, so they
                            // get no menu.
                            vb.root.setOnCreateContextMenuListener { menu, _, _ ->
                                if (!requiresReveal) {
                                    menu.add("Delete ")
                                        .setOnMenuItemClickListener {
                                            // Only the view model is told here. The row leaves the
                                            // list when the chats stream emits again and runs
                                            // through bindToVM.
                                            viewModel.deleteConversation(conversation)
                                            Toast.makeText(
                                                requireContext(),
                                                "Message deleted",
                                                Toast.LENGTH_LONG
                                            )
                                                .show()
                                            true
                                        }
                                    menu.add("Block")
                                        .setOnMenuItemClickListener {
                                            BlockFragment
                                                .newInstance(
                                                    conversation.user.userId.toString(),
                                                    "inboxMessagesFrag"
                                                )
                                                .show(childFragmentManager, "blockfrag")
                                            true
                                        }
                                    // Changes the item's hasUnread in place and updates the
                                    // indicator right away, without rebinding. Marking as unread
                                    // always shows "1", whatever count the server has.
                                    viewHolder?.item?.let { item ->
                                        item as Conversation
                                        menu.add(
                                            "Mark as ${if (item.hasUnread) "read" else "unread"}"
                                        ).setOnMenuItemClickListener {
                                            if (item.hasUnread) {
                                                item.hasUnread = false
                                                viewModel.markAsRead(item.lastMessage)
                                                vb.conversationUnreadIndicator.visibility =
                                                    View.GONE
                                            } else {
                                                item.hasUnread = true
                                                viewModel.markAsUnread(item.lastMessage)
                                                vb.conversationUnreadIndicator.text = "1"
                                                vb.conversationUnreadIndicator.visibility =
                                                    View.VISIBLE
                                            }
                                            true
                                        }
                                    }
                                }
                            }

                            // Crops to centre and then blurs with radius 25 and sampling 2. The
                            // blur is used only for rows that need a reveal; the others load the
                            // photo unchanged.
                            val transformations =
                                MultiTransformation(CenterCrop(), BlurTransformation(25, 2))
                            val blur = RequestOptions.bitmapTransform(transformations)
                            Glide.with(this)
                                .load(conversation.user.profilePhoto)
                                .apply(if (!requiresReveal) RequestOptions() else blur)
                                .error(Glide.with(this).load(R.drawable.placeholder_f))
                                .into(vb.conversationIv)
                            // A match that is also sparked gets the spark badge, any other match
                            // gets the heart, and a row that is not a match gets the chat badge.
                            vb.ivConvoType.setImageResource(
                                if (conversation.isMatch == 1) {
                                    if (conversation.user.sparked == 1)
                                        R.drawable.ic_spark_circle
                                    else
                                        R.drawable.ic_heart_circle
                                } else {
                                    R.drawable.ic_chat_circle
                                }
                            )
                        }
                    }

                    // One blur filter is shared by the name, typing and profile-interaction spans
                    // of this row.
                    val radius = 25f
                    val filter = BlurMaskFilter(
                        radius,
                        BlurMaskFilter.Blur.NORMAL
                    )
                    if (requiresReveal) {
                        val mask = MaskFilterSpan(filter)
                        // The name is padded with two spaces on each side, and the mask covers the
                        // whole string. For example, "Ann" becomes "  Ann  " with the span over
                        // indices 0 to 7.
                        val spannableString = SpannableString(
                            "  " +
                                    WordUtil.capitalize(conversation.user.firstName) +
                                    "  "
                        )
                        spannableString.setSpan(
                            mask,
                            0,
                            spannableString.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        vb.conversationNameTv.apply {
                            text = spannableString
                            // Adds 6sdp above and below and a -6sdp bottom margin while the name
                            // is blurred.
                            setPadding(
                                0,
                                resources.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt(),
                                0,
                                resources.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt()
                            )
                            setMargins(
                                0,
                                0,
                                0,
                                resources.getDimension(com.intuit.sdp.R.dimen._minus6sdp).toInt(),
                                false
                            )
                        }
                        vb.instantChatBorder.visibility = View.VISIBLE
                    } else {
                        // The unblurred name is the capitalized first name with no padding spaces.
                        vb.conversationNameTv.text = WordUtil.capitalize(conversation.user.firstName)
                        vb.instantChatBorder.visibility = View.GONE
                    }

                    // 25 = profile interaction
                    if (requiresReveal && (conversation.isTyping || message.mediaType == 25)) {
                        // Extra vertical room is added only when the blurred text is a typing line
                        // or a profile interaction, the two cases below that carry a masked name.
                        vb.conversationMessageTv.setPadding(
                            0,
                            vb.conversationMessageTv.resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                                .toInt(),
                            0,
                            vb.conversationMessageTv.resources.getDimension(com.intuit.sdp.R.dimen._6sdp)
                                .toInt()
                        )
                    }

                    // The preview is chosen in a fixed order: typing first, then the hud team
                    // message, then unsent messages, then media type. A typing user therefore
                    // hides even an unsent last message.
                    vb.conversationMessageTv.text = when {
                        conversation.isTyping -> {
                            val typing =
                                "${WordUtil.capitalize(conversation.user.firstName)} ${getString(R.string.is_typing)}"
                            if (requiresReveal) {
                                val mask = MaskFilterSpan(filter)
                                val spannableString = SpannableString("  $typing")
                                // The mask covers the first firstName.length + 2 characters. For
                                // "Ann" in "  Ann is typing…", that is indices 0 to 5: the two
                                // spaces and the name.
                                spannableString.setSpan(
                                    mask,
                                    0,
                                    conversation.user.firstName.length + 2,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                spannableString
                            } else {
                                typing
                            }
                        }
                        conversation.user.userId == hudTeamId -> {
                            try {
                                // The hud team message is JSON, and only its message_preview is
                                // shown. Malformed JSON falls back to the raw text.
                                Gson().fromJson(
                                    message.message,
                                    HudTeamMessage::class.java
                                )
                                    .message_preview
                            } catch (e: JsonSyntaxException) {
                                message.message
                            }
                        }
                        conversation.lastMessage.unsend == 1 -> {
                            getString(R.string.deleted_message)
                        }
                        else -> {
                            // media types: 1 photo, 2 video chat, 3 video, 4 audio, 5 gif,
                            // 25 profile interaction, 26 match commonality
                            when (message.mediaType) {
                                1 -> getString(R.string.photo_message)
                                3 -> getString(R.string.video_message)
                                2 -> {
                                    // Status is a String here: "3" means ended, "4" missed, "5"
                                    // declined, and any other value shows the plain label.
                                    when (message.status) {
                                        "3" -> "Video Chat Ended"
                                        "4" -> "Missed Video Chat"
                                        "5" -> "Video Chat declined"
                                        else -> "Video Chat"
                                    }
                                }
                                4 -> getString(R.string.audio_message)
                                5 -> getString(R.string.gif_message)
                                25 -> {
                                    // Type 0 picks the "liked your …" strings, and any other type
                                    // picks "you liked …". The first non-null field in the order
                                    // prompt, intro, lookingfor, opento, bedroom2,
                                    // instagram_images decides which one; with none set, it falls
                                    // back to the spotify string.
                                    val profileInteraction =
                                        gson.fromJson(
                                            message.message,
                                            ProfileInteraction::class.java
                                        )
                                    val data = profileInteraction.profile_content

                                    val profile =
                                        getString(
                                            if (message.type == 0) {
                                                when {
                                                    data.prompt != null -> R.string.liked_your_prompt
                                                    data.intro != null -> R.string.liked_your_bio
                                                    data.lookingfor != null -> R.string.liked_your_looking_for
                                                    data.opento != null -> R.string.liked_your_open_to
                                                    data.bedroom2 != null -> R.string.liked_your_bedroom
                                                    data.instagram_images != null -> R.string.liked_your_instagram
                                                    else -> R.string.liked_your_spotify
                                                }
                                            } else {
                                                when {
                                                    data.prompt != null -> R.string.you_liked_prompt
                                                    data.intro != null -> R.string.you_liked_bio
                                                    data.lookingfor != null -> R.string.you_liked_looking_for
                                                    data.opento != null -> R.string.you_liked_open_to
                                                    data.bedroom2 != null -> R.string.you_liked_bedroom
                                                    data.instagram_images != null -> R.string.you_liked_instagram
                                                    else -> R.string.you_liked_spotify
                                                }
                                            },
                                            WordUtil.capitalize(conversation.user.firstName)
                                        )
                                    if (requiresReveal) {
                                        val mask = MaskFilterSpan(filter)
                                        val spannableString =
                                            SpannableString("  $profile")
                                        // Masks the first firstName.length + 2 characters of the
                                        // padded string, wherever the formatted string puts the
                                        // name.
                                        spannableString.setSpan(
                                            mask,
                                            0,
                                            conversation.user.firstName.length + 2,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        spannableString
                                    } else {
                                        profile
                                    }
                                }
                                26 -> {
                                    val profileCommonality =
                                        gson.fromJson(
                                            message.message,
                                            MatchCommonality::class.java
                                        )
                                    // Uses the first non-null list in the order desires,
                                    // lookingfor, opento, interests. Its size picks the singular
                                    // or plural string and is also the format argument: size 1
                                    // gives desire_match, size 3 gives desire_matches with 3. With
                                    // no list set, the text is null and the TextView shows
                                    // nothing.
                                    when {
                                        profileCommonality.desires != null -> {
                                            val desiresCount =
                                                profileCommonality.desires.size
                                            getString(
                                                if (desiresCount > 1) R.string.desire_matches else R.string.desire_match,
                                                desiresCount
                                            )
                                        }
                                        profileCommonality.lookingfor != null -> {
                                            val lookingForCount =
                                                profileCommonality.lookingfor.size
                                            getString(
                                                if (lookingForCount > 1) R.string.looking_for_matches else R.string.looking_for_match,
                                                lookingForCount
                                            )
                                        }
                                        profileCommonality.opento != null -> {
                                            val openToCount = profileCommonality.opento.size
                                            getString(
                                                if (openToCount > 1) R.string.open_to_matches else R.string.open_to_match,
                                                openToCount
                                            )
                                        }
                                        profileCommonality.interests != null -> {
                                            val interestsCount =
                                                profileCommonality.interests.size
                                            getString(
                                                if (interestsCount > 1) R.string.interests_matches else R.string.interests_match,
                                                interestsCount
                                            )
                                        }
                                        else -> null
                                    }
                                }
                                else -> message.message
                            }
                        }
                    }
                    vb.conversationUnreadIndicator.visibility =
                        if (conversation.hasUnread) View.VISIBLE else View.GONE
                    // The count shows whenever the row is unread, as 1 when no count is known.
                    // Otherwise the indicator becomes INVISIBLE, keeping its space, and this
                    // overrides the line above.
                    if (conversation.hasUnread) {
                        vb.conversationUnreadIndicator.visibility = View.VISIBLE
                        // For example, unreadMsgCount 4 shows "4", and 0 on an unread row shows
                        // "1".
                        vb.conversationUnreadIndicator.text =
                            if (conversation.unreadMsgCount != 0) conversation.unreadMsgCount.toString() else "1"
                    } else {
                        vb.conversationUnreadIndicator.visibility = View.INVISIBLE
                    }

                    when {
                        // The active dot is shown only to premium plus viewers, and never for the
                        // hud team row. For example, a last login 10 minutes ago is green, 3 hours
                        // ago is not_so_recently_online, and 2 days ago is hidden. A lastLogin
                        // that does not parse falls back to Dates.yesterday.
                        isPremiumPlus && conversation.user.userId != hudTeamId -> {
                            val lastActiveDate = conversation.user.lastLogin.parseDateTime()
                                ?: Dates.yesterday
                            if (lastActiveDate + 20.minutes > Date()) {
                                vb.conversationActiveStatus.visibility = View.VISIBLE
                                vb.conversationActiveStatus.setColorFilter(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.active_green
                                    )
                                )
                            } else if (lastActiveDate + 1.day > Date()) {
                                vb.conversationActiveStatus.visibility = View.VISIBLE
                                vb.conversationActiveStatus.setColorFilter(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.not_so_recently_online
                                    )
                                )
                            } else {
                                vb.conversationActiveStatus.visibility = View.GONE
                            }
                        }
                        else -> {
                            vb.conversationActiveStatus.visibility = View.GONE
                        }
                    }
                }
            }
        }, { throwable ->
            logcat("inboxThreads throwable = $throwable")
            logcat(throwable.message)
        }).addTo(compositeDisposable)

        // Redraws every row once a minute so the relative times and active dots move on. The tick
        // runs on the io scheduler and is switched to the main thread before it touches the
        // adapter. It is disposed with compositeDisposable.
        Observable.interval(1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .map { true }
            .onMain()
            .subscribe({
                chatsDataSource.updateAdapter()
            }, {
                logcat(it.message)
            }).addTo(compositeDisposable)

        // Rows that scroll into view may qualify for a tooltip, so the check runs again each time
        // scrolling settles.
        binding.inboxDialogs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showTooltipBalloon()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun bindToVM(sharedPrefs: SharedPreferences) {
        // Removes the old subscription before a new one is added, so the conversations are not
        // pushed twice per change.
        chatsDisposable?.let { compositeDisposable.remove(it) }
        chatsDisposable = Observables.combineLatest(
            viewModel.chats,
            viewModel.typing.startWith(Event.Typing(0, false))
        ) { chats, _ ->
            chats
        }.onMain().subscribe({
            // Keeps only conversations whose user has ghosted exactly 0.0, deleted 0 and suspended
            // 0. The filtered list then goes to finishedLoading.
            it
                .filter { convo -> convo.user.ghosted == 0.0 }
                .filter { convo -> convo.user.deleted == 0 }
                .filter { convo -> convo.user.suspended == 0 }
                .let { convos ->
                    finishedLoading(convos, sharedPrefs)
                }
        }, { e ->
            logcat("inboxThreads bindToVM failed: $e")
        }).addTo(compositeDisposable)
    }

    private fun addObservers() {
        // The three flows are collected in the fragment's lifecycleScope, so they run until the
        // fragment is destroyed, not just until its view is.
        lifecycleScope.launch {
            viewModel.openMessageThread.collect { user ->
                openChat(user)
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.revealMessageError.collect {
                // A failed reveal sends premium viewers to the premium plus sheet and everyone
                // else to the premium sheet. This is the same choice handleReveal makes when no
                // reveals remain.
                if (sharedPrefs.isPremium()) {
                    openPremiumPlusScreen(PremiumPlusFeature.MESSAGE_REVEALS)
                } else {
                    openPremiumScreen(PremiumFeature.MESSAGE_REVEALS)
                }
            }
        }

        lifecycleScope.launch {
            // The row is marked revealed first, so the list is correct when the user comes back
            // from the chat.
            viewModel.chatUser.collect { user ->
                updateConnectionRevealedStatus(user.userId, 1)
                openChat(user)
            }
        }
    }

    /**
     * Updates the view model and the matching row in place. notifyItemChanged rebinds that row, so
     * requiresReveal is recomputed and the blur is removed. A user id that is not in the list
     * changes only the view model.
     */
    fun updateConnectionRevealedStatus(userId: Long, isRevealed: Int) {
        viewModel.updateConnectionRevealedStatus(userId, isRevealed)
        val idx = chatsDataSource.dataSet.indexOfFirst { it.user.userId == userId }
        if (idx != -1) {
            chatsDataSource.dataSet[idx].revealed = isRevealed
            binding.inboxDialogs.adapter?.notifyItemChanged(idx)
        }
    }

    /**
     * Clears requiresReveal on every row that is still hidden, then notifies each changed index.
     * For example, hidden rows 2 and 5 lead to two notifyItemChanged calls. The indexes are
     * collected first and notified after the loop.
     */
    private fun revealHiddenThreads() {
        val indexes: MutableList<Int> = mutableListOf()
        chatsDataSource.dataSet.forEachIndexed { index, conversation ->
            if (conversation.requiresReveal == 1 && conversation.revealed == 0) {
                chatsDataSource.dataSet[index].requiresReveal = 0
                indexes.add(index)
            }
        }
        indexes.forEach { binding.inboxDialogs.adapter?.notifyItemChanged(it) }
    }

    /**
     * Shows either the empty layout or the list. A promo row may be inserted into a copy, and that
     * copy goes to the data source. The view model gets ids from the original list only, so promo
     * ids -1 and -2 never reach setInboxUserIds.
     */
    private fun finishedLoading(
        conversations: List<Conversation>,
        sharedPrefs: SharedPreferences
    ) {
        logcat("finishedLoading", "onPrem")

        val mutableConversations = conversations.toMutableList()

        val empty = conversations.isEmpty()

        // Refreshed before insertPromoItems and the rebind, because both read the tier.
        isPremium = sharedPrefs.isPremiumType()
        isPremiumPlus = sharedPrefs.isPremiumPlusType()
        // An empty list gets no promo row, and the data source is still set to the empty copy
        // below.
        if (empty) {
            binding.inboxEmptyChatsLayout.root.visibility = View.VISIBLE
            binding.inboxDialogs.visibility = View.GONE
        } else {

            // Passes the freshly read isPremium. isPremiumPlus is read from the field inside.
            insertPromoItems(isPremium, mutableConversations, sharedPrefs)

            binding.inboxDialogs.visibility = View.VISIBLE
            binding.inboxEmptyChatsLayout.root.visibility = View.GONE

            mutableConversations.filter { it.hasUnread }.forEach {
                it.unreadMsgCount
            }
        }
        // Replacing the data set and updating the adapter rebinds every row through the subscriber
        // in setupUI.
        chatsDataSource.updateDataSet(mutableConversations).updateAdapter()
        viewModel.setInboxUserIds(conversations.map { it.user.userId })
    }

    /**
     * Adds a promo row only when neither promo id is already present, the viewer is not premium
     * plus, and there are more than 3 conversations. For example, 4 conversations get a promo at
     * index 1, giving 5 rows, while 3 conversations get none.
     */
    private fun insertPromoItems(
        isPremium: Boolean,
        conversations: MutableList<Conversation>,
        sharedPrefs: SharedPreferences
    ) {
        val premiumFill = conversations.firstOrNull { it.user.userId == USER_ID_PREMIUM }
        if (premiumFill == null) {
            val premiumFill =
                conversations.firstOrNull { it.user.userId == USER_ID_PREMIUM_PLUS }
            if (premiumFill == null && !isPremiumPlus) {
                if (conversations.size > 3) {
                    // Premium viewers get the premium plus promo id (-2), and others get the
                    // premium one (-1). The title depends on whether the trial has been used.
                    val user = ChatUser(
                        if (isPremium) USER_ID_PREMIUM_PLUS else USER_ID_PREMIUM,
                        if (sharedPrefs.hasUsedTrial()) getString(R.string.unlock_more_features) else getString(
                            R.string.try_premium_for_free
                        ),
                        "", "", "", 0, 0, 0L, 0, 0.0, 0, 0, "", ""
                    )
                    val message = Event.Message(
                        false,
                        when {
                            isPremium -> getString(R.string.settings_fragment_button_upgrade_to_premium_plus)
                            sharedPrefs.hasUsedTrial() -> getString(R.string.settings_fragment_button_upgrade_to_premium)
                            else -> getString(R.string.premium_inbox_message)
                        },
                        -1L, -1L, 0L, 0, "0", null, null, 0, -1, null, "", null, null, true, 1, true
                    )
                    // Placed at index 1, so the promo is the second row below the newest
                    // conversation.
                    conversations.add(
                        FIRST_PROMO_INDEX,
                        Conversation(user, message, false, false, 0, 0, 0, 0, 0)
                    )
                }
            }
        }
    }

    /**
     * The ChatUser travels as the "message_user_parameter" extra, together with screen and event
     * names.
     */
    fun openChat(user: ChatUser) {
        startActivity(
            Intent(activity, MessageActivity::class.java)
                .putExtra("message_user_parameter", user)
                .putExtra("Screen_Name", "Inbox Android")
                .putExtra("Event_Name", "Tap Conversation Item Android")
        )
    }

    /**
     * With reveals left, the view model does the reveal, and the chatUser collector in
     * addObservers then marks the row and opens the chat. With none left, a paywall sheet opens,
     * chosen by tier.
     */
    fun handleReveal(chatUser: ChatUser) {
        if (sharedPrefs.getMessageRevealsRemaining() > 0) {
            viewModel.revealMessage(chatUser)
        } else {
            if (sharedPrefs.isPremium()) {
                openPremiumPlusScreen(PremiumPlusFeature.MESSAGE_REVEALS)
            } else {
                openPremiumScreen(PremiumFeature.MESSAGE_REVEALS)
            }
        }
    }

    /**
     * Shown in the child fragment manager, so the sheet belongs to this fragment.
     */
    fun openPremiumScreen(feature: PremiumFeature) {
        val dialog =
            PremiumBottomSheetDialog.newInstance(feature)
        dialog.show(childFragmentManager, "PremiumBottomSheetDialog")
    }

    fun openPremiumPlusScreen(feature: PremiumPlusFeature) {
        val dialog =
            PremiumPlusBottomSheetDialog.newInstance(feature)
        dialog.show(childFragmentManager, "PremiumPlusBottomSheetDialog")
    }

    private fun showGPSDisabledDialog(context: Context) {
        // The custom view is read after show, and both buttons are wired on that view.
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.location_services_dialog)
        dialog.show()
        val customView = dialog.getCustomView()

        val openSettingsBtn: AppCompatButton = customView.findViewById(R.id.open_settings_btn)
        val noThanksBtn: AppCompatButton = customView.findViewById(R.id.no_thanks_btn)
        noThanksBtn.setOnClickListener { dialog.dismiss() }

        openSettingsBtn.setOnClickListener {
            // Opens this app's details page in system settings as a new task, then closes the
            // dialog.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            val uri = Uri.fromParts("package", context.packageName, null);
            intent.setData(uri);
            context.startActivity(intent);
            dialog.dismiss()
        }
    }


    /**
     * Each call is null-safe, so with no activity nothing is committed and the result is null. The
     * same slide animations are used for entering and for popping the back stack.
     */
    private fun openAdaptyPremiumPlusPaywall() = activity?.supportFragmentManager?.beginTransaction()
        ?.setCustomAnimations(R.anim.slide_in_from_right, R.anim.exit_to_right,
            R.anim.slide_in_from_right, R.anim.exit_to_right)
        ?.add(
            R.id.container,
            AdaptyPremiumPlusFragment(),
            "adaptyPremiumPlusFrag"
        )
        ?.addToBackStack("adaptyPremiumPlusFrag")
        ?.commit()

    companion object {
        // The promo row's position in the list, just below the first conversation.
        const val FIRST_PROMO_INDEX = 1
        // Negative ids mark the synthetic promo rows, which keeps them apart from real user ids in
        // every userId check.
        const val USER_ID_PREMIUM = -1L
        const val USER_ID_PREMIUM_PLUS = -2L
    }

    override fun onDestroy() {
        super.onDestroy()
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Must unregister the same spListener instance that setupUI registered.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
    }

    override fun onPause() {
        // Pairs with configureReceiver in onResume, so the receiver is registered only while the
        // fragment is resumed.
        localBroadcastManager.unregisterReceiver(otherUserUnmatchedYouDeleteMessagesReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refetches matches on every resume, then registers the receiver and checks tooltips.
        // Premium plus viewers also get hidden threads revealed here.
        viewModel.getMatches()
        configureReceiver()

        showTooltipBalloon()

        if (sharedPrefs.isPremiumPlusType()) {
            revealHiddenThreads()
        }
    }

    private fun showTooltipBalloon() {
        // Posted so the layout manager reports the visible positions after the latest layout. Of
        // the three row kinds not yet seen, it finds the first visible row of each. Instant chat
        // wins over spark, and spark wins over match.
        binding.inboxDialogs.post {
            val layoutManager = binding.inboxDialogs.layoutManager as LinearLayoutManager
            val startIndexVisible = layoutManager.findFirstVisibleItemPosition()
            val endIndexVisible = layoutManager.findLastVisibleItemPosition()

            // Both positions are -1 when nothing is laid out, for example an empty list.
            if(startIndexVisible != -1 && endIndexVisible != -1) {
                // The end is exclusive, so visible positions 0 to 4 give subList(0, 5).
                val sub = chatsDataSource.dataSet.subList(startIndexVisible, endIndexVisible + 1)
                val instantChatIndex = if(!sharedPrefs.getHasSeenInstantChatToolTip()) {
                    val instantChat = sub.firstOrNull { it.isMatch == 0
                            && it.isSpark == 0
                            && it.user.userId != USER_ID_PREMIUM
                            && it.user.userId != USER_ID_PREMIUM_PLUS
                    }
                    // Maps the row back to its index in the full dataSet, which the adapter
                    // positions follow.
                    instantChat?.let { chatsDataSource.dataSet.indexOf(it) } ?: -1
                } else -1

                val sparkIndex = if(!sharedPrefs.getHasSeenSparkToolTip()) {
                    val sparkChat = sub.firstOrNull { it.isMatch  == 1
                            && it.isSpark == 1
                            && it.user.userId != USER_ID_PREMIUM
                            && it.user.userId != USER_ID_PREMIUM_PLUS
                    }
                    sparkChat?.let { chatsDataSource.dataSet.indexOf(it) } ?: -1
                } else -1

                val match = if(!sharedPrefs.getHasSeenMatchToolTip()) {
                    val matchChat = sub.firstOrNull { it.isMatch == 1
                            && it.isSpark == 0
                            && it.user.userId != USER_ID_PREMIUM
                            && it.user.userId != USER_ID_PREMIUM_PLUS
                    }
                    matchChat?.let { chatsDataSource.dataSet.indexOf(it) } ?: -1
                } else -1

                // Each kind is chosen only if its row has a bound holder. An index of -1 finds
                // none and falls through. The final else takes match, which may itself be -1.
                val selectedIndex = when {
                    binding.inboxDialogs.findViewHolderForLayoutPosition(instantChatIndex) != null -> {
                        instantChatIndex
                    }
                    binding.inboxDialogs.findViewHolderForLayoutPosition(sparkIndex) != null -> {
                        sparkIndex
                    }
                    else -> match
                }

                if (selectedIndex != -1) {
                    val selected = binding.inboxDialogs.findViewHolderForLayoutPosition(selectedIndex)
                    selected?.let {
                        val target = it.itemView.findViewById<View>(R.id.iv_convo_type)
                        val balloon = Balloon.Builder(requireContext())
                            .setLayout(R.layout.pink_tool_tip_balloon)
                            .setCornerRadius(24f)
                            .setArrowColor(ContextCompat.getColor(requireContext(), R.color.primary_pink))
                            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                            .setLifecycleOwner(requireActivity().lifecycleOwner)
                            .setOnBalloonDismissListener {
                                // Marks the shown kind as seen, then calls itself to show the next
                                // kind still visible. For example, after the spark tip is
                                // dismissed, a visible match row gets its tip.
                                when {
                                    selectedIndex == instantChatIndex -> sharedPrefs.setHasSeenInstantChatToolTip()
                                    selectedIndex == sparkIndex -> sharedPrefs.setHasSeenSparkToolTip()
                                    else -> sharedPrefs.setHasSeenMatchToolTip()
                                }
                                showTooltipBalloon()
                            }
                            .build()

                        val textView = balloon.getContentView().findViewById<TextView>(R.id.tv_tooltip)
                        textView.setText(
                            getText(
                                when (selectedIndex) {
                                    instantChatIndex -> R.string.instant_chat_tooltip
                                    sparkIndex -> R.string.spark_tooltip
                                    else -> R.string.match_tooltip
                                }
                            )
                        )

                        // The balloon is shown only when the badge view is attached, so a row that
                        // has scrolled away gets none.
                        if(target?.isAttachedToWindow == true) {
                            balloon.showAlignBottom(target)
                        }
                    }
                }
            }
        }
    }

    private fun configureReceiver() {
        val intentFilter = IntentFilter()
        // Returns before registering when the fragment has no activity.
        if (activity == null) {
            return
        }
        intentFilter.addAction("event.user.unmatched.you.sendbroadcast")
        // Runs on every onResume, and onPause unregisters it, so at most one registration is
        // active.
        localBroadcastManager.registerReceiver(
            otherUserUnmatchedYouDeleteMessagesReceiver,
            intentFilter
        )
        logcat(
            "configureReceiver registered otherUserUnmatchedYouDeleteMessagesReceiver",
            "InboxMessageThreadsFragment"
        )
    }

    /**
     * Matches by string id. Only when the user is in the list is the id saved under the
     * blocked-users key that the preference listener in setupUI watches. The row is then dropped,
     * the list scrolls to the top, and a Block analytics event is logged.
     */
    fun removeUser(userId: String) {
        val userToRemove =
            chatsDataSource.dataSet.filter { it.user.userId.toString() == userId }
        if (userToRemove.isNotEmpty()) {
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            sharedPrefs.storeStringToList("spuserblockedusersalt", userId)
            // Replaces the dataset with a new list that leaves out every row for that user.
            chatsDataSource.setDataSet(
                chatsDataSource.dataSet.filter {
                    it.user.userId.toString() != userId
                }
            )
            chatsDataSource.updateAdapter()
            binding.inboxDialogs.smoothScrollToPosition(0)

            val blockEventBundle = Bundle()
            blockEventBundle.putString("Block", "Block from inbox screen")
            firebaseAnalytics.logEvent("Inbox", blockEventBundle)
        }
    }

}
