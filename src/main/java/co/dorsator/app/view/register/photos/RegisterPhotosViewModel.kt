/*
 * Keeps the ordered list of photos for a registration or edit photo screen, loads each photo into
 * its own LiveData, and derives the gallery, thumbnail, view-state and upload-state streams from
 * it. Every edit (add, replace, delete, swap) goes through modifyImages, which posts a new copy of
 * mInputPhotos. The refresh trigger then drives singleImageViewsLiveData, whose switchMap restarts
 * getLoadImagesLiveData and cancels the previous load job. displayedPhotos, undisplayedPhotos,
 * mBackendPhotos and mBackendPhotoFileNames track backend positions and file names alongside the
 * key list. uploadImages uploads every photo in parallel and then, unless awsOnly, reports the
 * resulting list through apiInteractor.updatePhotos.
 */
package co.dorsator.app.view.register.photos

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import co.dorsator.app.BuildConfig
import co.dorsator.app.R
import co.dorsator.app.base.register.BaseEvent
import co.dorsator.app.base.register.BaseViewModel
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.ThrottledLiveData
import co.dorsator.app.util.extensions.PreferenceExtension
import co.dorsator.app.util.extensions.getRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.mediatorLiveDataOf
import co.dorsator.app.util.extensions.pmap
import co.dorsator.app.util.extensions.pmapIndexed
import co.dorsator.app.util.extensions.setRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.swap
import co.dorsator.app.util.extensions.zipWith
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PhotoDeletedListener so that deletePhotoFile can report back through onDeleteSuccess,
 * which is where displayedPhotos is actually updated after a delete.
 */
