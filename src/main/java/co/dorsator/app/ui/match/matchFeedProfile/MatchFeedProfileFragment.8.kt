package co.dorsator.app.ui.match.matchFeedProfile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.data.models.message.Prompt
import co.dorsator.app.databinding.ChipItemCircleBinding
import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.OnFragmentInteractionListener as BedroomOnFragmentInteractionListener
import co.dorsator.app.ui.match.MatchFragment
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.logException
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.getHasSeenFiltersOnboarding
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.view.customviews.PlayPauseView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchFeedProfileFragment() :
    BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, BedroomOnFragmentInteractionListener {
    enum class UIState {
        LOADING, PRESENTING, EMPTY, PAUSED, LOCATION_OFF, PROMO_CARD
    }

    lateinit var binding: FragmentMatchFeedProfileBinding
    private val listeningMediaPlayer = CustomMediaPlayer()
    private lateinit var users: MutableList<User>
    private var profileIndex = 0
    private var profilesSinceTooltip = 0
    private lateinit var me: Me
    private var listeningPlaying: Boolean = false
    /**
     * play defaults to the listeningPlaying flag, so a call without it syncs the player to that
     * flag. The player is touched only when its state differs from play, which makes repeated
     * calls harmless.
     */
    private fun setPreviewPlay(tile: PlayPauseView? = null, play: Boolean = listeningPlaying) {
        try {
            if (listeningMediaPlayer.isPlaying != play) {
                if (play) {
                    // The player must be reset and prepared again after stop() before it can
                    // start. The data source is read before reset() takes effect on the player,
                    // and the same source is passed back in.
                    listeningMediaPlayer.reset()
                    listeningMediaPlayer.setDataSource(listeningMediaPlayer.dataSource)
                    listeningMediaPlayer.prepare()
                    listeningMediaPlayer.start()
                } else {
                    listeningMediaPlayer.stop()
                    R.color.primary_purple
                }
            }
            // The tile shows 1 while playing and 2 otherwise. If the player throws, this line is
            // skipped and the tile keeps its old state.
            tile?.state = if (play) 1 else 2
        } catch (e: Exception) {
            logerr("setPreviewPlay, play:$play error:${e.message}", "setPreviewPlay")
            e.printStackTrace()
        }
    }

    private fun bindSpotify(view: View, user: User) {
        val spotify = user.spotify
        if (spotify == null) {
            view.visibility = View.GONE; return
        }
        view.visibility = View.VISIBLE
        try {
            val binding: ProfileSpotifyBinding? = ProfileSpotifyBinding.bind(view)
            logcat("bindSpotify binding:$binding root:${binding?.root}", "bindSpotify")
            binding?.apply {
                // Listening
                listeningTitle.text = spotify.listening?.firstOrNull()?.name
                // me may not be set yet on the first bind. The live-data observer below covers
                // that case once it arrives.
                if (::me.isInitialized) {
                    llConnect.visibility =
                        if (me.spotify != null && me.spotify!!.connected == 1) View.GONE else View.VISIBLE
                }
                // Each call to bindSpotify registers another observer on the fragment's lifecycle.
                getMeLiveData().observe(this@MatchFeedProfileFragment) {
                    logcat(
                        "bindSpotify meLiveData.observe connected:${it?.spotify?.connected} spotify:${it?.spotify}",
                        "bindSpotify"
                    )
                    // A detached llConnect means the card is no longer on screen, so its
                    // visibility is left alone.
                    if (llConnect.parent == null) {
                        logcat("llConnect.parent == null", "bindSpotify"); return@observe
                    }
                    llConnect.visibility =
                        if (it != null && it.spotify != null && it.spotify!!.connected == 1) View.GONE else View.VISIBLE
                }
                btnConnect.setOnClickListener { onSpotifyClick() }
                btnInteract.setOnClickListener {
                    val content = ProfileContent(null, null, null, null, null, null, emptyList())
                    lifecycleScope.launch(Dispatchers.Default) {
                        // Snapshot the Spotify card and open the interaction sheet with it
                        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                        root.draw(Canvas(screenshot))
                        // The bitmap is drawn on Dispatchers.Default. The sheet is shown back on
                        // Main because fragment transactions must run on the main thread.
                        withContext(Dispatchers.Main) {
                            ProfileInteractionFragment(user, content, screenshot)
                                .show(childFragmentManager, "profileInteraction")
                        }
                    }
                }
                // flexbox
                flexboxLayout.removeAllViews()
                val artists = spotify.artists
                if (!artists.isNullOrEmpty()) {
                    artists.forEach {
                        val bindingFlex =
                            ChipItemCircleBinding.inflate(
                                LayoutInflater.from(
                                    context
                                )
                            )
                                .apply {
                                    Glide.with(view.context).load(it.images?.firstOrNull()?.url)
                                        .into(icon)
                                    text.text = it.name
                                }
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Chip margins are 4dp top and bottom and twice that at the sides. At
                        // density 2 this gives 8px vertical and 16px horizontal.
                        val vertical = dpToPx(bindingFlex.root.context, 4)
                        val horizontal = vertical * 2
                        layoutParams.setMargins(horizontal, vertical, horizontal, vertical)
                        bindingFlex.root.layoutParams = layoutParams
                        flexboxLayout.addView(bindingFlex.root)
                    }
                } else this.artists.visibility = View.GONE
                // Listening
                val listening = spotify.listening?.firstOrNull()
                // Without a preview URL the click listener is cleared too, so a listener left over
                // from an earlier bind cannot play a stale source.
                if (listening?.previewUrl.isNullOrEmpty()) {
                    playPause.visibility = View.GONE
                    this.listening.setOnClickListener(null)
                } else {
                    playPause.visibility = View.VISIBLE
                    try {
                        // reset() returns the player to idle, the only state in which
                        // setDataSource is accepted.
                        listeningMediaPlayer.reset()
                        listeningMediaPlayer.setDataSource(listening?.previewUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logerr(
                            "bindSpotify set dataSource error:${e.message}, dataSource:${listening?.previewUrl}",
                            "bindSpotify"
                        )
                    }
                    this.listening.setOnClickListener {
                        // The flag is flipped first, and setPreviewPlay then takes it through its
                        // default parameter.
                        listeningPlaying = !listeningPlaying
                        setPreviewPlay(playPause)
                    }
                }
                if (listening == null) {
                    this.listening.visibility = View.GONE
                } else {
                    this.listening.visibility = View.VISIBLE
                    listeningTitle.text = listening.name
                    listeningSubtitle.text = listening.artists?.joinToString { it.name }
                    Glide.with(view.context).load(
                        listening.images?.firstOrNull()?.url
                    ).intoWithLoader(listeningImage, listeningLoader)
                }
                // Playlist
                val playlist = user.spotify?.playlists?.firstOrNull()
                if (playlist == null) {
                    this.playlist.visibility = View.GONE
                } else {
                    this.playlist.visibility = View.VISIBLE
                    playlistTitle.text = playlist.name
                    Glide.with(view.context).load(
                        playlist.images?.firstOrNull()?.url
                    ).intoWithLoader(playlistImage, playlistLoader)
                }
            }
        } catch (e: Exception) {
            logException(e, "bindSpotify MatchFeedProfileFragment error:$e")
        }
        // The card stays visible even when binding threw part-way.
        view.visibility = View.VISIBLE
    }

    private fun openPromptInteraction(prompt: DatingPrompt, promptView: LinearLayout) {
        var promptContent = ProfileContent(
            prompt = Prompt(
                0,
                prompt.question,
                prompt.answer,
                prompt.answerType.toInt(),
                prompt.id
            )
        )
        // Bitmap.createBitmap rejects a zero width or height, so the prompt view must already be
        // laid out.
        val screenshot =
            Bitmap.createBitmap(
                promptView.width,
                promptView.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(screenshot)
        promptView.draw(canvas)
        // users.first() is the profile currently on screen. An empty list throws here.
        ProfileInteractionFragment(
            users.first(),
            promptContent,
            screenshot
        ).show(
            childFragmentManager,
            "profileInteraction"
        )
    }

    /**
     * isFromUserClick means the front profile was acted on. That profile is dropped and the next
     * one animates in. Otherwise the front profile is drawn in place.
     */
    private fun loadNextProfile(
        isFromUserClick: Boolean = false,
        withEndAction: () -> Unit = {}
    ) {
        try {
            // The preview is stopped before the list changes, so audio never carries over to the
            // next profile.
            listeningPlaying = false
            setPreviewPlay(play = false)
            if (isFromUserClick) {
                users.removeAt(0)
            }
            if (users.isEmpty()) {
                // An empty queue fetches new matches instead of showing a profile.
                getMatches(); return
            } else {
                if (isFromUserClick)
                    animateNextProfile(users.first(), withEndAction = withEndAction) else setupUserUI(
                    users.first()
                )
                getViewModel().hidePhotos(users.first().firstName)
                // With 3 or fewer queued after a user action, matches are refetched early, so the
                // queue refills before it runs out.
                if (users.size <= 3 && isFromUserClick) {
                    getMatchesAndClearPrevIds()
                }
                if (users.size > 1) {
                    preloadUserImages()
                }
                profileIndex++
                profilesSinceTooltip++
                if (profilesSinceTooltip == 5 &&
                    getViewModel().sharedPrefs.getHasSeenFiltersOnboarding().not()
                ) {
                    (parentFragment as? MatchFragment)?.binding?.ivFilters?.let {
                        // The filters balloon appears only on exactly the fifth profile, and only
                        // if its onboarding has not been seen. Otherwise the dropdown notification
                        // check runs.
                        showFiltersBalloon(it)
                    }
                } else {
                    checkToShowProfileDropdownNotification()
                }
            }
        } catch (e: Exception) {
            // Any failure while advancing falls back to the empty state rather than leaving a
            // half-drawn profile.
            toggleUIState(UIState.EMPTY)
            e.printStackTrace()
            logcat("loadNextProfile exception: ${e.message}", "UIState.EMPTY")
        }
    }

    /**
     * promptLayout must be non-null. The !! throws otherwise.
     */
    private fun onPromptLayoutClick1(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)

    private fun onPromptLayoutClick2(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)

    private fun onPromptLayoutClick3(
        t: MatchFeedProfileFragment,
        prompt: DatingPrompt,
        promptLayout: LinearLayout?,
        view: View
    ) =
        t.openPromptInteraction(prompt, promptLayout!!)
}
