/*
 * Shows a match screen for the user whose id arrives in the "userid" extra and lets the current
 * user send that person a first text or GIF message. onCreate builds a MessageViewModel keyed by
 * that id and passes a brief-profile Observable to setupUI. setupUI loads both profile pictures,
 * wires the buttons, starts the bounce animation and fetches ice-breaker questions in the
 * background. Both send paths first check the blocked list in default shared preferences. They
 * then build an Event.Message for the matched id with a fresh random UUID, hand it to
 * viewModel.sendMessage and leave the screen through onBackPressed.
 */
package co.dorsator.app.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.base.SimpleSelectionBottomSheetDialog
import co.dorsator.app.common.BindingAdapters
import co.dorsator.app.databinding.ActivityItsAMatchBinding
import co.dorsator.app.databinding.FormHeaderBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.MatchApiInteractor
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.isUserBlocked
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.extensions.hideKeyboard
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.viewmodel.CustomViewModelFactory
import co.dorsator.app.viewmodel.MessageViewModel

import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import iknow.android.utils.UnitConverter

import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.launch

class ItsAMatchActivity : BaseActivity() {
    private lateinit var binding: ActivityItsAMatchBinding
    private val apiInteractor = MatchApiInteractor()
    /**
     * Filled by the coroutine in setupUI and null until that fetch returns a non-null list;
     * showIceBreakers does nothing while it is null.
     */
    private var preloadIceBreakers: List<String>? = null

    /**
     * Assigned in onCreate through CustomViewModelFactory with the matched id; the GIF listener,
     * the send button and the ice-breaker fetch all use it, so none of them may run before
     * onCreate.
     */
    private lateinit var viewModel: MessageViewModel

    /**
     * Attached to the GIPHY dialog in setupUI; it reads the matched id again from the same
     * "userid" extra rather than from a field.
     */
    private val gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
        override fun onGifSelected(
            media: Media,
            searchTerm: String?,
            selectedContentType: GPHContentType,
        ) {
            // A blocked match gets a toast and no GIF is sent.
            if (PreferenceManager.getDefaultSharedPreferences(this@ItsAMatchActivity)
                    .isUserBlocked(intent.getLongExtra("userid", 0L).toString())
            ) {
                Toast.makeText(
                    this@ItsAMatchActivity,
                    getString(R.string.you_have_to_unblock_user),
                    Toast.LENGTH_LONG,
                ).show()
                return
            }
            // Only the fixed-width rendition's GIF URL becomes the message content; if the media
            // has no such URL, nothing is sent, but onBackPressed below still runs.
            media.images.fixedWidth?.gifUrl?.let {
                // Built positionally like the message in sendChatMessageToMatch, except that the
                // content is the GIF URL, the current epoch milliseconds take the slot where the
                // text path passes 0, and a few integer slots hold different values.
                val eventmes =
                    Event.Message(
                        false,
                        it,
                        321L,
                        intent.getLongExtra("userid", 0L),
                        Date().time,
                        5,
                        "0",
                        null,
                        null,
                        1,
                        -1,
                        null,
                        "",
                        null,
                        UUID.randomUUID().toString(),
                        false,
                        1,
                    )

                viewModel.sendMessage(eventmes)
                Toast.makeText(this@ItsAMatchActivity, "Message Sent", Toast.LENGTH_SHORT).show()
            }
            // Reached whether or not a URL was found, so any selection closes this screen; only
            // the blocked case returns earlier and stays.
            onBackPressed()
        }

        override fun onDismissed(selectedContentType: GPHContentType) {
            logcat("onDismissed", "giphy")
        }

