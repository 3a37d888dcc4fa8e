/*
 * Runs the photo step of registration and of profile editing, turning the
 * `RegisterPhotosViewModel` state into visible layouts and its events into pickers, dialogs,
 * toasts and results for the host. The user picks photos from the gallery photo picker, the
 * camera, or the Facebook and Instagram picker activities. Gallery and camera results go through
 * `onPhotoSelected` or `replacePhoto`, depending on whether `mIndexToBeReplaced` holds a pending
 * slot. In EDIT mode, the stored profile photos are first downloaded with Glide into local files
 * and given crop masks before being handed to the view model. Upload success or cancellation is
 * reported through both the activity's `OnRegisterPhotoUploadCallback` and the
 * `SingleFragmentActivity` result callback.
 */
package co.dorsator.app.view.register.photos

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.SimpleSelectionBottomSheetDialog
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.FragmentRegisterPhotoBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.getProfilePhotos
import co.dorsator.app.util.extensions.pmap
import co.dorsator.app.util.logException
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.CommunityGuidelinesActivity
import co.dorsator.app.view.customviews.BubbleTextView
import co.dorsator.app.view.register.FacebookPhotosPickerActivity
import co.dorsator.app.view.register.InstagramPhotosPickerActivity
import co.dorsator.app.view.register.RegisterActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.util.UUID
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hosted inside `SingleFragmentActivity` (see `launch`), which hands it a result callback through
 * `FragmentResultHost`. As a `RegisterToolbarCallback` it also exposes its right and middle
 * toolbar views to `RegisterActivity`.
 */