class RegisterPhotosViewModel(
    internal val bitmapUseCase: BitmapUseCase,
    internal val apiInteractor: ApiInteractor,
    internal val aWS3UploadUtil: AWS3UploadUtil,
) : BaseViewModel<RegisterPhotosViewModel.RegisterPhotosEvent>(), PhotoDeletedListener {
    /**
     * Set by onViewReady. The EDIT value enables backend file deletion in deletePhotoAtIndex and
     * the no-change shortcut in uploadImages.
     */
    private var from: RegisterPhotosFragment.Companion.From? = null

    /**
     * Shared by both the image and thumbnail contexts. Exceptions that reach it are logged rather
     * than rethrown.
     */
    val handler = CoroutineExceptionHandler { _, throwable ->
        logerr("coroutine exception: $throwable", TAG)
    }
    /**
     * Holds the supervisor of the latest image load, so the next call to getNewImageContext can
     * cancel it.
     */
    private var imageJob: Job? = null
    private var thumbnailJob: Job? = null
    /**
     * Cancels the previous load before building a new one, so only the newest load keeps running.
     * In a context sum, later elements replace earlier ones with the same key. The new
     * SupervisorJob therefore replaces the scope's job, and loadImagesDispatcher, added last,
     * replaces the limitedParallelism(2) view created inline. Because that property is a single
     * instance, image loading stays capped at two threads across successive loads. A failing child
     * under the supervisor does not cancel its siblings.
     */
    private fun getNewImageContext(): CoroutineContext {
        imageJob?.cancel(CancellationException("newImageContext created new"))
        val mImageJob = SupervisorJob()
        imageJob = mImageJob
        return viewModelScope.coroutineContext +
            Dispatchers.Default.limitedParallelism(2) +
            mImageJob +
            handler +
            loadImagesDispatcher
    }

    /**
     * Same pattern as getNewImageContext, but on unbounded Dispatchers.Default. Each new thumbnail
     * pass cancels the one before it.
     */
    private fun getNewThumbnailContext(): CoroutineContext {
        thumbnailJob?.cancel(CancellationException("newThumbnailContext created new"))
        val mThumbnailJob = SupervisorJob()
        thumbnailJob = mThumbnailJob
        return viewModelScope.coroutineContext +
            Dispatchers.Default +
            mThumbnailJob +
            handler
    }

    /**
     * Created once so that every image load context shares the same two-thread limit.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val loadImagesDispatcher = Dispatchers.Default.limitedParallelism(2)

    /**
     * ALLOW_FACEBOOK is the constant false, so onAddPhotoClicked never offers FACEBOOK.
     */
    private val facebookEnabled by lazy { ALLOW_FACEBOOK }

    /**
     * Persisted in shared preferences. Once onUploadMethodSelected sets it to true, the guideline
     * popup is skipped on later calls, including in later sessions.
     */
    private var hasShownUploadPhotoGuide by PreferenceExtension(
        sharedPrefs,
        "has_shown_upload_photo_guide", false,
    )

    /**
     * Posted by setSingleViewSize. It is one of the inputs of mImageViewRefreshTrigger.
     */
    internal val singleViewSize = MutableLiveData<Point>()
    private val thumbnailViewSize = MutableLiveData<Point>() // ThumbnailView has certain size, preLoad image with that size

    /**
     * The master list: one Loading key per photo, in display order. Loading does not override
     * equals, so keys match only by identity. Replacing a photo with a new Loading for the same
     * uri still creates a new key and a new LiveData.
     */
    private val mInputPhotos = MutableLiveData<List<SingleImageView.Loading>>(emptyList())
    // index after loading next time
    private var mPendingIndex = -1
    /**
     * The page shown in the pager. It is written by onPageSelected, by the pending-index step, and
     * by uploadImages when the face photo is missing.
     */
    private val mCurrentIndex = MutableLiveData(0)
    /**
     * Starts DISABLED. It is recomputed from the photo count by the source added in init, and by
     * the completion handler in uploadImages.
     */
    private val mImageUploadStateLiveData = MediatorLiveData<ImageUploadState>(ImageUploadState.DISABLED)
    val imageUploadStateLiveData: LiveData<ImageUploadState> get() = mImageUploadStateLiveData
    private val mViewStateLiveData = MediatorLiveData<ViewState>(ViewState.EmptyPhotoState)
    val viewStateLiveData: LiveData<ViewState> get() = mViewStateLiveData

    // key, image view live data
    internal val mImageViewLiveDataMap = ConcurrentHashMap<SingleImageView.Loading, MutableLiveData<SingleImageView>>()
    // image view live data, the distinct source added to mImageViewRefreshTrigger for it
    private val mImageViewRefreshSources = ConcurrentHashMap<MutableLiveData<SingleImageView>, LiveData<SingleImageView>>()
    /**
     * Each emission of this mediator makes singleImageViewsLiveData restart the image load through
     * switchMap.
     */
    private val mImageViewRefreshTrigger = mediatorLiveDataOf<Unit>(singleViewSize, mInputPhotos) {}

    /**
     * Set in onImageMatrixUpdated. It is paired with the latest image list to rebuild the dynamic
     * thumbnails.
     */
    private val mThumbnailRefreshTrigger = MediatorLiveData<Unit>()
    /**
     * Keyed by photo uuid. onImageMatrixUpdated removes a photo's entry so that a transformed
     * photo does not keep a stale thumbnail.
     */
    internal val mThumbnailCache = ConcurrentHashMap<UUID, Bitmap>()

    // key: position, value: image id, modified
    private val mBackendPhotos = ConcurrentHashMap<Int, Pair<String, Boolean>>()
    // key: image uri, value: file name
    internal val mBackendPhotoFileNames = ConcurrentHashMap<Uri, String>()

    /**
     * Each triple is (position, uri, file name). List order is not position order, so index-based
     * lookups first sort by position. Photos added in this session get an empty file name.
     */
    private var displayedPhotos: MutableList<Triple<Int, Uri, String>> = mutableListOf()
    /**
     * A queue of backend photos not yet shown. onDeleteSuccess moves its head into displayedPhotos
     * when a displayed photo is deleted.
     */
    private var undisplayedPhotos: MutableList<Triple<Int, Uri, String>> = mutableListOf()

    /**
     * Each read builds a new distinct wrapper, so an observer should keep the instance it
     * subscribed to. Posting the same index twice notifies it only once.
     */
    val currentIndex: LiveData<Int> get() = mCurrentIndex.distinctUntilChanged()
    /**
     * Only the last photo can be deleted, and never the first. For example, with 3 photos index 2
     * gives true and index 1 gives false; with a single photo index 0 gives false.
     */
    private val mAllowDeletion = mediatorLiveDataOf(mInputPhotos, mCurrentIndex) {
        val total = mInputPhotos.value?.size ?: 0
        val index = mCurrentIndex.value ?: 0
        index != 0 && index == total - 1
    }

    /**
     * Reset by onViewReady. Set by user adds and replacements, but not by refills from the
     * backend. uploadImages uses it to decide whether an EDIT session changed anything.
     */
    private var mNewPhotoAdded = false
    // save memory
    private val mRectF = RectF()

    ///////////////////////
    // begin: image source
    ///////////////////////
    val singleImageViewsLiveData: LiveData<List<SingleImageView>> by lazy {
        // Each trigger emission drops the previous inner LiveData and builds a new one. Building
        // it calls getNewImageContext, which cancels the old load.
        mImageViewRefreshTrigger.switchMap {
            getLoadImagesLiveData()
        }
    }
    ///////////////////////
    // end: image source
    ///////////////////////


    ///////////////////////
    // begin: thumbnail views
    ///////////////////////
    val dynamicThumbnailViewsLiveData: LiveData<List<ThumbnailView>> = ThrottledLiveData(
        mThumbnailRefreshTrigger.zipWith(singleImageViewsLiveData) { _, images -> images },
        1000L,
    ).switchMap {
        // The thumbnail trigger is zipped with the image list and throttled with a 1000L interval.
        // Each surviving emission starts loadDynamicThumbnailLiveData, whose fresh context cancels
        // the previous thumbnail pass.
        loadDynamicThumbnailLiveData(it)
    }

    /**
     * Builds the thumbnail strip from the gallery list, then pads it with Empty slots and a
     * trailing Add slot until the photo limit is reached.
     */
    val thumbnailViewsLiveData: LiveData<List<ThumbnailView>> by lazy {
        singleImageViewsLiveData.map { images ->
            val imageCount = images.size
            // Applies the same rule as mAllowDeletion, but to each thumbnail's own index rather
            // than to the current page.
            fun shouldAllowDelete(index: Int) = index != 0 && index == imageCount - 1
            val thumbnailViews = mutableListOf<ThumbnailView>()
            thumbnailViews.addAll(
                images.mapIndexed { index, image ->
                    val allowDelete = shouldAllowDelete(index)
                    // A thumbnail for a photo that is still loading carries no uri or bitmap.
                    when (image) {
                        is SingleImageView.Image -> ThumbnailView.Image(
                            image.uri,
                            allowDelete,
                            image.zoomImageData.imageBitmap,
                        )

                        is SingleImageView.Loading -> ThumbnailView.Loading
                    }
                },
            )
            val start = imageCount
            // Worked example with MAX_NUM_PHOTOS = 5 and 3 images: start is 3 and end is 6, so i =
            // 3 and 4 add Empty and i = 5 adds Add, giving 6 entries. With 5 images, end is 5 and
            // nothing is appended, so the Add slot disappears.
            val end = if (imageCount == MAX_NUM_PHOTOS) MAX_NUM_PHOTOS else MAX_NUM_PHOTOS + 1
            for (i in start until end) {
                if (i == MAX_NUM_PHOTOS) {
                    thumbnailViews.add(ThumbnailView.Add)
                } else {
                    thumbnailViews.add(ThumbnailView.Empty)
                }
            }
            logcat("thumbnailViews: ${thumbnailViews.size}: ${thumbnailViews.joinToString { it.javaClass.simpleName }}", TAG)
            thumbnailViews
        }
    }
    ///////////////////////
    // end: thumbnail views
    ///////////////////////

    init {
        // Recomputes the view state whenever any of its sources changes. No photos gives
        // EmptyPhotoState. Photos with no loaded gallery entry yet gives ImageLoading. Otherwise
        // the result is ImagesReady. The face status always comes from the first gallery entry: on
        // page 0 it is that Image's status, or REQUIRED while it is still Loading. Every other
        // page gets NOT_REQUIRED.
        val f: Observer<Any?> = Observer {
            val photos = mInputPhotos.value
            val gallery = singleImageViewsLiveData.value
            if (photos == null || photos.isEmpty()) {
                mViewStateLiveData.postValue(ViewState.EmptyPhotoState)
            } else {
                val imageView = gallery?.firstOrNull()
                if (imageView == null) {
                    mViewStateLiveData.postValue(ViewState.ImageLoading)
                } else {
                    val index = mCurrentIndex.value
                    // Before any upload state has been set, the view treats upload as ENABLED.
                    val uploadState = mImageUploadStateLiveData.value ?: ImageUploadState.ENABLED
                    val allowDelete = mAllowDeletion.value ?: false
                    val facePhotoStatus = if (index == 0 && imageView is SingleImageView.Image) {
                        imageView.facePhotoStatus
                    } else if (index == 0) {
                        FacePhotoStatus.REQUIRED
                    } else {
                        FacePhotoStatus.NOT_REQUIRED
                    }
                    mViewStateLiveData.postValue(
                        ViewState.ImagesReady(facePhotoStatus, allowDelete, uploadState),
                    )
                }
            }
        }
        // Registering the same observer on all five sources means any one of them recomputes the
        // whole state. postValue lets it deliver from any thread.
        mViewStateLiveData.addSource(mAllowDeletion, f)
        mViewStateLiveData.addSource(mInputPhotos, f)
        mViewStateLiveData.addSource(mCurrentIndex, f)
        mViewStateLiveData.addSource(mImageUploadStateLiveData, f)
        mViewStateLiveData.addSource(singleImageViewsLiveData, f)

        // Derives the upload state from the photo count: 0 photos is DISABLED, 1 to MAX_NUM_PHOTOS
        // is ENABLED, and more is DISABLED. A running upload keeps UPLOADING, so list edits during
        // the upload do not re-enable the button. The completion handler in uploadImages restores
        // the state afterwards.
        mImageUploadStateLiveData.addSource(mInputPhotos) { photos ->
            if (mImageUploadStateLiveData.value == ImageUploadState.UPLOADING) {
                return@addSource
            }
            mImageUploadStateLiveData.value = if (photos.isNullOrEmpty()) {
                ImageUploadState.DISABLED
            } else {
                if (photos.size > MAX_NUM_PHOTOS) {
                    ImageUploadState.DISABLED
                } else {
                    ImageUploadState.ENABLED
                }
            }
        }
    }

    /**
     * Each triple is (position, uri, file name). mBackendPhotos is reset, but
     * mBackendPhotoFileNames only gains entries. Example: [(2, b, "y"), (1, a, "x")] posts keys
     * for [a, b] with source BACKEND, while displayedPhotos keeps the given order.
     */
    fun setInitialImages(list: List<Triple<Int, Uri, String>>) {
        mBackendPhotos.clear() // Clear existing contents if any
        displayedPhotos = list.toMutableList()
        list.forEach { triple ->
            mBackendPhotos[triple.first] = Pair(triple.third, false)
            mBackendPhotoFileNames[triple.second] = triple.third
        }
        logcat("mBackendPhotos=$mBackendPhotos", "sdfsdsgrrgrrg")
        val sortedImages = list.sortedBy { it.first }
        val loadingImages = sortedImages.map { SingleImageView.Loading(it.second, Source.BACKEND) }
        mInputPhotos.postValue(loadingImages)
    }

    /**
     * Replaces the refill queue that onDeleteSuccess consumes.
     */
    fun setUndisplayedPhotos(photos: List<Triple<Int, Uri, String>>) {
        undisplayedPhotos = photos.toMutableList()
    }

    /**
     * Returns null when the index is out of range, or when the loader has not yet created that
     * photo's LiveData.
     */
    fun getZoomImageViewLiveDataForIndex(index: Int): MutableLiveData<SingleImageView>? {
        return mInputPhotos.value?.getOrNull(index)?.let { key ->
            mImageViewLiveDataMap[key]
        }
    }

    /**
     * The controller is bound to a position, not a photo. It resolves the key on every call, so
     * after a swap or delete it acts on whichever photo now sits at that position.
     */
    fun getZoomImageViewControllerForIndex(index: Int): ZoomImageView.ZoomImageViewController {
        return ZoomImageViewControllerImpl(index)
    }

    fun onViewReady(from: RegisterPhotosFragment.Companion.From) {
        this.from = from
        this.mNewPhotoAdded = false
        logcat("onViewReady, from:$from", TAG)
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun onPageSelected(position: Int) {
        mCurrentIndex.value = position
    }

    /**
     * A replaceIndex of -1 means adding a photo; any other value is passed through so the picker
     * result can replace that slot.
     */
    fun onAddPhotoClicked(replaceIndex: Int = -1) {
        val methods = mutableListOf(Source.CAMERA, Source.GALLERY)
        if (facebookEnabled) {
            methods += Source.FACEBOOK
        }
        postEvent(RegisterPhotosEvent.OnShowUploadMethodSelections(methods, replaceIndex))
    }

    /**
     * The first call ever only shows the guideline popup, carrying the chosen method so the flow
     * can continue. Later calls open the picker for a single photo.
     */
    fun onUploadMethodSelected(method: Source, replaceIndex: Int = -1) {
        if (!hasShownUploadPhotoGuide) {
            hasShownUploadPhotoGuide = true
            postEvent(RegisterPhotosEvent.ShowPhotoGuidelinePopup(method))
        } else {
            getRemainingPhotoSlots()
            postEvent(
                RegisterPhotosEvent.ShowPhotoPicker(
                    method, 1, replaceIndex
                )
            )
        }
    }

    fun setSingleViewSize(width: Int, height: Int) {
        logcat("setGalleryViewSize: new:$width*$height old:${thumbnailViewSize.value?.let { "${it.x}*${it.y}" }}", TAG)
        singleViewSize.postValue(Point(width, height))
    }

    fun setThumbnailViewSize(width: Int, height: Int) {
        logcat("setThumbnailViewSize: new:$width*$height old:${thumbnailViewSize.value?.let { "${it.x}*${it.y}" }}", TAG)
        thumbnailViewSize.postValue(Point(width, height))
    }

    /**
     * REPLACE is always offered. DELETE is added only for the last photo when it is not the first.
     * Example: with 4 photos, index 3 gets both and index 2 gets only REPLACE. With no index or no
     * photos, no event is posted.
     */
    fun onEditClicked() {
        val index = mCurrentIndex.value
        if (null == index) {
            return
        }
        val size = mInputPhotos.value?.size
        if (size == null || size <= 0) {
            logerr("onEditClicked, total:$size", TAG)
            return
        }
        val options = if (index != 0 && index == size - 1) {
            mutableListOf(EditOption.REPLACE, EditOption.DELETE)
        } else {
            mutableListOf(EditOption.REPLACE)
        }
        postEvent(RegisterPhotosEvent.ShowEditOption(index, options))
    }

    /**
     * For user picks, the new photo becomes the pending page and is appended to displayedPhotos
     * with the next position number and an empty file name. Backend refills (isFromBackend true)
     * leave mNewPhotoAdded and displayedPhotos alone, because onDeleteSuccess has already added
     * the triple.
     */
    fun onPhotoSelected(method: Source, uri: Uri, isFromBackend: Boolean = false) {
        modifyImages {
            it.add(SingleImageView.Loading(uri, method))
            mNewPhotoAdded = mNewPhotoAdded || !isFromBackend
            when {
                !isFromBackend -> {
                    mPendingIndex = it.size - 1
                    displayedPhotos.add(Triple(displayedPhotos.size, uri, ""))
                }
            }
        }
    }

    /**
     * Position numbers continue from the current size. With 2 entries, adding [u, v] appends (2,
     * u, "") and (3, v, ""). The pending page becomes the last added photo.
     */
    fun onPhotoSelected(method: Source, uris: List<Uri>) {
        modifyImages {
            it.addAll(uris.map { uri -> SingleImageView.Loading(uri, method) })
            mPendingIndex = it.size - 1
            mNewPhotoAdded = true
            uris.map { uri -> displayedPhotos.add(Triple(displayedPhotos.size, uri, "")) }
        }
    }

    /**
     * Only the key is removed here. In EDIT mode, a photo with a backend file name also launches
     * deletePhotoFile with this view model as listener, and displayedPhotos is updated later in
     * onDeleteSuccess. Photos added in this session have an empty name, so no delete is launched
     * for them. Out-of-range indexes change nothing but still repost the list.
     */
    fun deletePhotoAtIndex(index: Int) {
        modifyImages { images ->
            if (index in 0 ..< images.size) {
                // sort based on the integer
                val sortedDisplayedImages = displayedPhotos.sortedBy { it.first }
                // check status of from
                if (from == RegisterPhotosFragment.Companion.From.EDIT) {
                    val fileName = sortedDisplayedImages[index].third
                    if (fileName.isNotEmpty()) {
                        viewModelScope.launch { deletePhotoFile(this@RegisterPhotosViewModel, fileName) }
                    }
                }
                images.removeAt(index)
            }
        }
    }

    /**
     * The new triple keeps the slot's old file name, and mBackendPhotoFileNames maps the new uri
     * to that name. A fresh Loading key means a new LiveData, so the replacement is loaded from
     * scratch.
     */
    fun replacePhoto(index: Int, uri: Uri, source: Source) {
        modifyImages {
            if (index in 0 until it.size) {
                val fileName = displayedPhotos.getOrNull(index)?.third ?: ""
                displayedPhotos[index] = Triple(index + 1, uri, fileName)
                mBackendPhotoFileNames[uri] = fileName
                it[index] = SingleImageView.Loading(uri, source)
                mNewPhotoAdded = true
            }
        }
    }

    /**
     * Besides reordering the keys, exchanges the position numbers of the two triples so that
     * sorting displayedPhotos by position mirrors the key list. Example: sorted [(0, a), (1, b),
     * (2, c)] with swap(0, 2) gives a position 2 and c position 0. indexOf finds each triple by
     * data-class equality.
     */
    fun swapPhoto(first: Int, second: Int) {
        modifyImages { images ->
            images.swap(first, second)
            val sorted = displayedPhotos.sortedBy { it.first }
            val a = sorted.getOrNull(first)
            val b = sorted.getOrNull(second)
            if (a != null && b != null) {
                displayedPhotos[displayedPhotos.indexOf(a)] = a.copy(first = b.first)
                displayedPhotos[displayedPhotos.indexOf(b)] = b.copy(first = a.first)
            }
        }
    }

    /**
     * Applies a matrix edit only to a fully loaded Image whose zoom data is Full; Loading or
     * PreLoad photos are ignored. The block works on a copy, and a new Image is posted only if the
     * result differs. Matrix equality compares values, so a no-op edit posts nothing. clone keeps
     * the uuid.
     */
    private fun onModifyMatrix(
        position: Int? = mCurrentIndex.value,
        block: Matrix.(SingleImageView.Image, ZoomImageView.ZoomImageData) -> Unit,
    ) {
        // The default position is read when the call is made, so it is the page current at that
        // moment.
        val index = position ?: return
        // asset that modify only apply to images
        val imageViewLiveData = getImageViewLiveDataAtIndex(index) ?: return
        val imageView = imageViewLiveData.value
        if (imageView !is SingleImageView.Image) {
            return
        }
        val imageData = imageView.zoomImageData
        if (imageData !is ZoomImageView.ZoomImageData.Full) {
            return
        }
        val imageMatrix = imageData.imageMatrix
        // Copying keeps the published Image's matrix unchanged, which is what makes the comparison
        // below meaningful.
        val newMatrix = Matrix(imageMatrix)
        newMatrix.block(imageView, imageData)
        if (imageMatrix != newMatrix) {
            logcat("onModifyMatrix: $index, \nnew:$newMatrix \nold:$imageMatrix", TAG)
            imageViewLiveData.postValue(
                imageView.clone(
                    zoomImageData = imageData.clone(imageMatrix = newMatrix),
                ),
            )
        }
    }

    /**
     * The bitmap bounds are mapped through the current matrix, and the pivot sits at the centre of
     * the mapped bounds. For example, a 400×300 bitmap under the identity matrix flips about
     * (200, 150), so x becomes 400 − x.
     */
    fun onFlipHorizontal() {
        onModifyMatrix { imageView, _ ->
            val (w, h) = imageView.zoomImageData.imageBitmap.let { Pair(it.width, it.height) }
            mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
            // mapRect overwrites mRectF with the bitmap's bounds as currently displayed, so the
            // pivot follows earlier flips and rotations.
            mapRect(mRectF)
            logcat("onRotateClockwise: $mRectF", TAG)
            postScale(-1f, 1f, mRectF.centerX(), mRectF.centerY())
        }
    }

    /**
     * Same pivot rule as onFlipHorizontal, but on the y axis. A 400×300 bitmap under the identity
     * matrix flips about (200, 150), so y becomes 300 − y.
     */
    fun onFlipVertical() {
        onModifyMatrix { imageView, _ ->
            val (w, h) = imageView.zoomImageData.imageBitmap.let { Pair(it.width, it.height) }
            mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
            mapRect(mRectF)
            logcat("onRotateClockwise: $mRectF", TAG)
            postScale(1f, -1f, mRectF.centerX(), mRectF.centerY())
        }
    }

    /**
     * Rotates 90 degrees about the centre of the displayed bounds. For a 400×300 bitmap under the
     * identity matrix, the pivot is (200, 150) and the bounds become (50, −50)–(350, 350): the
     * same centre, now 300 wide and 400 tall.
     */
    fun onRotateClockwise() {
        onModifyMatrix { imageView, _ ->
            val (w, h) = imageView.zoomImageData.imageBitmap.let { Pair(it.width, it.height) }
            mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
            mapRect(mRectF)
            logcat("onRotateClockwise: $mRectF", TAG)
            postRotate(90f, mRectF.centerX(), mRectF.centerY())
        }
    }


    /**
     * Runs only in the ENABLED state. The first photo must be loaded with a DETECTED face;
     * otherwise the user is sent to page 0 and notified. An EDIT session with no new and no
     * modified photo reports success with an empty list and makes no network call. Otherwise every
     * photo is uploaded in parallel, failed items (null) are dropped, and the list is either
     * stored in preferences (awsOnly) or sent through updatePhotos.
     */
    fun uploadImages(awsOnly: Boolean = false) {
        logcat("uploadImages called, awsOnly:$awsOnly", TAG)
        if (mImageUploadStateLiveData.value != ImageUploadState.ENABLED) {
            logerr("uploadImages skipped, mImageUploadStateLiveData:${mImageUploadStateLiveData.value}", TAG)
            return
        }
        // A first photo that is missing or still loading counts as REQUIRED, so the upload is
        // blocked.
        val facePhotoStatus = (getZoomImageViewLiveDataForIndex(0)?.value as? SingleImageView.Image)?.facePhotoStatus
            ?: FacePhotoStatus.REQUIRED
        if (facePhotoStatus != FacePhotoStatus.DETECTED) {
            postEvent(RegisterPhotosEvent.NotifyFacePhotoRequired)
            mCurrentIndex.postValue(0)
            return
        }
        // imageModified is set through the zoom controller's setImageModified.
        val anyModified = singleImageViewsLiveData.value?.any { it is SingleImageView.Image && it.imageModified } ?: false
        logcat("uploadImages, anyModified:$anyModified", TAG)
        if (from == RegisterPhotosFragment.Companion.From.EDIT && !mNewPhotoAdded && !anyModified) {
            postEvent(RegisterPhotosEvent.UploadSucceeded(emptyList()))
            return
        }
        // With Unconfined, the coroutine starts on the calling thread and runs until its first
        // suspension, so UPLOADING is posted right away.
        viewModelScope.launch(Dispatchers.Unconfined) {
            logcat("done clicked", TAG)
            mImageUploadStateLiveData.postValue(ImageUploadState.UPLOADING)
            logcat("mBackendPhotoFileNames=$mBackendPhotoFileNames, mBackendPhotos=$mBackendPhotos", "sdfsdsgrrgrrg")
            // If there is no list, the coroutine ends here. The completion handler below still
            // restores the state.
            val imageViews = mInputPhotos.value ?: return@launch
            val recentUploadFileNames: List<UserProfilePhoto> = imageViews
                .pmapIndexed { index, input -> uploadImage(index, input) }
                .filterNotNull()
            // The awsOnly path stores the uploaded list in preferences, reads it back only to log
            // whether the round trip matched, and reports success without calling updatePhotos or
            // clearing mBackendPhotos.
            if (awsOnly) {
                setRegisterPhotosToAddForNewCroppedPhotos(sharedPrefs, recentUploadFileNames)
                val registerPhotosToAddForNewCroppedPhotos =
                    getRegisterPhotosToAddForNewCroppedPhotos(sharedPrefs)
                logcat("same:${registerPhotosToAddForNewCroppedPhotos == recentUploadFileNames}, ${registerPhotosToAddForNewCroppedPhotos.joinToString()}")
                postEvent(RegisterPhotosEvent.UploadSucceeded(recentUploadFileNames))
                logcat("done clicked finished, ${recentUploadFileNames.size}: ${recentUploadFileNames.joinToString()}", TAG)
                return@launch
            }
            try {
                val result = apiInteractor.updatePhotos(recentUploadFileNames)
                logcat("updatePhotos isSuccess:${result.isSuccess} result:$result", TAG)
                // An unsuccessful result is turned into an exception so that it goes through the
                // same UploadFailed path as thrown errors.
                if (!result.isSuccess) throw IllegalStateException("updatePhotos failed: $result")
                // Backend positions are cleared only after updatePhotos succeeds. Any exception
                // instead reports UploadFailed.
                mBackendPhotos.clear() // Clear the old data
                postEvent(RegisterPhotosEvent.UploadSucceeded(recentUploadFileNames))
            } catch (e: Exception) {
                postEvent(RegisterPhotosEvent.UploadFailed(e))
            }
        }.invokeOnCompletion {
            // Runs after success, failure, early return or cancellation. It applies the same count
            // rule as the init source, which ignored list changes while UPLOADING. Example: 3
            // photos gives ENABLED; 0 gives DISABLED.
            val photos = mInputPhotos.value
            mImageUploadStateLiveData.postValue(
                if (photos.isNullOrEmpty() || photos.size > MAX_NUM_PHOTOS) {
                    ImageUploadState.DISABLED
                } else {
                    ImageUploadState.ENABLED
                },
            )
        }
    }

    /**
     * Returns the existing LiveData for a key, or creates, seeds (when onCreate is given),
     * registers and stores a new one. It runs on the main thread because
     * MediatorLiveData.addSource must be called there. The distinct wrapper is added with an empty
     * observer, which keeps it observed while the trigger is active but never sets a trigger value
     * itself. putIfAbsent makes a concurrent creator get the first stored instance.
     */
    private suspend fun getOrCreateImageViewLiveData(
        key: SingleImageView.Loading,
        onCreate: (() -> SingleImageView)? = null,
    ): MutableLiveData<SingleImageView> = withContext(Dispatchers.Main) {
        // this maybe called in coroutine, we limit thread to main thread so there won't be crash here
        val value = mImageViewLiveDataMap[key]
        if (null != value) {
            return@withContext value
        }
        val liveData = MutableLiveData<SingleImageView>()
        val loadingImage = onCreate?.invoke()
        if (loadingImage != null) {
            liveData.value = loadingImage
        }
        val source = liveData.distinctUntilChanged()
        mImageViewRefreshSources[liveData] = source
        mImageViewRefreshTrigger.addSource(source) {}
        mImageViewLiveDataMap.putIfAbsent(key, liveData) ?: liveData
    }

    /**
     * Returns null for an out-of-range position or for a key the loader has not reached yet.
     */
    private fun getImageViewLiveDataAtIndex(position: Int): MutableLiveData<SingleImageView>? {
        val photos = mInputPhotos.value ?: return null
        return if (position in 0 until photos.size) {
            mImageViewLiveDataMap[photos[position]]
        } else {
            null
        }
    }

    private fun doOnImageViewLiveDataAtIndex(index: Int, block: (SingleImageView) -> SingleImageView?) {
        val imageViewLiveData = getImageViewLiveDataAtIndex(index) ?: return
        val imageView = imageViewLiveData.value ?: return
        val newImageView = block(imageView) ?: return
        if (imageView != newImageView) {
            imageViewLiveData.postValue(newImageView)
        }
    }

    /**
     * Copy-on-write: the block edits a fresh ArrayList and the copy is posted, so the published
     * list is never mutated. synchronized keeps edits from running at the same time. Because of
     * postValue, mInputPhotos.value changes only once the main thread delivers the post.
     */
    private fun modifyImages(block: (MutableList<SingleImageView.Loading>) -> Unit) {
        synchronized(this) {
            val photos = ArrayList(mInputPhotos.value ?: emptyList())
            block(photos)
            mInputPhotos.postValue(photos)
        }
    }

    /**
     * Example: with MAX_NUM_PHOTOS = 5 and 3 photos, 2 slots remain. The result goes negative if
     * the list ever exceeds the limit.
     */
    private fun getRemainingPhotoSlots(): Int {
        val totalPhotos = mInputPhotos.value?.size ?: 0
        return MAX_NUM_PHOTOS - totalPhotos
    }

    /**
     * Logs every event with its sync flag before passing it to the base class.
     */
    override fun postEvent(event: RegisterPhotosEvent, sync: Boolean) {
        logcat("postEvent:$event sync:$sync", TAG)
        super.postEvent(event, sync)
    }

    /**
     * Each call builds a new thumbnail context, cancelling any thumbnail pass still running. The
     * images list is passed to LoadDynamicThumbnailLiveData together with this LiveDataScope.
     */
    private fun loadDynamicThumbnailLiveData(images: List<SingleImageView>?): LiveData<List<ThumbnailView>> =
        liveData(
            getNewThumbnailContext(),
            block = { LoadDynamicThumbnailLiveData(images, this@RegisterPhotosViewModel)(this) },
        )

    /**
     * An empty list clears every per-photo LiveData and emits an empty gallery. Otherwise it
     * prunes LiveData whose keys left the list, makes sure each key has a LiveData holding at
     * least a Loading placeholder, and emits those current values at once. Photos already loaded
     * keep their Image, so the UI never falls back to placeholders for them. It then applies the
     * pending page and emits the fully loaded list.
     */
    private fun getLoadImagesLiveData(): LiveData<List<SingleImageView>> =
        liveData(getNewImageContext()) {
            val photos = mInputPhotos.value
            if (photos.isNullOrEmpty()) {
                mImageViewLiveDataMap.clear()
                emit(emptyList())
                return@liveData
            }
            // remove invalid liveData
            mImageViewLiveDataMap
                .keys
                .filter { !photos.contains(it) }
                .forEach { key ->
                    mImageViewLiveDataMap.remove(key)?.let { liveData ->
                        // the source added for it is its distinct wrapper; removeSource, like
                        // addSource, must run on the main thread
                        mImageViewRefreshSources.remove(liveData)?.let { source ->
                            withContext(Dispatchers.Main) { mImageViewRefreshTrigger.removeSource(source) }
                        }
                    }
                }
            // These lists run parallel to photos: the LiveData to update and the value currently
            // shown for each photo, index for index.
            val liveDataToUpdate = arrayListOf<MutableLiveData<SingleImageView>>()
            val imageToLoad = arrayListOf<SingleImageView>()
            var hasImage = false
            for (loadingImage in photos) {
                val liveData = getOrCreateImageViewLiveData(loadingImage)
                var currentValue = liveData.value
                if (currentValue == null) {
                    currentValue = SingleImageView.Loading(loadingImage.uri, loadingImage.source)
                    liveData.postValue(currentValue)
                }
                hasImage = true
                liveDataToUpdate += liveData
                imageToLoad += currentValue
            }
            // This first emission lets the pager and thumbnails show every slot before any
            // decoding finishes.
            emit(imageToLoad)

            // Posted only after the list is emitted, so the pager already has the new page when it
            // moves there.
            if (mPendingIndex != -1) {
                mCurrentIndex.postValue(mPendingIndex)
                mPendingIndex = -1
            }

            if (!hasImage) {
                return@liveData
            }

            // LoadImagesBlock receives the keys, their LiveData and the current values. Its
            // deferred results are awaited and emitted as one list that replaces the placeholders.
            val loadedImages = coroutineScope {
                LoadImagesBlock(photos, liveDataToUpdate, imageToLoad, this@RegisterPhotosViewModel)(this)
            }

            emit(loadedImages.awaitAll())
        }

    /**
     * Finds the deleted photo by file name in position order, then drops its uri mapping and its
     * triple. If the refill queue is not empty, its head is appended to displayedPhotos,
     * registered in mBackendPhotos under key 5 and in the file-name map, and added as a BACKEND
     * photo. That photo neither counts as new nor becomes the pending page. A name that is not
     * found changes nothing.
     */
    override fun onDeleteSuccess(fileName: String) {
        val sortedDisplayedImages = displayedPhotos.sortedBy { it.first }
        val photoIndex = sortedDisplayedImages.indexOfFirst {
            it.third == fileName
        }
        if (photoIndex == -1) return
        mBackendPhotoFileNames.remove(displayedPhotos.sortedBy { it.first }.get(photoIndex).second)
        displayedPhotos.remove(sortedDisplayedImages[photoIndex])
        if (undisplayedPhotos.isNotEmpty()) {
            displayedPhotos.add(undisplayedPhotos[0])
            undisplayedPhotos.removeAt(0)
            mBackendPhotos[5] = Pair(displayedPhotos.last().third, false)
            mBackendPhotoFileNames[displayedPhotos.last().second] = displayedPhotos.last().third
            onPhotoSelected(
                Source.BACKEND,
                displayedPhotos.last().second,
                true,
            )
        }
    }


    companion object {
        private const val TAG = "RegisterPhotosViewModel"
        private const val ALLOW_FACEBOOK = false
        private const val ALLOW_INSTAGRAM = false

        /**
         * MAX_NUM_PHOTOS is the size of this list, so adding or removing a mask changes the photo
         * limit and the number of thumbnail slots.
         */
        internal val PREDEFINED_MASK_RES_ID = listOf(
            MaskPreloadInfo(R.drawable.upload_photo_mask_1, true, 1, RectF(0.08f, 0.02f, 0.08f, 0.02f)),
            MaskPreloadInfo(R.drawable.upload_photo_mask_2, false, 2, RectF(0.10f, 0.08f, 0.10f, 0.23f)),
            MaskPreloadInfo(R.drawable.upload_photo_mask_3,false,  3, RectF(0.08f, 0.02f, 0.08f, 0.02f)),
            MaskPreloadInfo(R.drawable.upload_photo_mask_4, false,  4, RectF(0.08f, 0.20f, 0.08f, 0.20f)),
            MaskPreloadInfo(R.drawable.upload_photo_mask_5, true,  5, RectF(0.08f, 0.02f, 0.08f, 0.02f)),
        )
        val MAX_NUM_PHOTOS = PREDEFINED_MASK_RES_ID.size
    }

    /**
     * One-shot events for the fragment, sent through postEvent.
     */
    sealed class RegisterPhotosEvent : BaseEvent {
        data class ShowPhotoPicker(
            val method: Source,
            val numOfPhotos: Int,
            val replaceIndex: Int,
        ) : RegisterPhotosEvent()

        data class ShowEditOption(
            val editIndex: Int,
            val options: List<EditOption>,
        ) : RegisterPhotosEvent()

        data class ShowPhotoGuidelinePopup(
            val continueWithUpload: Source? = null,
        ) : RegisterPhotosEvent()

        data class UploadSucceeded(val photos: List<UserProfilePhoto>) : RegisterPhotosEvent()
        data class UploadFailed(val e: Exception) : RegisterPhotosEvent()
        data class OnShowUploadMethodSelections(
            val methods: List<Source>,
            val replaceIndex: Int = -1,
        ) : RegisterPhotosEvent()

        object NotifyFacePhotoRequired : RegisterPhotosEvent()
    }

    /**
     * Neither subclass overrides equals, so two instances are equal only if they are the same
     * object. That identity is what mInputPhotos keys, distinctUntilChanged and the != checks rely
     * on. toImage and clone keep the uuid unless newId is set, so uuid-keyed caches still match
     * after a photo loads or is edited.
     */
    sealed class SingleImageView(
        val uri: Uri,
        val source: Source,
        val uuid: UUID = UUID.randomUUID(),
    ) {
        class Image(
            uri: Uri,
            source: Source,
            val originalImageSize: Point,
            val facePhotoStatus: FacePhotoStatus,
            val zoomImageData: ZoomImageView.ZoomImageData,
            val imageModified: Boolean = false,
            uuid: UUID = UUID.randomUUID(),
        ) : SingleImageView(
            uri,
            source,
            uuid,
        ) {
            fun clone(
                uri: Uri = this.uri,
                source: Source = this.source,
                facePhotoStatus: FacePhotoStatus = this.facePhotoStatus,
                zoomImageData: ZoomImageView.ZoomImageData = this.zoomImageData,
                imageModified: Boolean = this.imageModified,
                newId: Boolean = false,
            ): Image = Image(
                uri,
                source,
                originalImageSize,
                facePhotoStatus,
                zoomImageData,
                imageModified,
                uuid = if (newId) UUID.randomUUID() else this.uuid,
            )

            /**
             * True while the image holds PreLoad zoom data rather than Full data. onModifyMatrix
             * skips such images.
             */
            fun isPreLoading() = zoomImageData is ZoomImageView.ZoomImageData.PreLoad

            override fun toString(): String =
                super.toString() + ", facePhotoStatus:$facePhotoStatus, imageModified:$imageModified, zoomImageData:$zoomImageData"
        }

        class Loading(
            uri: Uri,
            source: Source,
            uuid: UUID = UUID.randomUUID(),
        ) : SingleImageView(uri, source, uuid) {
            fun toImage(
                originalImageSize: Point,
                facePhotoStatus: FacePhotoStatus,
                zoomImageData: ZoomImageView.ZoomImageData,
                imageModified: Boolean = false,
                newId: Boolean = false,
            ): Image =
                Image(
                    uri,
                    source,
                    originalImageSize,
                    facePhotoStatus,
                    zoomImageData,
                    imageModified,
                    uuid = if (newId) UUID.randomUUID() else this.uuid,
                )
        }

        /**
         * The 32-bit hash of the uuid, widened to Long, so values stay within the Int range.
         */
        val id: Long get() = uuid.hashCode().toLong()

        override fun toString(): String =
            "${javaClass.simpleName} - uri:$uri, source:$source"
    }

    sealed interface ThumbnailView {
        data class Image(
            val uri: Uri,
            val allowDelete: Boolean,
            val bitmap: Bitmap,
        ) : ThumbnailView

        object Loading : ThumbnailView

        object Add : ThumbnailView

        object Empty : ThumbnailView
    }

    sealed interface ViewState {
        data class ImagesReady(
            val facePhotoStatus: FacePhotoStatus,
            val allowDelete: Boolean,
            val imageUploadState: ImageUploadState,
        ) : ViewState

        object ImageLoading : ViewState
        object EmptyPhotoState : ViewState
    }

    /**
     * BACKEND has no title and keeps the default of -1.
     */
    enum class Source(val title: Int = -1, allowMultiSelection: Boolean = true) {
        CAMERA(R.string.lbl_take_camera_picture),
        GALLERY(R.string.lbl_choose_from_gallery),
        INSTAGRAM(R.string.lbl_choose_from_instagram),
        FACEBOOK(R.string.lbl_choose_from_facebook),
        BACKEND(),
    }

    enum class EditOption {
        REPLACE,
        DELETE,
    }

    enum class FacePhotoStatus {
        REQUIRED,
        NOT_REQUIRED,
        DETECTED,
    }

    enum class ImageUploadState {
        DISABLED,
        ENABLED,
        UPLOADING,
        DONE,
    }

    /**
     * Each call resolves the current key at this position, and then that key's LiveData, so a
     * stale position only logs an error and returns null.
     */
    private inner class ZoomImageViewControllerImpl(val position: Int) :
        ZoomImageView.ZoomImageViewController {
        private fun getKey() = mInputPhotos.value?.getOrNull(position)
        private fun getLiveData(): MutableLiveData<SingleImageView>? {
            val key = getKey()
            if (null == key) {
                logerr("ZoomImageViewControllerImpl position:$position liveData - key is null", TAG)
                return null
            }
            val liveData = mImageViewLiveDataMap[key]
            if (null == liveData) {
                logerr("ZoomImageViewControllerImpl position:$position liveData - unable to find liveData for key:$key", TAG)
            }
            return liveData
        }

        private fun getSingleImageView(): SingleImageView? = getKey()?.let {
            mImageViewLiveDataMap[it]?.value
        }

        /**
         * Runs inside modifyImages, so the edit happens under the same lock. It also reposts an
         * equal copy of the photo list, which notifies every observer of mInputPhotos. Non-Image
         * values, such as photos still loading, are left unchanged.
         */
        private fun modify(block: (SingleImageView.Image) -> SingleImageView.Image) {
            // directly modify the underline object and post the new value out
            modifyImages {
                val liveData = getLiveData()
                if (null == liveData) {
                    logerr("ZoomImageViewControllerImpl position:$position unable to find liveData for key:${getKey()}", TAG)
                    return@modifyImages
                }
                val singleImageView = liveData.value
                if (singleImageView !is SingleImageView.Image) {
                    logerr("ZoomImageViewControllerImpl position:$position value is not of type SingleImageView.Image:${liveData.value}", TAG)
                    return@modifyImages
                }
                val modified = block(singleImageView)
                logcat("ZoomImageViewControllerImpl position:$position modified: $modified", TAG)
                liveData.postValue(modified)
            }
        }

        override fun getZoomImageData(): ZoomImageView.ZoomImageData? =
            (getSingleImageView() as? SingleImageView.Image)?.zoomImageData

        override fun setZoomImageData(zoomImageData: ZoomImageView.ZoomImageData) {
            modify { it.clone(zoomImageData = zoomImageData) }
        }

        /**
         * A change made after the first load marks the backend entry at this photo's current
         * position as modified. If the uuid is not in the list, indexOfFirst gives -1 and nothing
         * is marked. The thumbnail cache entry is then dropped, and the refresh trigger is set
         * with setValue, so this must run on the main thread. A null key returns before the
         * trigger is set.
         */
        override fun onImageMatrixUpdated(matrix: Matrix?, initialLoad: Boolean) {
            val uuid = getKey()?.uuid
            logcat("ZoomImageViewControllerImpl position:$position uuid:$uuid initialLoad:$initialLoad onImageMatrixUpdated:$matrix", TAG)
            if (!initialLoad) {
                // find position in mInputPhotos with uuid
                val index = mInputPhotos.value?.indexOfFirst { it.uuid == uuid }
                if (index != null) {
                    mBackendPhotos[index]?.let {
                        mBackendPhotos[index] = Pair(it.first, true)
                    }
                }
            }
            mThumbnailCache.remove(uuid ?: return)
            mThumbnailRefreshTrigger.value = Unit
        }

        override fun setImageModified(modified: Boolean) {
            logcat("ZoomImageViewControllerImpl position:$position setImageModified:$modified", TAG)
            modify {
                it.clone(imageModified = modified)
            }
        }

        override fun setUpdater(
            updater: (ZoomImageView.ZoomImageData) -> Unit,
        ) {
            logcat("ZoomImageViewControllerImpl position:$position setUpdater:$updater", TAG)
        }

        override fun removeUpdater(
            updater: (ZoomImageView.ZoomImageData) -> Unit,
        ) {
            logcat("ZoomImageViewControllerImpl position:$position removeUpdater$updater", TAG)
        }
    }
}
