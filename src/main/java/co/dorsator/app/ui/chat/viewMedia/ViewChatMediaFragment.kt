/*
 * Shows one chat photo or video full-screen, with a timer bar. The constructor arguments are
 * passed to the view model in init. The view model's events then pick the photo or video loader,
 * move the timer bar, or ask the callback to go back. The binding has to be inflated before init
 * and addObservers run, because both of them read it. If the arguments are missing, the screen
 * closes through the back action.
 */
package co.dorsator.app.ui.chat.viewMedia

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentViewChatMediaBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.util.extensions.chatPhotoPlaceholder
import co.dorsator.app.view.OnFragmentInteractionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and all fields are null when that one is used.
 */
class ViewChatMediaFragment(
    private val callback: OnFragmentInteractionListener? = null,
    private val message: Event.Message? = null,
    private val chatUser: ChatUser? = null,
    private val isReceived: Boolean? = null,
) : BaseFragment<ViewChatMediaEvent, ViewChatMediaViewModel>() {

    companion object {
        const val MEDIA_SRC_CAMERA = 0
        const val MEDIA_SRC_GALLERY = 1
    }

    override val viewModel: ViewChatMediaViewModel by viewModel()
    private lateinit var binding: FragmentViewChatMediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null callback means the fragment has nothing to report back to, so it closes right
        // away.
        if (callback == null) {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewChatMediaBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        init()
        addObservers()

        return binding.root
    }

    private fun init() {
        binding.viewModel = viewModel
        try {
            // The non-null assertions on chatUser, uniqueId and isReceived throw
            // NullPointerException when those are missing. The catch below turns that into leaving
            // the screen.
            viewModel.setData(
                message?.message.toString(),
                // a missing camera flag means the media came from the gallery
                if (message?.isCamera == null) MEDIA_SRC_GALLERY else MEDIA_SRC_CAMERA,
                message?.mediaType == 3,
                chatUser!!,
                message?.uniqueId!!,
                message?.playsAllowed != -1,
                isReceived!!,
            )
        } catch (e: NullPointerException) {
            requireActivity().onBackPressed()
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ViewChatMediaEvent.GoBack -> callback?.goBack()
                is ViewChatMediaEvent.LoadVideo -> loadVideo(it.uri)
                is ViewChatMediaEvent.LoadPhoto -> loadPhoto(it.uri)
                is ViewChatMediaEvent.SetTimerProgress -> {
                    // The second argument animates the bar's move to the new value.
                    binding.lpiTimer.setProgressCompat(it.progress, true)
                }
            }
        }
    }

    private fun loadPhoto(uri: Uri) {
        binding.pbLoading.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        try {
            val request = Glide.with(binding.imageView)
                .load(uri)
                .apply(RequestOptions().chatPhotoPlaceholder(requireContext()))
                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry on with its default failure handling for
                    // the target.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        "exceptingg gf ${e?.localizedMessage}".logcat()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // A photo starts the timer only once it has actually been drawn. The timer
                        // also starts when there is no message, but not when playsAllowed is -1.
                        if (message == null || message.playsAllowed != -1) {
                            viewModel.startTimer()
                        }
                        // Returning false lets Glide still put the drawable into the image view.
                        return false
                    }
                })

            // Any exception raised while the request is built or started is only logged. The
            // progress spinner has already been hidden.
            request.into(binding.imageView)!!
        } catch (e: Exception) {
            "ERR: ${e.message}".logcat("loadUrl GlideException")
        }
    }

    private fun loadVideo(uri: Uri) {
        val mediaController = MediaController(requireContext()).also {
            it.setAnchorView(binding.videoView)
            it.setMediaPlayer(binding.videoView)
            // The controller is attached to the video but stays hidden, so no playback controls
            // appear.
            it.visibility = View.INVISIBLE
        }
        binding.videoView.apply {
            setMediaController(mediaController)
            visibility = View.VISIBLE
            setVideoURI(uri)
            setOnPreparedListener { mp ->
                binding.pbLoading.visibility = View.GONE
                // The bar's max and the timer both use the duration divided by 100. For example, a
                // 12,000 ms video gives a max of 120.
                binding.lpiTimer.max = mp.duration / 100
                // A playsAllowed of -1 makes the video loop. That looping flag is also passed to
                // the view model's timer.
                mp.isLooping = message?.playsAllowed == -1
                binding.videoView.start()

                viewModel.startTimer(mp.duration / 100, mp.isLooping)
            }
        }
    }
}