class RegisterPhotosFragment :
    BaseFragment(),
    RegisterActivity.RegisterToolbarCallback,
    SingleFragmentActivity.Companion.FragmentResultHost {

    companion object {
        const val TAG = "RegisterPhotosFragment"
        /**
         * The same maximum selection count is written under this Play services key as well as the
         * platform `MediaStore` key, so the photo picker reads it whichever implementation is
         * serving the request.
         */
        private const val GMS_EXTRA_PICK_IMAGES_MAX =
            "com.google.android.gms.provider.extra.PICK_IMAGES_MAX"

        const val SHOWN_PHOTO_GUIDE = "hasShownUploadPhotoGuide"
        const val TAG_PHOTO_GUIDE = "photoGuideFrag"
        const val IS_REPLACE_2ND = "isReplace2nd"
        const val IS_FIRST_PHOTO = "isFirstPhoto"
        const val PHOTOS_LOADING = "photosIsLoading"
        const val PHOTO_FROM_FB = "photosIsFromFB"
        const val PHOTO_STRINGS = "photoStrings"

        const val METHOD_TAKE_PHOTO = "takePhoto"
        const val METHOD_FROM_FACEBOOK = "fromFacebook"
        const val METHOD_FROM_INSTA = "fromInsta"
        const val METHOD_FROM_GALLERY = "fromGallery"

        /**
         * Default request code used by both `launch` overloads when the caller gives none.
         */
        const val REQUEST_CODE = 901273

        const val HIDE_TOP_RIGHT_TOOLBAR = true

        /**
         * Request codes passed to `startActivityForResult` for the Instagram and Facebook picker
         * activities.
         */
        private const val REQUEST_CODE_FACEBOOK = 301
        private const val REQUEST_CODE_INSTAGRAM = 302

        const val SOCIAL_PHOTO_PICKED = 10
        const val SOCIAL_PHOTO_FAILED_PICKED = 11

        /**
         * Stored in bundles by ordinal, so reordering or inserting entries changes how an already
         * written bundle decodes.
         */
        enum class From {
            EDIT,
            REGISTER,
            UNSPECIFIED,
        }

        fun newInstance() = RegisterPhotosFragment()

        /**
         * Writes the mode as its ordinal under "from" into the given bundle, or into a new one,
         * and returns that same bundle so it can be chained into an intent extra.
         */
        fun setFrom(from: From, bundle: Bundle = Bundle()): Bundle {
            bundle.putInt("from", from.ordinal)
            return bundle
        }

        /**
         * Inverse of `setFrom`: maps the stored ordinal back to an entry. A null bundle yields
         * null, which `onCreate` turns into UNSPECIFIED.
         */
        fun getFrom(bundle: Bundle?): From? {
            val ordinal = bundle?.getInt("from")
            return ordinal?.let {
                From.values()[it]
            }
        }

        /**
         * Starts `SingleFragmentActivity` for a result, naming this class as the fragment to host
         * and passing the mode bundle as "fragBundle". Because `startActivityForResult` is called
         * on the fragment, the result comes back to that fragment with `requestCode`.
         */
        fun launch(
            fragment: Fragment,
            from: From,
            requestCode: Int = REQUEST_CODE,
        ): Int {
            val bundle = setFrom(from)
            val name = RegisterPhotosFragment::class.java.name
            Timber.d("getIntent fragName: $name")
            val intent = Intent(fragment.requireContext(), SingleFragmentActivity::class.java)
                .putExtra("fragment", name)
                .putExtra("tag", "registerPhotos")
                .putExtra("fragBundle", bundle)
            fragment.startActivityForResult(intent, requestCode)
            return REQUEST_CODE
        }

        /**
         * Same as the fragment overload, but the result is delivered to the given activity.
         */
        fun launch(
            activity: Activity,
            from: From,
            requestCode: Int = REQUEST_CODE,
        ): Int {
            val bundle = setFrom(from)
            val name = RegisterPhotosFragment::class.java.name
            Timber.d("getIntent fragName: $name")
            val intent = Intent(activity, SingleFragmentActivity::class.java)
                .putExtra("fragment", name)
                .putExtra("tag", "registerPhotos")
                .putExtra("fragBundle", bundle)
            activity.startActivityForResult(intent, requestCode)
            return REQUEST_CODE
        }
    }

    /**
     * Source of the stored profile photos that seed the editor in EDIT mode.
     */
    private val sharedPref: SharedPreferences by inject()
    /**
     * Activity-scoped through Koin's `sharedViewModel`, so the child
     * `RegisterPhotosParentFragment` and this fragment act on the same photo list.
     */
    private val viewModel: RegisterPhotosViewModel by sharedViewModel()
    private lateinit var binding: FragmentRegisterPhotoBinding
    private lateinit var from: From

    /**
     * Built at construction, but the lambda reads `from` only when Done is clicked, which is after
     * `onCreate` has set it. It uploads with the register flag true only in REGISTER mode.
     */
    private val photosEditFragment = RegisterPhotosParentFragment().apply {
        onDoneClicked = {
            viewModel.uploadImages(from == From.REGISTER)
        }
    }

    /**
     * Assigned in `registerForActivityResult()`, which runs from `onAttach` and `onCreate`, since
     * the Activity Result API requires registration before the fragment is started.
     */
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickSingleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePictureContracts: ActivityResultLauncher<Uri>

    /**
     * If >= 0 means the photo with the index is a pending replacement
     */
    private var mIndexToBeReplaced = -1
    /**
     * Created lazily by `bindFacebookLogin` and reused on later view creations, so the Facebook
     * login callback is bound to one manager per fragment instance.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Set by the hosting `SingleFragmentActivity`. It stays null when the fragment is hosted
     * elsewhere, so every result call on it is null-safe.
     */
    private var mFragmentResultCallback: SingleFragmentActivity.Companion.FragmentResultCallback? = null

    private lateinit var rotateButton: AppCompatImageView
    private lateinit var flipButton: AppCompatImageView
    private lateinit var flipVerticalButton: AppCompatImageView
    /**
     * Content URI of the file the camera was told to write into. It is set just before launching
     * `TakePicture` and cleared once the result has been handled.
     */
    private var mPendingCameraImportUri: Uri? = null
    private lateinit var toolbarMiddleView: BubbleTextView

    /**
     * Only set when the attached activity implements the interface; otherwise upload outcomes
     * reach the host only through `mFragmentResultCallback`.
     */
    private var mOnRegisterPhotoUploadCallback: OnRegisterPhotoUploadCallback? = null

    /**
     * Multi-select picker contract whose intent carries a per-launch maximum.
     * `pickPhotoFromGallery` calls `setMax` right before `launch`, and `createIntent` consumes
     * that value.
     */
    private val pickMultipleMediaContract = object :
        ActivityResultContracts.PickMultipleVisualMedia() {
        // A positive value is a requested limit for the next launch. Zero or -1 means none was
        // requested, so the picker's own limit applies.
        private var max = 0
        fun setMax(value: Int) {
            max = value
        }

        fun getMax(): Int {
            // `getPickImagesMaxLimit` exists only from API 33; older devices fall back to the
            // app's own photo limit.
            val pickImagesMaxLimit = if (Build.VERSION.SDK_INT >= 33) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                RegisterPhotosViewModel.MAX_NUM_PHOTOS
            }
            // max set by the setMax method
            val maxInIntent = if (max > 0) max.coerceIn(
                2,

                // min of pick images max media or
                // app configured max num of photos
                min(pickImagesMaxLimit, RegisterPhotosViewModel.MAX_NUM_PHOTOS),
            ) else {
                pickImagesMaxLimit
            }
            return maxInIntent
        }

        // Adds the computed maximum to the intent produced by the parent contract, under both
        // extra keys.
        @CallSuper
        override fun createIntent(context: Context, input: PickVisualMediaRequest) =
            super.createIntent(context, input).apply {
                // Intent is set with the max num
                // Reset to -1 after the max has been used
                val maxItems = getMax()
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                putExtra(GMS_EXTRA_PICK_IMAGES_MAX, maxItems)
                // Resetting here means a later launch without a fresh `setMax` falls back to the
                // picker limit instead of reusing a stale count.
                max = -1
            }
    }
    private var toolbarRightView: LinearLayoutCompat? = null

    /**
     * `from` is read here, before any view exists, because `bindLocalToolbar`, the state observers
     * and the Done callback all branch on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = getFrom(arguments) ?: From.UNSPECIFIED
        registerForActivityResult()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity opts into upload notifications just by implementing the interface.
        if (context is OnRegisterPhotoUploadCallback) {
            mOnRegisterPhotoUploadCallback = context
        }
        registerForActivityResult()
    }

    /**
     * Creates the middle toolbar bubble, binds Facebook login, inflates the layout, wires its
     * click listeners and starts mapping view states to layouts.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = inflater.context
        // Built before inflation so `middleToolbarView` is ready when `bindLocalToolbar` runs in
        // `onViewCreated`. If it already exists, it is reused.
        toolbarMiddleView = createToolbarMiddleView(context)

        // Registers the login callback before any Facebook login can be started from this view.
        bindFacebookLogin()

        binding = FragmentRegisterPhotoBinding.inflate(inflater).also { binding ->
            binding.tvPhotoGuidelines.setOnClickListener {
                openCommunityGuidelines()
            }

            binding.addPhotosLayout.setOnClickListener {
                viewModel.onAddPhotoClicked()
            }

            val viewStateLiveData = viewModel.viewStateLiveData
            // Each state shows exactly one of the empty, edit-loading, loader or editor layouts.
            // Observing with `viewLifecycleOwner` stops updates once this view is destroyed.
            viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
                logcat("viewStateLiveData: $viewState", TAG)
                when (viewState) {
                    is RegisterPhotosViewModel.ViewState.EmptyPhotoState -> {
                        // When editing a profile that already has photos, an empty photo list
                        // means the downloads in `setInitialImages` are still running. In that
                        // case the edit-profile placeholder is shown instead of the "add photos"
                        // empty state.
                        if (from == From.EDIT) {
                            val user = viewModel.user

                            if (user != null && user.photos?.isNotEmpty() == true) {
                                initEditProfileLoadingState()
                            } else {
                                initEmptyState()
                            }
                        } else {
                            initEmptyState()
                        }
                    }
                    is RegisterPhotosViewModel.ViewState.ImageLoading -> initLoadingState()
                    is RegisterPhotosViewModel.ViewState.ImagesReady -> initPresentingState()
                }
            }
        }

        initUI()

        return binding.root
    }

    /**
     * Skipped when the fragment has no activity window yet. Otherwise the guidelines text and the
     * editor container are lifted by the bottom system bar inset.
     */
    private fun initUI() {
        // Keep the guidelines text and the photo editor
        // above the navigation bar
        val decorView = activity?.window?.decorView ?: return

        // The listener is installed on the window's decor view, so it receives insets for the
        // whole window and runs again whenever they change, for example when the navigation bar
        // appears or rotates.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, windowInsets ->
            // Get the insets for the system bars (navigation and status bar)
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.apply {
                tvPhotoGuidelines.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = systemBarsInsets.bottom
                }
                photoEditContainer.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = systemBarsInsets.bottom
                }
            }
            // Returning CONSUMED stops these insets from being passed on to the decor view's
            // children, so only the margins set here account for the system bars.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Shows the "add photos" layout and hides the editor, loader and toolbar edit buttons, since
     * there is nothing to rotate or flip.
     */
    private fun initEmptyState() {
        with(binding) {
            emptyStateLayout.visibility = View.VISIBLE
            photoEditContainer.visibility = View.GONE
            editProfileEmptyState.visibility = View.GONE
            loader.visibility = View.GONE
            toolbarRightView?.visibility = View.GONE

            // In EDIT mode the empty layout gets 12sdp side margins. Its layout params are cast to
            // `LinearLayout.LayoutParams`, so the layout must stay a direct child of a
            // LinearLayout.
            if (from == From.EDIT) {
                val currentLayoutParams =
                    (emptyStateLayout.layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(
                            resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt(), 0,
                            resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt(), 0,
                        )
                    }
                emptyStateLayout.layoutParams = currentLayoutParams
            }
        }
    }

    /**
     * Keeps the empty layout visible behind the loader while the view model prepares the selected
     * images.
     */
    private fun initLoadingState() {
        with(binding) {
            emptyStateLayout.visibility = View.VISIBLE
            editProfileEmptyState.visibility = View.GONE
            photoEditContainer.visibility = View.GONE
            loader.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the title, tooltip and guidelines as well, leaving only the edit-profile placeholder
     * while existing photos download.
     */
    private fun initEditProfileLoadingState() {
        with(binding) {
            photoEditContainer.visibility = View.GONE
            llTooltip.visibility = View.GONE
            tvPhotoGuidelines.visibility = View.GONE
            tvTitle.visibility = View.GONE
            editProfileEmptyState.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the photo editor and the toolbar edit buttons, once `toolbarRightView` has been built.
     */
    private fun initPresentingState() {
        with(binding) {
            emptyStateLayout.visibility = View.GONE
            editProfileEmptyState.visibility = View.GONE
            photoEditContainer.visibility = View.VISIBLE
            loader.visibility = View.GONE
            toolbarRightView?.visibility = View.VISIBLE
        }
    }

    override fun setFragmentResultCallback(callback: SingleFragmentActivity.Companion.FragmentResultCallback) {
        mFragmentResultCallback = callback
    }

    /**
     * Only EDIT mode preloads photos. The stored list is capped at five entries, each turned into
     * a (crop type, original URL, backend file name) triple.
     */
    private fun setInitialImages() {
        logcat("$TAG: from: $from", TAG)
        if (from == From.EDIT) {
            val photos = sharedPref.getProfilePhotos()?.take(5)?.map {
                Triple(it.photoCropType, it.originalUrlSafe, it.fileName)
            }
            logcat("photos: $photos", TAG)
            setInitialImages(photos ?: emptyList())
        }
    }

    /**
     * Downloads each photo to a local file, gives every photo a distinct crop mask, and hands the
     * resulting (mask, file URI, backend name) triples to the view model. An empty list returns at
     * once, leaving the view model's state unchanged.
     */
    private fun setInitialImages(urls: List<Triple<Int, String, String>>) {
        if (urls.isEmpty()) return

        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the view lifecycle, but the fragment is checked again in
            // case it was detached before the coroutine started.
            if (!isAdded) return@launch

            try {
                // Collects the masks already claimed by photos that carry a non-zero crop type, so
                // generated masks never collide with them.
                val maskUsed = ArrayList<Int>()
                for (url in urls) {
                    if (url.first != 0) {
                        maskUsed.add(url.first)
                    }
                }
                // Shared cursor for `getMask`; it only moves forward, so each generated mask
                // starts its search after the last one issued.
                var startMask = 1

                val uriResult = withContext(Dispatchers.IO) {
                    urls.pmap { url ->
                        try {
                            // `submit().get()` blocks until Glide has fetched the file into its
                            // cache, which is why the whole mapping runs on `Dispatchers.IO`.
                            val bmp = Glide.with(this@RegisterPhotosFragment)
                                .downloadOnly()
                                .load(url.second)
                                .submit().get()

                            val fileNameInBackend = url.third
                            // The cached file is renamed, in the same directory, to the name
                            // derived from the backend file name by
                            // `BitmapUseCase.fixImageFileName`, and that renamed file's URI is
                            // what reaches the view model.
                            val fileName = BitmapUseCase.fixImageFileName(fileNameInBackend)
                            val rename = File(bmp.parent, fileName)
                            bmp.renameTo(rename)
                            logcat(
                                "setInitialImages file:$bmp, " +
                                    "fileNameInBackend:$fileNameInBackend",
                                TAG,
                            )
                            // A crop type of 0 means no mask is stored. A free one is claimed
                            // inside `synchronized`, so two such photos cannot read the same
                            // `startMask` and both take it.
                            val mask = if (url.first == 0) {
                                synchronized(maskUsed) {
                                    startMask = getMask(maskUsed, startMask)
                                    maskUsed.add(startMask)
                                    startMask
                                }
                            } else {
                                url.first
                            }

                            Triple(
                                mask,
                                rename.toUri(),
                                fileNameInBackend,
                            )
                        } catch (e: Exception) {
                            // One failed download is logged and dropped as null, so the remaining
                            // photos still load.
                            e.logException("Set initial image failed for url:${url.second}")
                            null
                        }
                    }.filterNotNull()
                }

                // At most five photos go to the editor; any beyond five are kept separately as
                // undisplayed photos.
                viewModel.setInitialImages(uriResult.take(5))
                if (uriResult.size > 5) {
                    viewModel.setUndisplayedPhotos(
                        uriResult.subList(
                            5,
                            uriResult.size,
                        ),
                    )
                }
            } catch (e: Exception) {
                // Any failure of the whole load cancels the screen through the host callback after
                // a toast. For Glide HTTP errors, the root causes are also sent to Crashlytics.
                logerr("exc=${e.message}", "setInitialImages")
                if (e is HttpException) {
                    // The `HttpException` is wrapped in a `GlideException` so its root causes can
                    // be listed, joined into one log message and recorded one by one.
                    val ge = GlideException("""code=${e.statusCode}, message=${e.message}""", e)
                    val errorMessage = ge.rootCauses.joinToString(transform = { it.message ?: "" })
                    ge.rootCauses.forEach { cause ->
                        Firebase.crashlytics.recordException(cause)
                    }
                    Firebase.crashlytics.log(errorMessage)
                    ge.printStackTrace()
                    GlideException(
                        """code=${e.statusCode}, message=${e.message}""",
                        e,
                    )
                        .logRootCauses("setInitialImages")
                }
                Toast.makeText(context, "Error loading profile photos", Toast.LENGTH_SHORT).show()
                mFragmentResultCallback?.setFragmentResult(RESULT_CANCELED, true)
            }
        }
    }

    /**
     * Returns `startMask` if it is free, otherwise recurses on the next value, stopping at 5
     * whether or not 5 is taken. For example, with `maskUsed` [1, 2] and `startMask` 1, it checks
     * 1, then 2, and returns 3. With [4, 5] and a start of 4, it returns 5.
     */
    internal fun getMask(maskUsed: List<Int>, startMask: Int): Int {
        var mask = startMask
        if (startMask == 5 || !maskUsed.contains(startMask)) {
            return mask
        } else {
            mask++
            return getMask(maskUsed, mask)
        }
    }

    /**
     * Binds the shared Facebook `LoginManager` to this fragment's callback manager. A successful
     * login goes straight on to the Facebook photo picker, so `launchFacebook` needs no second
     * tap.
     */
    private fun bindFacebookLogin() {
        val callbackManager = mCallbackManager
            ?: CallbackManager.Factory.create().also {
                mCallbackManager = it
            }
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        logcat("facebook login onSuccess:$result", TAG)
                        launchFacebookIntent()
                    }

                    override fun onCancel() {
                        logcat("facebook login onCancel", TAG)
                    }

                    // Logs out so the next attempt starts a fresh login, then shows the failure
                    // text with the SDK's error message.
                    override fun onError(error: FacebookException) {
                        logerr("facebook login onError:$error", TAG)
                        LoginManager.getInstance().logOut()
                        Toast.makeText(
                            activity,
                            (
                                getString(R.string.newLoginFragment_fb_login_fail_text) +
                                    ": " +
                                    error.message
                                ),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                },
            )
    }

    /**
     * Titles keep the same order as `methods`, so the index picked in the bottom sheet maps back
     * to the matching source. That source is passed to the view model together with
     * `replaceIndex`, which is -1 when adding photos.
     */
    private fun showUploadMethodSelections(
        methods: List<RegisterPhotosViewModel.Source>,
        replaceIndex: Int = -1,
    ) {
        val titles = methods.map { getString(it.title) }
        logcat("showUploadMethodSelections: ${titles.joinToString()}", TAG)
        SimpleSelectionBottomSheetDialog()
            .setSelection(titles, callback = { index, _ ->
                val method = methods[index]
                viewModel.onUploadMethodSelected(method, replaceIndex)
            }).apply {
                show(childFragmentManager, "add_photo_dialog")
            }
    }

    /**
     * Installs the editor child fragment, the toolbar-bubble observer and the event observer
     * before starting the photo load and telling the view model the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindLocalToolbar()

        logcat("onViewCreated from: $from, viewModel:$viewModel", TAG)

        // `replace` (not `add`) keeps only one editor fragment in the container when the view is
        // recreated.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.photo_edit_container, photosEditFragment)
            commit()
        }

        // The "use face photo" bubble shows only while photos are presented and the view model
        // says a face photo is still required.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            toolbarMiddleView.visibility =
                if (viewState is RegisterPhotosViewModel.ViewState.ImagesReady &&
                    viewState.facePhotoStatus == RegisterPhotosViewModel.FacePhotoStatus.REQUIRED
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // One-off commands from the view model. Each is handled on the view lifecycle, and unknown
        // events are only logged.
        viewModel.events.observe(viewLifecycleOwner) {
            logcat("viewModel.events: $it", TAG)
            when (it) {
                is RegisterPhotosViewModel.RegisterPhotosEvent.OnShowUploadMethodSelections -> {
                    showUploadMethodSelections(it.methods, it.replaceIndex)
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.ShowPhotoGuidelinePopup -> {
                    showPhotoGuidelinePopup(it.continueWithUpload)
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.ShowPhotoPicker -> {
                    showPhotoPicker(it.method, it.numOfPhotos)
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.UploadSucceeded -> {
                    logcat(
                        "Upload succeeded:${it.photos.joinToString()}",
                        TAG,
                    )
                    // The activity callback gets the uploaded photos. The host callback only gets
                    // RESULT_OK.
                    mOnRegisterPhotoUploadCallback?.onPhotoUploadSuccess(it.photos)
                    mFragmentResultCallback?.setFragmentResult(RESULT_OK, true)
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.UploadFailed -> {
                    logerr("Upload failed: ${it.e}", TAG)
                    context?.let { context ->
                        Toast.makeText(
                            context,
                            R.string.registerPhotosFragment_upload_failed,
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    // On failure the screen stays open, so the user can retry Done. Only the
                    // activity callback learns of the error.
                    mOnRegisterPhotoUploadCallback?.onPhotoUploadFailed(it.e)
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.NotifyFacePhotoRequired -> {
                    context?.let { context ->
                        Toast.makeText(
                            context,
                            R.string.registerPhotosFragment_use_face_photo,
                            Toast.LENGTH_SHORT,
                        ).show()

                        // Shakes the face-photo bubble along with the toast to point the user at
                        // what is missing.
                        toolbarMiddleView.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake,
                            ),
                        )
                    }
                }
                is RegisterPhotosViewModel.RegisterPhotosEvent.ShowEditOption -> {
                    showEditOptions(it.editIndex, it.options)
                }
                else -> {
                    logcat("Unhandled event: $it", TAG)
                }
            }
        }

        // Starts downloading stored photos (EDIT mode only) before telling the view model which
        // mode it is in.
        setInitialImages()
        viewModel.onViewReady(from)
    }

    /**
     * The in-layout toolbar is used only in EDIT mode; other modes hide it and rely on the host
     * activity's toolbar.
     */
    private fun bindLocalToolbar() = binding.apply {
        if (from != From.EDIT) {
            toolbar.visibility = View.GONE
            return@apply
        }
        toolbar.visibility = View.VISIBLE

        // Cleared first so that binding again after view recreation does not stack duplicate
        // toolbar views.
        toolbarRightContainer.removeAllViews()
        toolbarMiddleContainer.removeAllViews()

        rightToolbarView?.let {
            toolbarRightContainer.addView(it)
        }

        middleToolbarView?.let {
            toolbarMiddleContainer.addView(it)
        }

        // Back from the local toolbar cancels the step through both callbacks.
        registerPrevBtn.setOnClickListener {
            mOnRegisterPhotoUploadCallback?.onCanceled()
            mFragmentResultCallback?.setFragmentResult(RESULT_CANCELED, true)
        }
    }

    /**
     * Returns the cached right toolbar if it exists. Otherwise it builds the rotate,
     * horizontal-flip and vertical-flip buttons, puts them in a horizontal row and caches the row
     * in `toolbarRightView`.
     */
    private fun createRightToolbarLayout(context: Context) = toolbarRightView ?: run {
        // 8dp converted to pixels is used as horizontal padding, and half of it as vertical
        // padding, both on each button and on the row.
        val buttonSize = context.dpToPx(8)
        // rotate button
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.baseline_rotate_right_24)
            setPadding(
                buttonSize,
                buttonSize / 2,
                buttonSize,
                buttonSize / 2,
            )
            setOnClickListener {
                viewModel.onRotateClockwise()
            }
        }.also {
            rotateButton = it
        }

        // flip button - horizontal
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.baseline_flip_24)
            setPadding(
                buttonSize,
                buttonSize / 2,
                buttonSize,
                buttonSize / 2,
            )
            setOnClickListener {
                viewModel.onFlipHorizontal()
            }
        }.also {
            flipButton = it
        }

        // flip button - vertical
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.baseline_flip_24)
            // There is no separate vertical-flip icon; the horizontal flip icon is rotated a
            // quarter turn.
            rotation = 90f
            setPadding(
                buttonSize,
                buttonSize / 2,
                buttonSize,
                buttonSize / 2,
            )
            setOnClickListener {
                viewModel.onFlipVertical()
            }
        }.also {
            flipVerticalButton = it
        }

        // right button container
        LinearLayoutCompat(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            setPadding(
                buttonSize,
                buttonSize / 2,
                buttonSize,
                buttonSize / 2,
            )
            addView(rotateButton)
            addView(flipButton)
            addView(flipVerticalButton)
        }.also {
            toolbarRightView = it
        }
    }

    /**
     * Reuses the existing bubble once it has been built. Otherwise it creates one under the app
     * theme, since `BubbleTextView` is themed through `ContextThemeWrapper` rather than the
     * caller's context.
     */
    private fun createToolbarMiddleView(context: Context) =
        if (::toolbarMiddleView.isInitialized) {
            toolbarMiddleView
        } else {
            BubbleTextView(
                ContextThemeWrapper(context, R.style.AppTheme),
            ).apply {
                textView.setText(R.string.registerPhotosFragment_use_face_photo)
            }
        }

    /**
     * Both getters return the current cached views, which can be null or not yet initialized
     * depending on which builders have run.
     */
    override val rightToolbarView: View?
        get() = toolbarRightView

    override val middleToolbarView: View?
        get() = toolbarMiddleView

    /**
     * Assigns all three launchers. Each result handler persists access to the returned URIs and
     * then forwards them to the view model.
     */
    private fun registerForActivityResult() {
        pickMultipleMedia = registerForActivityResult(pickMultipleMediaContract) { uriList ->
            logcat("pickMultipleMedia Number of items selected: ${uriList.size}", TAG)
            // A cancelled multi-pick returns an empty list and is ignored. Selected URIs are
            // always added, never used as replacements.
            if (uriList.isNotEmpty()) {
                persistUris(*uriList.toTypedArray())
                viewModel.onPhotoSelected(
                    RegisterPhotosViewModel.Source.GALLERY,
                    uriList,
                )
            }
        }

        pickSingleMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            logcat("pickSingleMedia: $uri", TAG)
            if (uri != null) {
                persistUris(uri)
                // The pending replace slot is read and cleared before branching, so a single pick
                // is used for at most one replacement.
                val index = mIndexToBeReplaced
                mIndexToBeReplaced = -1
                if (index != -1) {
                    viewModel.replacePhoto(index, uri, RegisterPhotosViewModel.Source.GALLERY)
                } else {
                    viewModel.onPhotoSelected(
                        RegisterPhotosViewModel.Source.GALLERY,
                        uri,
                    )
                }
            }
        }

        // `TakePicture` reports only a success flag; the image is already in the file at
        // `mPendingCameraImportUri`.
        takePictureContracts = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { success ->
            // The result of ActivityResultContracts.TakePicture() doesn't contain the
            // photo content in `data.getData()`, see its implementation.
            if (success) {
                val uri = mPendingCameraImportUri
                if (uri != null) {
                    onUriSelected(RegisterPhotosViewModel.Source.CAMERA, uri)
                } else {
                    logerr("takePictureContracts success but pendingCameraImportUri is null")
                }
            }
            // Cleared whether or not a photo was taken, so a later result cannot reuse an old
            // file.
            mPendingCameraImportUri = null
        }
    }

    /**
     * Shared by the camera path: it replaces the pending slot if one is set, otherwise adds the
     * photo. Either way it clears the replace index and the pending camera URI.
     */
    private fun onUriSelected(source: RegisterPhotosViewModel.Source, uri: Uri) {
        val replaceIndex = mIndexToBeReplaced
        mIndexToBeReplaced = -1
        if (replaceIndex != -1) {
            viewModel.replacePhoto(replaceIndex, uri, source)
        } else {
            viewModel.onPhotoSelected(source, uri)
        }
        mPendingCameraImportUri = null
    }

    /**
     * Tries to keep read access to the URI across process restarts, so the view model can still
     * open it later. Returns the context used, or null when the fragment is detached and nothing
     * was done.
     */
    private fun persistUri(uri: Uri): Context? {
        val ctx = context ?: return null
        uri.apply {
            // Persist uri permission persists over device reboot.
            try {
                ctx.grantUriPermission(
                    ctx.packageName,
                    this,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION,
                )
            } catch (e: IllegalArgumentException) {
                // If the persistable grant flag is rejected with `IllegalArgumentException`, a
                // plain read grant is issued instead.
                ctx.grantUriPermission(
                    ctx.packageName,
                    this,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (se: SecurityException) {
                logerr(
                    "unable to grantUriPermission for uri:$this",
                    TAG,
                )
            }
            try {
                // `takePersistableUriPermission` throws `SecurityException` for URIs that offer no
                // persistable grant; that case is only logged, and the photo is still used.
                ctx.contentResolver.takePersistableUriPermission(
                    this,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
            } catch (se: SecurityException) {
                logerr(
                    "unable to grantUriPermission for uri:$this",
                    TAG,
                )
            }
        }
        return ctx
    }

    private fun persistUris(vararg uris: Uri) {
        for (uri in uris) {
            persistUri(uri)
        }
    }

    /**
     * Shows the guideline popup. When it closes, it resumes the upload with the source that
     * triggered it, if one was given, and then runs `onClose`.
     */
    private fun showPhotoGuidelinePopup(
        continueWithUpload: RegisterPhotosViewModel.Source? = null,
        onClose: (() -> Unit)? = null,
    ) {
        RegisterPhotosGuidelinePopupFragment().apply {
            show(childFragmentManager) {
                logcat("onClose", TAG)
                continueWithUpload?.let {
                    viewModel.onUploadMethodSelected(it)
                }
                onClose?.invoke()
            }
        }
    }

    /**
     * Lists Replace and Delete in the order the view model gave them, both bold, with Delete in
     * red.
     */
    private fun showEditOptions(editIndex: Int, options: List<RegisterPhotosViewModel.EditOption>) {
        val optionTexts = options.map {
            when (it) {
                RegisterPhotosViewModel.EditOption.REPLACE -> R.string.Replace
                RegisterPhotosViewModel.EditOption.DELETE -> R.string.Delete
            }
        }
        SimpleSelectionBottomSheetDialog()
            .setSelection(
                optionTexts, onBindView = { index, textView ->
                    when (options[index]) {
                        RegisterPhotosViewModel.EditOption.REPLACE -> {
                            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.font_black))
                            textView.setTypeface(textView.typeface, Typeface.BOLD)
                        }
                        RegisterPhotosViewModel.EditOption.DELETE -> {
                            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.error_red))
                            textView.setTypeface(textView.typeface, Typeface.BOLD)
                        }
                    }
                },
                callback = { index, _ ->
                    when (options[index]) {
                        RegisterPhotosViewModel.EditOption.REPLACE -> {
                            // The index is stored before asking the view model to add a photo, so
                            // the next single gallery pick or camera shot replaces this slot
                            // instead of being appended.
                            mIndexToBeReplaced = editIndex
                            viewModel.onAddPhotoClicked(editIndex)
                        }
                        RegisterPhotosViewModel.EditOption.DELETE -> {
                            viewModel.deletePhotoAtIndex(editIndex)
                        }
                    }
                },
            ).apply {
                show(childFragmentManager, "add_photo_dialog")
            }
    }

    private fun openCommunityGuidelines() {
        requireActivity().startActivity(
            Intent(
                activity,
                CommunityGuidelinesActivity::class.java,
            ),
        )
    }

    /**
     * BACKEND photos need no picker, so that source does nothing here.
     */
    private fun showPhotoPicker(
        method: RegisterPhotosViewModel.Source,
        numOfPhotos: Int,
    ) {
        logcat("showPhotoPicker, method:$method", TAG)
        when (method) {
            RegisterPhotosViewModel.Source.CAMERA -> {
                launchCameraIntent()
            }
            RegisterPhotosViewModel.Source.GALLERY -> {
                pickPhotoFromGallery(numOfPhotos)
            }
            RegisterPhotosViewModel.Source.FACEBOOK -> {
                launchFacebook()
            }
            RegisterPhotosViewModel.Source.INSTAGRAM -> {
                launchInstagram()
            }
            RegisterPhotosViewModel.Source.BACKEND -> {}
        }
    }

    /**
     * One photo uses the single picker, so it can fill a pending replace slot. More than one uses
     * the multi picker, capped at `numOfPhotos` through `setMax`. Zero or fewer is logged and
     * nothing opens.
     */
    private fun pickPhotoFromGallery(numOfPhotos: Int) {
        if (numOfPhotos == 1) {
            pickSingleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else if (numOfPhotos > 1) {
            pickMultipleMediaContract.setMax(numOfPhotos)
            pickMultipleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
        } else {
            logerr("Invalid number of photos: $numOfPhotos", TAG)
        }
    }

    /**
     * Creates the "camera" folder under the app's external cache if it is missing. Returns a
     * `FileProvider` URI under authority `<package>.provider` for a new file there, or null when
     * the fragment is detached.
     */
    private fun getCacheImagePath(fileName: String): Uri? {
        val ctx = context
        if (ctx != null && isAdded) {
            val path = File(ctx.externalCacheDir, "camera")
            if (!path.exists()) {
                path.mkdirs()
            }
            val newFile = File(path, fileName)
            return FileProvider.getUriForFile(
                ctx,
                ctx.packageName + ".provider",
                newFile,
            )
        } else {
            logerr(
                "launchCameraIntent skipped, not added or context is null",
            )
        }
        return null
    }

    /**
     * Asks for the CAMERA permission through Dexter. Once it is granted, the camera is launched to
     * write into a fresh, uniquely named PNG in the cache folder.
     */
    private fun launchCameraIntent() {
        Dexter.withContext(context)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken,
                ) {
                    // The permission request always continues; no rationale is shown first.
                    token.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // If the permission is denied, nothing is launched and `mIndexToBeReplaced`
                    // keeps its value.
                    if (report.areAllPermissionsGranted()) {
                        val uri =
                            getCacheImagePath(
                                UUID.randomUUID().toString() + ".png",
                            )
                        if (uri == null) {
                            logcat("launchCameraIntent unable to get uri", TAG)
                            // Without a target file the camera cannot be launched, so any pending
                            // replace slot is dropped.
                            mIndexToBeReplaced = -1
                            return
                        }
                        // The URI is stored before launching because the `TakePicture` result
                        // reports only success or failure.
                        mPendingCameraImportUri = uri
                        takePictureContracts.launch(uri)
                    }
                }
            }).check()
    }

    /**
     * The result comes back through the fragment's `onActivityResult` with
     * `REQUEST_CODE_INSTAGRAM`.
     */
    @SuppressLint("DeprecatedMethod")
    private fun launchInstagram() {
        val intent = Intent(
            context,
            InstagramPhotosPickerActivity::class.java,
        )
        startActivityForResult(intent, REQUEST_CODE_INSTAGRAM)
    }

    /**
     * Without a current access token, it starts a login asking for "user_photos"; the login
     * callback then opens the picker. With a token, it opens the picker at once.
     */
    @Suppress("DEPRECATION")
    private fun launchFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf<String>("user_photos"))
        } else {
            launchFacebookIntent()
        }
    }

    /**
     * Opens the Facebook photo picker activity; its result returns with `REQUEST_CODE_FACEBOOK`.
     */
    @SuppressLint("DeprecatedMethod")
    private fun launchFacebookIntent() {
        val intent = Intent(
            context,
            FacebookPhotosPickerActivity::class.java,
        )
        startActivityForResult(intent, REQUEST_CODE_FACEBOOK)
    }
}