        override fun didSearchTerm(term: String) {
            logcat("did search term", "giphy")
        }
    }

    companion object {
        private const val TAG = "ItsAMatchActivity"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen; the id
         * is stored under "userid", the key every read in this class uses.
         */
        fun start(
            context: Context,
            matchedUserId: Long,
        ) {
            val intent =
                Intent(
                    context,
                    ItsAMatchActivity::class.java,
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("userid", matchedUserId)
                }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItsAMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(BindingAdapters) {
            binding.profilePicOfMeCiv.shapeOverlay(R.style.ItsAMatchLeft)
            binding.profilePicOfMatchedUserCiv.shapeOverlay(R.style.ItsAMatchRight)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this)

        // A missing extra yields 0, which is then used for the profile request, the view model key
        // and the block checks alike.
        val matchedUserId = intent.getLongExtra("userid", 0L)
        // Only the Observable is obtained here; the profile photo is loaded when setupUI
        // subscribes to it.
        val matchedUser = apiInteractor.getBriefProfile(matchedUserId.toString())

        viewModel =
            ViewModelProvider(
                this,
                CustomViewModelFactory(matchedUserId),
            )[MessageViewModel::class.java]

        // Must follow the viewModel assignment, because setupUI launches getIceBreakers on it
        // straight away.
        setupUI(matchedUser, sharedPrefs, matchedUserId)
    }

    /**
     * onStart runs every time the activity becomes visible, so returning to this screen logs
     * Match_Found again.
     */
    override fun onStart() {
        super.onStart()
        val params = Bundle()
        params.putString(
            "Match",
            "User got a match",
        )
        firebaseAnalytics.logEvent(
            "Match_Found",
            params,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupUI(
        matchedUser: Observable<List<ChatUser>>,
        sharedPrefs: SharedPreferences,
        matchedUserId: Long,
    ) {
        val gender = retrieveGender(sharedPrefs)
        // me may be null, so the first photo is read with safe calls; without one, the current
        // user's picture falls back to a gender placeholder further down.
        val me = Gson().fromJson(
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString("spme", ""),
            Me::class.java,
        )
        val photo = me?.photos?.firstOrNull()
        // Shown at once and later replaced, either by the Glide load of the user's own photo or by
        // a placeholder chosen again when there is no photo.
        binding.profilePicOfMeCiv.setImageResource(
            if (retrieveGender(sharedPrefs) == Gender.Male) {
                R.drawable.placeholder_m
            } else {
                R.drawable.placeholder_f
            },
        )
        binding.profilePicOfMatchedUserCiv.setImageResource(
            R.drawable.placeholder_m,
        )
        // Results are delivered through onMain so that Glide can target the view, and only the
        // first ChatUser in the list is used. The subscription is added to compositeDisposable, so
        // it shares that container's lifetime.
        matchedUser.onMain()
            .subscribe({ chatUser ->
                Glide.with(this)
                    .load(chatUser[0].profilePhoto)
                    .into(binding.profilePicOfMatchedUserCiv)
            }, { error ->
                logcat(error.message ?: "getBriefProfile failed", TAG)
            }).addTo(compositeDisposable)
        photo?.let {
            // Example: a fileName of "abc" gives picURL followed by "abc.jpg".
            val url = "${picURL}${it.fileName}.jpg"
            Glide.with(this)
                .load(url)
                .apply(
                    if (gender == Gender.Male) {
                        requestOptions
                            .placeholder(R.drawable.placeholder_m)
                    } else {
                        requestOptions
                            .placeholder(R.drawable.placeholder_f)
                    },
                ).into(binding.profilePicOfMeCiv)
        } ?: binding.profilePicOfMeCiv.setImageResource(
            if (retrieveGender(sharedPrefs) == Gender.Female) {
                R.drawable.placeholder_f
            } else {
                R.drawable.placeholder_m
            },
        )
        binding.closeIv.setOnClickListener {
            onBackPressed()
        }

        binding.sendMessageToMatchBtn.setOnClickListener {
            hideKeyboard()
            sendChatMessageToMatch(matchedUserId)
        }

        animateBounce()

        // Focusing the input and requesting a visible soft-input state opens the keyboard when the
        // screen appears.
        binding.messageInputToMatchEt.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Any event reported by the input view closes the screen with finish(), bypassing
        // onBackPressed.
        binding.messageInputToMatchEt.setEventListener {
            this@ItsAMatchActivity.finish()
        }

        binding.itsAMatchGifBtn.setOnClickListener {
            // The picker offers only GIFs rated pg13 or lower, and the chosen media goes to
            // gifSelectionListener.
            val settings = GPHSettings(GPHTheme.Dark)
            settings.mediaTypeConfig = arrayOf(
                GPHContentType.gif,
            )
            settings.selectedContentType = GPHContentType.gif
            settings.rating = RatingType.pg13
            val dialog = GiphyDialogFragment.newInstance(settings)
            dialog.gifSelectionListener = gifSelectionListener
            dialog.show(supportFragmentManager, "gifs_dialog")
        }

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. A null result
        // leaves preloadIceBreakers null, and only each question's text is kept.
        lifecycleScope.launch {
            val language = Locale.getDefault().language ?: "en"
            val iceBreakers = viewModel.getIceBreakers(language)
            iceBreakers?.let {
                preloadIceBreakers = it.map { iceBreaker ->

                    iceBreaker.question
                }
            }
        }

        binding.itsAMatchIceBreakerBtn.setOnClickListener {
            showIceBreakers()
        }
    }

    // Nudges both profile pictures toward each other and back.
    private fun animateBounce() {
        // Each picture moves px toward the other, back, then toward it again, so the net shift is
        // px: the left picture goes +px, -px, +px and the right one mirrors this. The last step
        // sets no duration, so it uses the animator's default.
        val px = UnitConverter.dpToPx(14f)
        binding.profilePicOfMeCiv.animate()
            .translationXBy(px)
            .setDuration(200L)
            .withEndAction {
                binding.profilePicOfMeCiv.animate()
                    .translationXBy(-px)
                    .setDuration(200L)
                    .withEndAction {
                        binding.profilePicOfMeCiv.animate()
                            .translationXBy(px)
                    }
            }

        binding.profilePicOfMatchedUserCiv.animate()
            .translationXBy(-px)
            .setDuration(200L)
            .withEndAction {
                binding.profilePicOfMatchedUserCiv.animate()
                    .translationXBy(px)
                    .setDuration(200L)
                    .withEndAction {
                        binding.profilePicOfMatchedUserCiv.animate()
                            .translationXBy(-px)
                    }
            }
    }

    /**
     * If the questions have not loaded yet, the `?: return` exits before the dialog is built, so
     * tapping the button does nothing.
     */
    private fun showIceBreakers() {
        SimpleSelectionBottomSheetDialog()
            .setHeaderUI { _, _ ->
                FormHeaderBinding.inflate(this).apply {
                    headerTitleTv.setText(R.string.its_a_match_ice_breaker)
                    headerSubtitleTv.setText(R.string.its_a_match_ice_breaker_subtitle)
                }.root
            }
            .setSelection(
                preloadIceBreakers ?: return,
            ) { item, label ->

                binding.messageInputToMatchEt.setText(label)
                // Choosing a question only fills the input and puts the cursor after the label's
                // last character; the user still has to press send.
                binding.messageInputToMatchEt.setSelection(label.length)
            }
            .show(supportFragmentManager, "ice_breakers")
    }

    /**
     * The block check comes before the text check, so a blocked user sees only the unblock toast
     * even when the field is empty.
     */
    private fun sendChatMessageToMatch(matchedUserId: Long) {
        val context: Context = this@ItsAMatchActivity
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (sharedPrefs.isUserBlocked(matchedUserId.toString())) {
            Toast.makeText(
                context,
                getString(R.string.you_have_to_unblock_user),
                Toast.LENGTH_LONG,
            ).show()
            return
        }
        // Only send when a message has been entered
        if (binding.messageInputToMatchEt.text.toString() != "") {
            val eventmes =
                Event.Message(
                    false,
                    binding.messageInputToMatchEt.text.toString(),
                    123L,
                    matchedUserId,
                    0,
                    0,
                    "0",
                    null,
                    null,
                    0,
                    -1,
                    null,
                    "",
                    null,
                    UUID.randomUUID().toString(),
                    false,
                    1,
                )

            viewModel.sendMessage(eventmes)
            // The field is cleared before the screen closes.
            binding.messageInputToMatchEt.text = null
            Toast.makeText(context, "Message Sent", Toast.LENGTH_SHORT).show()
            onBackPressed()
        } else {
            Toast.makeText(context, "Enter a message", Toast.LENGTH_LONG).show()
        }
    }
}
