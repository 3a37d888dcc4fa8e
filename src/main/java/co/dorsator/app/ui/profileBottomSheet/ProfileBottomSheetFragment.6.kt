package co.dorsator.app.ui.profileBottomSheet

import android.media.AudioAttributes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.databinding.ChipItemCircleBinding
import co.dorsator.app.databinding.FragmentProfileBottomNewBinding
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.model.models.DatingPrompt
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.CustomMediaPlayer
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.intoWithLoader
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.logException
import co.dorsator.app.view.customviews.PlayPauseView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileBottomSheetFragment : BaseBottomSheetDialog<ProfileBottomSheetEvent, ProfileBottomSheetViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    lateinit var binding: FragmentProfileBottomNewBinding
    private var isMe = false
    private lateinit var me: Me
    private val mediaPlayer1 = CustomMediaPlayer()
    private val mediaPlayer2 = CustomMediaPlayer()
    private val mediaPlayer3 = CustomMediaPlayer()
    private var mediaPlayerJob1: Job? = null
    private var mediaPlayerJob2: Job? = null
    private var mediaPlayerJob3: Job? = null
    private val listeningMediaPlayer = CustomMediaPlayer()

    private fun initPrompt(prompt: DatingPrompt, infoView: View, inflatedId: Int) {
        infoView.findViewById<TextView>(R.id.tv_prompt).text = prompt.question
        // Each prompt slot has its own player and progress job, so audio from different prompts
        // never shares playback state. Any id other than prompt 1 or 2 falls to the third player.
        var mp = if (inflatedId == R.id.prompt_1_inflated_view) this@ProfileBottomSheetFragment.mediaPlayer1
        else if (inflatedId == R.id.prompt_2_inflated_view) this@ProfileBottomSheetFragment.mediaPlayer2
        else this@ProfileBottomSheetFragment.mediaPlayer3
        // The job is copied into a local that the click listener captures, so a later click
        // cancels the job launched by the previous click on the same prompt.
        var job = if (inflatedId == R.id.prompt_1_inflated_view) mediaPlayerJob1
        else if (inflatedId == R.id.prompt_2_inflated_view) mediaPlayerJob2
        else mediaPlayerJob3
        // An answerType of 0 is text, 1 is an image loaded with Glide, and any other value is
        // treated as audio.
        when (prompt.answerType.toInt()) {
            1 -> {
                infoView.findViewById<ShapeableImageView>(R.id.iv_gif_prompt).run {
                    Glide.with(this)
                        .load(prompt.answer)
                        .apply(defaultPlaceholder(RequestOptions(), context))
                        .into(this)
                    visibility = View.VISIBLE
                }
            }
            0 -> {
                infoView.findViewById<TextView>(R.id.tv_text_prompt).run {
                    text = prompt.answer
                    visibility = View.VISIBLE
                }
            }
            else -> {
                // Audio answer: load the waveform in the background and wire up play/pause
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {
                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).run {
                        setSampleFrom("https://cdn.app.example/${prompt.answer}")
                    }
                }

                infoView.findViewById<LinearLayout>(R.id.btn_pause_play).setOnClickListener {
                    infoView.findViewById<ImageView>(R.id.iv_pause_play).run {
                        setImageDrawable(
                            ResourcesCompat.getDrawable(
                                this@ProfileBottomSheetFragment.resources,
                                if (mp.isPlaying) R.drawable.ic_play_new else R.drawable.ic_pause_new,
                                null
                            )
                        )
                    }
                    try {
                        if (mp.isPlaying) {
                            mp.pause()
                            try {
                                job?.cancel()
                            } catch (e: UninitializedPropertyAccessException) { }
                        } else {
                            // The player is only reset and prepared when the source changes, so
                            // resuming a paused answer keeps its position. prepare() is
                            // synchronous and blocks until the file is ready.
                            if (mp.dataSource != "https://cdn.app.example/${prompt.answer}") {
                                mp.reset()
                                mp.setDataSource("https://cdn.app.example/${prompt.answer}")
                                mp.prepare()
                                mp.setOnCompletionListener {
                                    infoView.findViewById<ImageView>(R.id.iv_pause_play).run {
                                        setImageDrawable(
                                            ResourcesCompat.getDrawable(
                                                this@ProfileBottomSheetFragment.resources,
                                                R.drawable.ic_play_new,
                                                null
                                            )
                                        )
                                    }
                                    // On completion the progress job is stopped and the waveform
                                    // is pinned to full, since the polling loop may not have
                                    // reached 100.
                                    mp.pause()
                                    try {
                                        job?.cancel()
                                    } catch (e: UninitializedPropertyAccessException) { }
                                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).setProgress(100.0F)
                                }
                                // Returning true marks the error as handled, so the player does
                                // not go on to call the completion listener.
                                mp.setOnErrorListener { _, _, _ ->
                                    return@setOnErrorListener true
                                }
                            }
                            mp.start()
                        }
                        // This polls until playback stops. After a pause click the loop runs once,
                        // finds the player paused and ends.
                        job = CoroutineScope(Dispatchers.IO).launch{
                            do {
                                if (mp.isPlaying) {
                                    // For example, 15000 ms into a 60000 ms clip gives 25. The
                                    // value is clamped to 1..100 so the bar never shows empty
                                    // while playing.
                                    var progress = mp.currentPosition / 1000.0f / (mp.duration / 1000.0f) * 100.0f
                                    if (progress > 100)
                                        progress = 100f
                                    else if (1 > progress)
                                        progress = 1f
                                    infoView.findViewById<WaveformSeekBar>(R.id.wfsb_audio_prompt).setProgress(progress)
                                }
                            } while (mp.isPlaying)
                        }
                    } catch (untracedThrowable: Throwable){ throw rethrow((untracedThrowable)) }
                }
                infoView.findViewById<LinearLayout>(R.id.ll_audio_prompt).visibility = View.VISIBLE
            }
        }
    }

    private var listeningPlaying = false
    /**
     * By default this applies the current listeningPlaying flag. setState takes 1 for playing and
     * 2 for paused.
     */
    private fun setPreviewPlay(playPause: PlayPauseView, play: Boolean = listeningPlaying) {
        try {
            // Nothing is done when the player already matches the requested state, so repeated
            // calls are harmless.
            if (listeningMediaPlayer.isPlaying != play) {
                if (play) {
                    // Starting always goes through reset, the same source and prepare, so it also
                    // works after stop(), which leaves the player needing preparation.
                    listeningMediaPlayer.reset()
                    listeningMediaPlayer.setDataSource(listeningMediaPlayer.dataSource)
                    listeningMediaPlayer.prepare()
                    listeningMediaPlayer.start()
                } else {
                    listeningMediaPlayer.stop()
                    R.color.primary_purple
                }
            }
            playPause.setState(if (play) 1 else 2)
        } catch (e: Exception) {
            logerr("setPreviewPlay, play:$play error:${e.message}", "setPreviewPlay")
            e.printStackTrace()
        }
    }

    private fun bindSpotify(view: View, user: User) {
        val spotify = user.spotify
        logcat("bindSpotify spotify:$spotify, view.parent:${view.parent}", "bindSpotify")
        // A user without Spotify data gets the section hidden, and nothing else is bound.
        spotify ?: return view.setVisibility(View.GONE)
        view.visibility = View.VISIBLE
        try {
            val binding = ProfileSpotifyBinding.bind(view)
            logcat("bindSpotify binding:$binding root:${binding?.root}", "bindSpotify")
            binding?.run {
                listeningTitle.text = spotify.listening?.firstOrNull()?.name
                // The interact button is hidden on one's own profile and once the user is already
                // liked or disliked.
                btnInteract.visibility = if (isMe || user.isLiked == 1 || user.isDisliked == 1) View.GONE else View.VISIBLE
                // me may not be loaded yet. The observer below sets the connect prompt once it
                // arrives.
                if (this@ProfileBottomSheetFragment::me.isInitialized) {
                    llConnect.visibility = if (me?.spotify?.connected == 1) View.GONE else View.VISIBLE
                }
                meLiveData.observe(this@ProfileBottomSheetFragment) {
                    logcat("bindSpotify meLiveData.observe connected:${it?.spotify?.connected} spotify:${it?.spotify}", "bindSpotify")
                    // The observer can fire after the view has been detached, so updates to a view
                    // without a parent are skipped.
                    if (llConnect.parent == null) {
                        logcat("llConnect.parent == null", "bindSpotify")
                        return@observe
                    }
                    llConnect.visibility = if (it?.spotify?.connected == 1) View.GONE else View.VISIBLE
                }

                btnConnect.setOnClickListener {
                    onSpotifyClick()
                }
                btnInteract.setOnClickListener {
                    val profileContent = ProfileContent()
                    lifecycleScope.launch(Dispatchers.Default) {
                        bindSpotifyInteraction(binding, user, profileContent, this@ProfileBottomSheetFragment)
                    }
                }
                flexboxLayout.removeAllViews()
                // A null or empty artist list skips the loop and hides the artists section.
                // forEach returns Unit, so the elvis branch runs only in that case.
                spotify.artists?.takeIf { it.isNotEmpty() }?.forEach {
                    val chipBinding = ChipItemCircleBinding.inflate(LayoutInflater.from(context))
                    Glide.with(view.context).load(it.images?.firstOrNull()?.url).into(chipBinding.icon)
                    chipBinding.text.text = it.name
                    chipBinding.root.run {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            // The margins are 4 dp vertically and 8 dp horizontally.
                            context.dpToPx(4).let {
                                setMargins(2 * it, it, 2 * it, it)
                            }
                        }
                        flexboxLayout.addView(this)
                    }
                } ?: run {
                    artists.setVisibility(View.GONE)
                }

                val track = spotify.listening?.firstOrNull()
                if (!track?.previewUrl.isNullOrEmpty()) {
                    playPause.setVisibility(View.VISIBLE)
                    // The preview is only reloaded when its URL changes. prepareAsync keeps the
                    // main thread free while it loads.
                    if (listeningMediaPlayer.dataSource != track?.previewUrl) {
                        listeningMediaPlayer.reset()
                        listeningMediaPlayer.setDataSource(track?.previewUrl)
                        listeningMediaPlayer.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )
                        listeningMediaPlayer.prepareAsync()
                    }
                    listening.setOnClickListener {
                        // The flag records the intended state. setPreviewPlay then brings the
                        // player in line with it.
                        listeningPlaying = !listeningPlaying
                        setPreviewPlay(playPause)
                    }
                } else {
                    playPause.setVisibility(View.GONE)
                    listening.setOnClickListener(null)
                }
                if (track == null) {
                    listening.setVisibility(View.GONE)
                } else {
                    listening.setVisibility(View.VISIBLE)
                    listeningTitle.text = track.name
                    listeningSubtitle.text = track.artists?.joinToString { it.name }
                    Glide.with(view.context)
                        .load(track.images?.firstOrNull()?.url)
                        .intoWithLoader(listeningImage, listeningLoader)
                }
                val playList = user.spotify?.playlists?.firstOrNull()
                if (playList == null) {
                    playlist.setVisibility(View.GONE)
                } else {
                    playlist.setVisibility(View.VISIBLE)
                    playlistTitle.text = playList.name
                    Glide.with(view.context)
                        .load(playList.images?.firstOrNull()?.url)
                        .intoWithLoader(playlistImage, playlistLoader)
                }
            }
        } catch (e: Exception) { logException(e, "bindSpotify ProfileBottomSheetFragment error:${e.message}") }
        // The section stays visible even when binding threw part way through.
        view.visibility = View.VISIBLE
    }

    private fun initPartnerRelationshipStatuses(partnerRelationshipStatuses: List<Int>, lookingFor: TextView) {
        val relationshipStatuses = PListParser.parseXml(resources, R.raw.relationship_status, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        var statuses = ""
        try {
            val names = relationshipStatuses.map { it.itemName }
            val ids = relationshipStatuses.map { it.indexId }
            // Ids are mapped to names from the plist and joined with ", ". For example, ids [2, 5]
            // give "name2, name5". An id missing from the plist makes indexOf return -1, the
            // lookup throws, and the label is left unchanged.
            partnerRelationshipStatuses.forEachIndexed { index, user -> statuses = statuses.run { if(length > 0) "$this, " else this } + names[ids.indexOf(user)] }
            lookingFor.text = getString(R.string.profile_my_partner_relationship_statuses, statuses)
        } catch (_: Exception) { }
    }
}
