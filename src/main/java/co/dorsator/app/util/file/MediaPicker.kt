/*
 * Wraps the photo picker for single and multiple media selection and hands each result to a
 * one-shot callback. Construction observes the given lifecycle and, when a caller is supplied,
 * registers one launcher per mode on it. attach must have run before any launch, or the launch
 * throws. Each launch stores the requested media type and callback in fields. The internal result
 * callback forwards them and then clears both callbacks, so one result reaches one caller.
 */
package co.dorsator.app.util.file

import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

import kotlin.collections.listOfNotNull

import timber.log.Timber

class MediaPicker(
    private val lifecycle: Lifecycle,
    caller: ActivityResultCaller? = null
) : DefaultLifecycleObserver {

    /**
     * Fragments and activities are both lifecycle owners and result callers, so these constructors
     * attach at once.
     */
    constructor(fragment: Fragment) : this(fragment.lifecycle, fragment)
    constructor(activity: androidx.appcompat.app.AppCompatActivity) : this(activity.lifecycle, activity)

    /**
     * One contract instance serves every launch; its max is overwritten before each multiple
     * launch.
     */
    private val multiImagePicker = PickMultipleVisualMediaWithCount()
    private var multiMediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    private var multipleMediaPickerCallback: ((ActivityResultContracts.PickVisualMedia.VisualMediaType, List<Uri>) -> Unit)? = null

    private var singleMediaPickerCallback: ((ActivityResultContracts.PickVisualMedia.VisualMediaType, Uri?) -> Unit)? = null
    private var singleMediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Media type of the latest launch, read by both result callbacks.
     */
    private var mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType =
        ActivityResultContracts.PickVisualMedia.ImageAndVideo

    /**
     * Clearing both callbacks after forwarding means a result that arrives without a new launch
     * reaches nobody.
     */
    private val internalMultipleMediaCallback = ActivityResultCallback<List<Uri>> { urlList ->
        Timber.d("internalMultipleMediaCallback: type:${mediaType.javaClass.simpleName}, urls:$urlList")
        multipleMediaPickerCallback?.invoke(mediaType, urlList)

        singleMediaPickerCallback = null
        multipleMediaPickerCallback = null
    }

    /**
     * When nothing is picked the uri is null, and it is passed on unchanged.
     */
    private val internalSingleMediaCallback = ActivityResultCallback<Uri?> { uri ->
        Timber.d("internalSingleMediaCallback: type:${mediaType.javaClass.simpleName}, uri:$uri")

        singleMediaPickerCallback?.invoke(mediaType, uri)

        singleMediaPickerCallback = null
        multipleMediaPickerCallback = null
    }

    /**
     * registerForActivityResult must run before the caller reaches STARTED, so building this
     * object later than that fails inside attach.
     */
    init {
        lifecycle.addObserver(this)
        caller?.let { attach(it) }
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        super.onDestroy(owner)

        // Cleared at destroy, not stop: the full-screen picker stops the caller before its
        // result arrives, and the result is delivered once the caller starts again.
        lifecycle.removeObserver(this)

        // Dropping the callbacks releases the caller's lambdas and stops any pending result from
        // being delivered.
        singleMediaPickerCallback = null
        multipleMediaPickerCallback = null
    }

    /**
     * These pass-through overrides add nothing to the default observer behaviour.
     */
    override fun onPause(owner: androidx.lifecycle.LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * Calling this again replaces both stored launchers with new registrations.
     */
    fun attach(caller: ActivityResultCaller) {
        multiMediaPickerLauncher = caller.registerForActivityResult(multiImagePicker, internalMultipleMediaCallback)
        singleMediaPickerLauncher = caller.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), internalSingleMediaCallback)
    }

    fun launchMultipleMediaPicker(
        mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo,
        max: Int = -1,
        callback: (ActivityResultContracts.PickVisualMedia.VisualMediaType, List<Uri>) -> Unit
    ) {
        Timber.d("launchMultipleMediaPicker: type:${mediaType.javaClass.simpleName}, max:$max")

        // The default max of -1, or any value up to 1, falls back to the single picker. Its
        // nullable uri is wrapped in a list, so a cancelled pick yields an empty list.
        if (max <= 1) {
            Timber.e("launchMultipleMediaPicker: max must be greater than 1, using single image picker instead")
            return launchSingleMediaPicker(mediaType) { pickedType, uri ->
                callback(pickedType, listOfNotNull(uri))
            }
        }

        // The type and callback are stored before launch so the result callback reads this
        // request's values.
        this.mediaType = mediaType
        this.multipleMediaPickerCallback = callback

        this.multiImagePicker.max = max
        // A null launcher means attach never ran, and error throws IllegalStateException.
        this.multiMediaPickerLauncher?.launch(PickVisualMediaRequest(mediaType)) ?: error("MediaPicker not attached")
    }

    fun launchSingleMediaPicker(
        mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo,
        callback: (ActivityResultContracts.PickVisualMedia.VisualMediaType, Uri?) -> Unit
    ) {
        // Overwrites any pending single callback, so only the latest caller receives the result.
        this.mediaType = mediaType
        this.singleMediaPickerCallback = callback

        this.singleMediaPickerLauncher?.launch(PickVisualMediaRequest(mediaType))
            ?: error("MediaPicker not attached")

        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType(""))

    }

    /**
     * Builds a single-MIME-type request from a string such as "image/png" and delegates to the
     * typed overload.
     */
    fun launchSingleMediaPicker(
        mediaTypeStr: String,
        callback: (ActivityResultContracts.PickVisualMedia.VisualMediaType, Uri?) -> Unit
    ) {
        launchSingleMediaPicker(
            mediaType = ActivityResultContracts.PickVisualMedia.SingleMimeType(
                mediaTypeStr
            ),
            callback = callback
        )
    }

    /**
     * Like onPause and onResume, these hooks only call through to the defaults.
     */
    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
        super.onStop(owner)
    }
}
