package co.dorsator.app.view.register.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.rootScope

/**
 * Fit to screen/scrollable/zoom image view
 *
 * scaletype is always matrix
 *
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), KoinComponent, CoroutineScope {

    /**
     * when set to true the image can be moved and zoomed by touch,
     * and the mask is limited to the view bounds.
     */
    var isInEdit = false

    /**
     * true once the image matrix was changed, reported to the controller
     */
    var imageModified = false
        /**
         * Only a real change is stored and forwarded, so the controller hears setImageModified
         * once per transition, not on every matrix update.
         */
        private set(value) {
            if (field != value) {
                field = value
                mController?.setImageModified(value)
            }
        }

    internal val bitmapUseCase: BitmapUseCase by getKoin().rootScope.inject()

    private var mController: ZoomImageViewController? = null

    /**
     * current scale of the image
     */
    private var mScale: Float = 1f

    /**
     * hit area for the touch delegate, taken from the view on init
     */
    private val mHitRect = Rect()

    /**
     * current mode
     */
    private var mMode: Mode = Mode.NONE

    // The 3x3 transformation matricies.
    private var mMatrix: Matrix? = null

    private var mMaskMatrix: Matrix? = null // matrix used for mask path:

    /**
     * Bitmap with image to display
     */
    private var mImageBitmap: Bitmap? = null

    private val mMatrixValue = FloatArray(9)

    /**
     * Paint for drawing the mask overlay
     */
    private val mMaskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        isFilterBitmap = true
        color = ContextCompat.getColor(context, R.color.photo_mask_background)
        style = Paint.Style.FILL
    }

    /** Colour of the mask overlay, set by the screens that show the photo. */
    var maskColour: Int
        get() = mMaskPaint.color
        @JvmName("setMaskColourValue") set(value) {
            mMaskPaint.color = value
            invalidate()
        }

    /**
     * Size of the Image view
     */
    private val mViewSize = Point()

    /**
     * position of View center
     */
    private val mViewCenter = PointF()

    // Unused
    private var originalImageViewWidth: Float? = null
    private var originalImageViewHeight: Float? = null

    /**
     * Margins around the mask inside zoomImageView, as fractions of the view size
     *
     * example: left 0.1 top 0.2 right 0.3 bottom 0.4, means
     * * left margin - 10% of total window width
     * * top margin - 20% of total window height
     * * right margin - 30% of total window width
     * * bottom margin - 40% of total window height
     */
    internal var mMaskPortion: RectF? = null

    private var screenIsFit = false
    private var mRecenterPending: Boolean = false
    private var mZoomImageDataChanged: Boolean = false

    /**
     * Kept as one lambda instance so removeUpdater receives the same object that setUpdater
     * registered.
     */
    private val updater: (ZoomImageData) -> Unit = { controllerZoomImageData: ZoomImageData ->
        setZoomImageData(controllerZoomImageData)
    }

    /**
     * mask drawing details - area (inside/outside) that will be masked
     */
    private var mMaskDrawPath: Path? = null

    private var mZoomImageData: ZoomImageData? = null

    /**
     * mask details info to draw
     */
    internal var mMaskInfo: MaskInfo? = null

    private val mScaleDetector = ScaleGestureDetector(context, ScaleGestureListener())
    private val mGestureListener = GestureListener()
    private val mGestureDetector = GestureDetectorCompat(context, mGestureListener)

    /**
     * our coroutine job
     */
    private val job: Job = SupervisorJob()

    /**
     * provide our coroutine context
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * set current mode
     */
    private fun setMMode(value: Mode) {
        if (mMode != value) {
            mMode = value
            msg { "mMode: $mMode" }
        }
    }

    init {
        // restore the view state
        isSaveEnabled = true
        scaleType = ImageView.ScaleType.MATRIX // it always should be matrix
        getHitRect(mHitRect)

        msg { "ZoomImageView init, bitmapUseCase:$bitmapUseCase" }

        parseAttributes(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again after a detach so controller updates reach the view.
        mController?.setUpdater(updater)

        // register a touch delegate on the parent
        (parent as? View)?.apply {
            touchDelegate = TouchDelegate(mHitRect, this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending mask loads started by setMaskType. Only the children are cancelled, so
        // loads launched after reattaching still run.
        job.cancelChildren()
        // Unregisters so the controller stops pushing ZoomImageData into a detached view.
        mController?.removeUpdater(updater)
    }

    /**
     * Get values from layout attributes
     */
    private fun parseAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView, 0, 0).apply {
            try {
                val isInEditValue = getBoolean(
                    R.styleable.ZoomImageView_isInEdit, isInEdit
                )

                val maskTypeValue = getInt(
                    R.styleable.ZoomImageView_maskType, -1
                )
                val maskColourValue = getColor(
                    R.styleable.ZoomImageView_maskColour, -1
                )

                if (maskTypeValue != -1) {
                    setMaskType(maskTypeValue)
                }
                // -1 doubles as the "not set" marker; as a colour int it is opaque white, so a
                // white maskColour attribute is treated as absent.
                if (maskColourValue != -1) {
                    setMaskColour(maskColourValue)
                }
                isInEdit = isInEditValue
            } catch (e: Exception) {
                logerr("parseAttributes: ${e.message}", TAG)
            } finally {
                recycle()
            }
        }
    }

    fun setMaskColour(@ColorInt colour: Int) {
        mMaskPaint.apply {
            this.color = colour
        }
        invalidate()
    }

    /**
     * set image bitmap from cropped view, set mask layout accordingly
     *
     * @param bitmap cropped image bitmap
     * @param maskType mask type to display (1..5)
     *
     */
    fun setCroppedImage(
        bitmap: Bitmap,
        maskType: Int,
    ) {
        msg {
            "setCroppedImage: bitmap:$bitmap, maskType:$maskType"
        }
        // The range matches the five entries in PREDEFINED_MASK_RES_ID; getMaskForType indexes
        // type - 1 and would throw outside it.
        if (maskType !in 1..5) {
            err {
                "maskType must be between 1..5, but $maskType"
            }
            return
        }
        // Zero margins on every side, so the mask is scaled to the largest size that fits the
        // view.
        mMaskPortion = RectF()
        // prepare to recenter the view once image size is known
        mRecenterPending = true

        setMaskType(maskType, RectF())

        setImageBitmap(bitmap)
        mZoomImageDataChanged = true

        // need to repaint with updated bitmap, matrix and mask
        invalidate()

        // invalidate only schedules a draw, so clearing both matrices here still takes effect: the
        // next onPreDraw refits the image and recomputes the mask matrix.
        mMatrix = null
        mMaskMatrix = null
    }


    /**
     * load the predefined mask of the given type and apply it
     */
    fun setMaskType(
        type: Int, overrideMaskPortion: RectF? = null
    ) {
        msg {
            "setMaskType: type:$type"
        }
        // Runs on the main dispatcher; mMaskInfo changes only after resolve finishes, so draws in
        // between still use the previous mask.
        launch {
            mMaskInfo = getMaskForType(
                type, overrideMaskPortion
            ).resolve(bitmapUseCase)

            mMaskPortion = overrideMaskPortion ?: mMaskPortion ?: RectF()
            // rebuild the mask matrix and path for the new mask
            mMaskMatrix = null
            mMaskDrawPath = null
            invalidate()
        }
    }

    fun setZoomImageController(controller: ZoomImageViewController?) {
        if (mController == controller) {
            return
        }
        mController?.removeUpdater(updater)
        if (controller != null) {
            // The controller's current data is applied before its updater is registered, and
            // mController is assigned last, so callbacks raised while applying it (imageModified,
            // onImageMatrixUpdated) still go to the previous controller, or nowhere.
            setZoomImageData(controller.getZoomImageData())
            controller.setUpdater(updater)
        }
        mController = controller
    }

    fun setZoomImageData(zoomImageData: ZoomImageData?) {
        // ZoomImageData does not override equals, so this compares references: only the very same
        // instance is skipped.
        if (mZoomImageData == zoomImageData) {
            // A PreLoad still waits for the matrices computed during layout, so a redraw is
            // requested to let onPostDraw turn it into a Full.
            if (zoomImageData is ZoomImageData.PreLoad) {
                invalidate()
            }
            msg {
                "setZoomImageData skipped: mZoomImageData == zoomImageData"
            }
            return
        }
        msg {
            "setZoomImageData: $zoomImageData, this:$this"
        }
        mZoomImageData = zoomImageData
        if (zoomImageData == null) {
            setImageBitmap(null)
            mMatrix = null
            mMaskPortion = null
            mMaskInfo = null
            setMaskColour(ContextCompat.getColor(context, R.color.photo_mask_background))
        } else {
            // Read before setImageBitmap replaces mImageBitmap; true when the incoming bitmap is
            // the one already shown, and then passed on as applyMatrix's setModified.
            val imageWasModified = zoomImageData.imageBitmap == mImageBitmap
            setImageBitmap(zoomImageData.imageBitmap)
            // Only Full carries matrices; for a PreLoad both become null, and the next draw
            // recomputes them through fitToScreen and calculateMask.
            mMaskMatrix = (zoomImageData as? ZoomImageData.Full)?.maskMatrix
            // copied so that panning does not change the data's own matrix
            mMatrix = (zoomImageData as? ZoomImageData.Full)?.imageMatrix?.let { Matrix(it) }
            applyMatrix(imageWasModified)
            // A Full carries no portion, so the current one is kept.
            mMaskPortion = (zoomImageData as? ZoomImageData.PreLoad)?.maskPortion ?: mMaskPortion
            mMaskInfo = zoomImageData.maskInfo
            setMaskColour(zoomImageData.maskColor ?: ContextCompat.getColor(context, R.color.photo_mask_background))
        }
        // Dropped so the next draw rebuilds the path from the new mask info and matrix.
        mMaskDrawPath = null
        // recenter on the next draw only when no saved matrix was applied
        mRecenterPending = mMatrix == null
        screenIsFit = mMatrix != null
        invalidate()
    }

    /**
     * we create sealed class-hierarchy for it to have easier comparing/copying
     */
    @Suppress("KDocUnresolvedReference")
    sealed class ZoomImageData(
        val imageBitmap: Bitmap,
        val maskInfo: MaskInfo,
        val maskColor: Int? = null,
    ) {
        override fun toString(): String {
            return "${this::class.simpleName} maskInfo:$maskInfo maskColor:$maskColor"
        }

        class Full(
            imageBitmap: Bitmap,
            maskInfo: MaskInfo,
            val imageMatrix: Matrix,
            val maskMatrix: Matrix,
            maskColor: Int? = null,
        ) : ZoomImageData(imageBitmap, maskInfo, maskColor) {
            override fun toString(): String {
                return "${super.toString()} imageMatrix:${imageMatrix} maskMatrix:${maskMatrix}"
            }

            fun clone(
                imageBitmap: Bitmap = this.imageBitmap,
                maskInfo: MaskInfo = this.maskInfo,
                imageMatrix: Matrix = this.imageMatrix,
                maskMatrix: Matrix = this.maskMatrix,
                maskColor: Int? = this.maskColor,
            ): Full {
                return Full(imageBitmap, maskInfo, imageMatrix, maskMatrix, maskColor)
            }
        }

        class PreLoad(
            imageBitmap: Bitmap,
            maskInfo: MaskInfo,
            val maskPortion: RectF,
            maskColor: Int? = null,
        ) : ZoomImageData(imageBitmap, maskInfo, maskColor) {
            override fun toString(): String {
                return "${super.toString()} maskPortion:${maskPortion}"
            }

            fun toFull(
                imageMatrix: Matrix,
                maskMatrix: Matrix
            ): Full {
                return Full(imageBitmap, maskInfo, imageMatrix, maskMatrix, maskColor)
            }
        }

        fun isNotModified(
            imageBitmap: Bitmap = this.imageBitmap,
            maskInfo: MaskInfo = this.maskInfo,
            maskPortion: RectF? = null,
            imageMatrix: Matrix? = null,
            maskMatrix: Matrix? = null
        ): Boolean {
            // A different bitmap or mask info always counts as modified, before the subtype fields
            // are compared.
            if (this.imageBitmap != imageBitmap || this.maskInfo != maskInfo) {
                return false
            }
            return when (this) {
                is PreLoad -> {
                    // RectF compares its four values; a null portion never matches a PreLoad.
                    this.maskPortion == maskPortion
                }
                is Full -> {
                    this.imageMatrix == imageMatrix && this.maskMatrix == maskMatrix
                }
                else -> true
            }
        }
    }

    interface ZoomImageViewController {
        fun setUpdater(updater: (ZoomImageData) -> Unit)
        fun removeUpdater(updater: (ZoomImageData) -> Unit)
        fun getZoomImageData(): ZoomImageData?
        fun setZoomImageData(zoomImageData: ZoomImageData)
        fun setImageModified(modified: Boolean)
        /**
         * initialLoad is true when the view had no matrix, or an identity one, before this change.
         */
        fun onImageMatrixUpdated(matrix: Matrix?, initialLoad: Boolean)
    }

    /**
     * mask details info
     */
    data class MaskInfo(
        val maskType: Int,
        val maskPath: Path,
        val maskWidth: Int,
        val maskHeight: Int,
        val directionCW: Boolean = true // Allows to specify if this is an Outer (Clockwise) path, or an Inner (Counter-clockwise) path (DirectionCW = true for the Outer, false for the Inner)
    )

    /**
     * recalculate mask drawing matrix/path
     */
    private fun calculateMask() {
        if (mMaskMatrix == null) {
            calculateMaskMatrix()
        }
        if (mMaskDrawPath == null) {
            calculateMaskDrawPath()
        }
    }

    /**
     * recalculate mask drawing matrix
     */
    private fun calculateMaskMatrix() {
        // The result is cached; it is rebuilt only after mMaskMatrix is cleared, as
        // setMaskPortion, setCroppedImage and setZoomImageData do.
        if (mMaskMatrix != null) {
            return
        }
        val view = this
        val viewWidth = view.width
        val viewHeight = view.height
        if (viewWidth == 0 || viewHeight == 0) {
            // view is not ready yet
            msg {
                "skipping calculateMaskMatrix, imageview width or height is 0"
            }
            return
        }
        val maskPortion = mMaskPortion
        if (maskPortion == null) {
            msg {
                "skipping calculateMaskMatrix, mMaskPortion is null"
            }
            return
        }
        val maskInfo = mMaskInfo
        if (maskInfo == null) {
            msg {
                "skipping calculateMaskMatrix, mMaskInfo is null"
            }
            return
        }
        val maskWidthInt = maskInfo.maskWidth
        val maskHeightInt = maskInfo.maskHeight
        if (maskWidthInt == -1 || maskHeightInt == -1) {
            // mMaskInfo is not properly initialized
            msg {
                "skipping calculateMaskMatrix, maskWidth or maskHeight is -1"
            }
            return
        }
        val maskWidth = maskWidthInt.toFloat()
        val maskHeight = maskHeightInt.toFloat()

        // total horizontal and vertical margins
        val scaleHorizontal = maskPortion.right + maskPortion.left
        val scaleVertical = maskPortion.top + maskPortion.bottom
        // largest scale that fits the mask into the space left by the margins
        val scale = min(
            viewWidth * (1f - scaleHorizontal) / maskWidth, viewHeight * (1f - scaleVertical) / maskHeight
        )
        // Example: view 1000x2000, mask 100x100, margins left 0.1, right 0.1, top 0.2, bottom 0.2.
        // Horizontal 0.2, vertical 0.4; scale = min(1000*0.8/100, 2000*0.6/100) = min(8, 12) = 8,
        // so the mask is drawn 800x800.
        val scaledMaskWidth = maskWidth * scale
        val scaledMaskHeight = maskHeight * scale
        // distribute the free space according to the left/top margin share
        val maskLeftOffset = if (scaleHorizontal == 0f) 0f else (viewWidth - scaledMaskWidth) / scaleHorizontal * maskPortion.left
        val maskTopOffset = if (scaleVertical == 0f) 0f else (viewHeight - scaledMaskHeight) / scaleVertical * maskPortion.top

        val maskMatrix = Matrix()
        // scale and translate the path so it is always scaled within the Image View, keeping the required proportion
        maskMatrix.setScale(
            scale, scale, 0f, 0f
        ) // first scale the path (equal w/h ratio), then...
        // Scaling is about the origin and the translation comes after it, so the offsets are in
        // view pixels and are not scaled again.
        maskMatrix.postTranslate(maskLeftOffset, maskTopOffset)

        mMaskMatrix = maskMatrix
        msg {
            "calculateMaskMatrix maskMatrix:$maskMatrix " +
                    "scale:$scale " +
                    "maskLeftOffset:$maskLeftOffset " +
                    "maskTopOffset:$maskTopOffset " +
                    "view:$viewWidth*$viewHeight " +
                    "maskWidth:$maskWidthInt " +
                    "maskHeight:$maskHeightInt"
        }
    }

    /**
     * recalculate mask drawing path
     */
    private fun calculateMaskDrawPath() {
        if (mMaskDrawPath != null) {
            return
        }
        val maskInfo = mMaskInfo
        if (maskInfo == null) {
            msg {
                "skipping calculateMaskDrawPath, mMaskInfo is null"
            }
            return
        }
        val maskPath = maskInfo.maskPath
        val dir =
            if (maskInfo.directionCW) Path.Direction.CW else Path.Direction.CCW
        // Needs the mask matrix; calculateMask computes it first, and without it nothing is drawn
        // this frame.
        val maskMatrix: Matrix = mMaskMatrix ?: return msg {
            // mMaskMatrix is not inited yet
            "skipping calculateMaskDrawPath, mMaskMatrix is null"
        }

        // copy to not modify the original path
        val maskPathScaled = Path(maskPath)
        // scale and translate the path so it is always scaled within the Image View, keeping the required proportion
        maskPathScaled.transform(maskMatrix)

        // hole in border
        if (isInEdit) {
            // The rectangle's winding direction relative to the mask path decides, under the
            // path's fill rule, whether the mask area is left unpainted inside the coloured fill.
            // In edit mode the fill stops at the view bounds.
            maskPathScaled.addRect(0f, 0f, width.toFloat(), height.toFloat(), dir)
        } else {
            // extend beyond the view bounds
            maskPathScaled.addRect(-100f, -100f, (width + 100).toFloat(), (height + 100).toFloat(), dir)
        }

        mMaskDrawPath = maskPathScaled
        msg {
            "calculateMaskDrawPath: " +
                    "maskPath:$maskPath, direction:$dir" +
                    ", maskMatrix:$maskMatrix" +
                    ", image size: ${mImageBitmap?.width}*${mImageBitmap?.height}"
        }
    }

    /**
     * fit image to screen, possibly scaling up and recentering
     *
     * @param scaleUp use the larger of the horizontal/vertical scale so the image fills the view
     * @param force recalculate even if already fit
     */
    private fun fitToScreen(scaleUp: Boolean = true, force: Boolean = false) {
        // fitToScreen runs on every draw; this keeps the user's pan and zoom. Clearing mMatrix, a
        // pending recenter or passing force re-fits.
        if (screenIsFit && !force && mMatrix != null && !mRecenterPending) {
            return
        }
        // size of the image - from drawable, falling back to bitmap
        val drawable: Drawable? = drawable
        val taskBitmap: Bitmap? = mImageBitmap
        var dWidth = 0
        var dHeight = 0
        if (drawable != null) {
            dWidth = drawable.intrinsicWidth
            dHeight = drawable.intrinsicHeight
        } else {
            msg {
                "fitToScreen: drawable is null or has no size"
            }
        }
        if (dWidth == 0 || dHeight == 0) {
            if (taskBitmap != null) {
                dWidth = taskBitmap.width
                dHeight = taskBitmap.height
            } else {
                msg {
                    "fitToScreen: bitmap is null or has no size"
                }
            }
        }
        if (dWidth == 0 || dHeight == 0) {
            // image is not set yet
            return
        }

        // keep the image in middle
        val viewWidth = width
        val viewHeight = height
        if (viewWidth == 0) {
            return
        }
        if (viewHeight == 0) {
            return
        }

        // uniform (proportional) scale to use in both dimensions
        val scale = let {
            val scaleX = viewWidth.toFloat() / dWidth
            val scaleY = viewHeight.toFloat() / dHeight
            // The larger ratio fills the view and crops the overflow; the smaller one fits the
            // whole image inside. Example: view 1000x2000, image 500x500 gives scaleX 2 and scaleY
            // 4, so scaleUp picks 4, otherwise 2. The result is clamped to MIN_SCALE..MAX_SCALE.
            if (scaleUp) {
                max(scaleX, scaleY)
            } else {
                min(scaleX, scaleY)
            }.coerceIn(
                MIN_SCALE, MAX_SCALE
            )
        }

        // calc the new size based on the scale
        val orgWidth = dWidth * scale
        val orgHeight = dHeight * scale
        // Centres the scaled image; with scale 4 above the image is 2000x2000, so transX = 500 -
        // 1000 = -500 and transY = 0.
        val transX = viewWidth / 2f - orgWidth / 2f
        val transY = viewHeight / 2f - orgHeight / 2f
        originalImageViewWidth = orgWidth
        originalImageViewHeight = orgHeight
        mScale = scale
        // reuse the existing matrix, setScale resets its previous values
        val matrix = mMatrix ?: Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate(transX, transY)
        mMatrix = matrix
        // false keeps a refit from counting as a user change; imageModified is also reset just
        // below.
        applyMatrix(false)
        screenIsFit = true
        imageModified = false
        mRecenterPending = false
    }

    override fun onDraw(canvas: Canvas) {
        // Runs before the image is drawn so the matrix and mask are in place for this frame.
        onPreDraw()
        super.onDraw(canvas)
        // Drawn after super.onDraw so the mask lies over the image.
        onDrawPath(canvas)
        // Last, so the controller receives the matrices computed during this draw.
        onPostDraw()
    }

    private fun onDrawPath(canvas: Canvas) {
        val maskDrawPath = mMaskDrawPath
        if (maskDrawPath == null) {
            msg {
                "skipping onDrawOverlay, mMaskDrawPath is null"
            }
            return
        }
        msg {
            "onDrawOverlay: mMaskDrawPath:$maskDrawPath"
        }
        canvas.drawPath(
            maskDrawPath, mMaskPaint
        )
    }

    /**
     * should be called on any paint (draw) event
     */
    protected fun onPreDraw() {
        fitToScreen()

        // calculate mask matrix and path if needed
        calculateMask()
    }

    /**
     * should be called on any paint (draw) event
     */
    protected fun onPostDraw() {
        checkToNotifyZoomDataChanged()
    }

    private fun checkToNotifyZoomDataChanged() {

        val oldZoomImageData = mZoomImageData
        val imageMatrix = mMatrix
        val maskMatrix = mMaskMatrix

        // Without a pending change, only a PreLoad whose image and mask matrices both exist is
        // reported, which turns it into a Full once layout has produced the matrices.
        if (!mZoomImageDataChanged) {
            if (oldZoomImageData !is ZoomImageData.PreLoad) {
                return
            }
            if (imageMatrix == null || maskMatrix == null) {
                return
            }
        }
        val newZoomImageData = let {
            getCurrentZoomImageData(forceRecreate = true)
        } ?: return

        if (newZoomImageData == oldZoomImageData) {
            msg {
                "checkToNotifyZoomDataChanged skipped: newZoomImageData == zoomImageData"
            }
            return
        }
        msg {
            "checkToNotifyZoomDataChanged: modified \n" +
                    "old:$oldZoomImageData \n" +
                    "new:$newZoomImageData"
        }
        mController?.setZoomImageData(newZoomImageData)
        mZoomImageData = newZoomImageData
        mZoomImageDataChanged = false
    }

    private fun getCurrentZoomImageData(forceRecreate: Boolean = false): ZoomImageData? {
        if (mZoomImageData != null && !forceRecreate) {
            return mZoomImageData
        }
        val oldBitmap = mImageBitmap
        if (oldBitmap == null) {
            msg {
                "getCurrentZoomImageData: Unable to get image bitmap, skipping"
            }
            return null
        }
        val oldMaskInfo = mMaskInfo
        if (oldMaskInfo == null) {
            msg {
                "getCurrentZoomImageData: Unable to get mMaskInfo, skipping"
            }
            return null
        }
        val otherMaskPath = oldMaskInfo.maskPath

        val otherMaskWidth: Int = oldMaskInfo.maskWidth
        val otherMaskHeight: Int = oldMaskInfo.maskHeight

        if (otherMaskWidth <= 0 || otherMaskHeight <= 0) {
            msg {
                "getCurrentZoomImageData maskWidth or maskHeight is less then 0, skipping"
            }
            return null
        }

        val maskPortion: RectF? = mMaskPortion
        // With no matrix yet, tries to fit now; this still yields null while the view or image has
        // no size.
        val imageMatrix: Matrix? = mMatrix ?: let {
            err {
                "getCurrentZoomImageData mMatrix is null"
            }
            fitToScreen(true)
            mMatrix
        }
        val maskMatrix: Matrix? = mMaskMatrix
        var newZoomImageData: ZoomImageData? = null
        val newMaskColor = mMaskPaint.color
        // Both matrices give a Full; with either missing but a known portion, a PreLoad is
        // returned so layout can complete it later.
        if (maskMatrix != null && imageMatrix != null) {
            return ZoomImageData.Full(
                oldBitmap, oldMaskInfo, Matrix(imageMatrix), Matrix(maskMatrix), newMaskColor
            )
        } else if (maskPortion != null) {
            msg {
                "getCurrentZoomImageData maskMatrix is null:${maskMatrix == null}" +
                        ", imageMatrix is null:${imageMatrix == null}"
            }
            newZoomImageData = ZoomImageData.PreLoad(
                oldBitmap, oldMaskInfo, maskPortion, newMaskColor
            )
        } else {
            err {
                "getCurrentZoomImageData (maskMatrix or imageMatrix is null)" +
                        " and maskPortion is null, unable to getCurrentZoomImageData, skipping"
            }
        }
        if (newZoomImageData != null) {
            msg {
                "getCurrentZoomImageData force:$forceRecreate, result: $newZoomImageData"
            }
        }
        return newZoomImageData
    }

    /**
     * set rectangular mask position
     *
     * use with zoomImageData sealed class [ZoomImageData], or mostly with [ZoomImageData.PreLoad] because matrix will be recalculated in this method
     * and use with flag [isInEdit] = true to see results
     *
     * @param left fraction of free space on left, for example: 0.1f means 10-percent from left side
     * @param top fraction of free space on top
     * @param right fraction of free space on right
     * @param bottom fraction of free space on bottom
     */
    fun setMaskPortion(
        left: Float = mMaskPortion?.left ?: 0f,
        top: Float = mMaskPortion?.top ?: 0f,
        right: Float = mMaskPortion?.right ?: 0f,
        bottom: Float = mMaskPortion?.bottom ?: 0f,
    ) {
        // validate all fraction arguments to be between 0 and 1,
        // and also the sum of left and right and top and bottom
        // to be at most 1
        listOf(
            left, top, right, bottom
        ).forEach {
            // Each margin is a fraction of the view size, 0..1 inclusive; a violation throws
            // IllegalArgumentException and leaves the current portion unchanged.
            if (it < 0f || it > 1f) {
                throw IllegalArgumentException("portion value must be between 0 and 1 (inclusive)")
            }
        }
        // Example: left 0.1 and right 0.3 sum to 0.4 and pass; left 0.7 with right 0.4 sums to 1.1
        // and throws.
        if (left + right > 1f ||
            top + bottom > 1f
        ) {
            throw IllegalArgumentException("sum of horizontal or vertical portion value must be <= 1")
        }
        val maskPortion = RectF(left, top, right, bottom)
        mMaskPortion = maskPortion
        // need to recalculate mMaskMatrix and the draw path
        mMaskMatrix = null
        mMaskDrawPath = null
        invalidate()
    }

    /**
     * Override bitmap setters to reset zoom support
     */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)

        // super is called first so the displayed drawable is always replaced; the bookkeeping is
        // skipped when the bitmap instance is unchanged.
        if (mImageBitmap == bm) {
            return
        }
        // keep a reference to the bitmap
        mImageBitmap = bm

        // recenter on next draw
        mRecenterPending = true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        mRecenterPending = true
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        // The fit is forced at once, sized from the drawable before any kept bitmap.
        fitToScreen(force = true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        // Outside edit mode touches are not consumed, so they reach the parent and the matrix
        // stays as it is.
        if (!isInEdit) {
            return false
        }
        val action = event.actionMasked
        var handled = false

        // pass on to scale detector
        handled = mScaleDetector.onTouchEvent(event) || handled
        // Both detectors see every event, so one stream can drive both a pinch and a scroll.
        handled = mGestureDetector.onTouchEvent(event) || handled

        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mMode == Mode.ZOOM) {
                    // When the last finger lifts after a pinch, the drag origin moves to that
                    // point so the next scroll does not jump.
                    if (event.pointerCount == 1) {
                        // leave zoom mode and reset the starting point for moving
                        setMMode(Mode.NONE)
                        mGestureListener.mLastX = event.x
                        mGestureListener.mLastY = event.y
                    }
                }
            }
        }


        // while a gesture is handled keep the parent from intercepting touches
        if (handled) {
            when (action) {
                MotionEvent.ACTION_UP -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }

                // Holding the parent off from DOWN keeps a scrolling container from stealing the
                // drag or pinch; UP releases it.
                MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            }
        }

        val result = handled || super.onTouchEvent(event)
        msg {
            "onTouchEvent: ${event.getDebugString()} handled:$handled result:$result"
        }
        return result
    }

    /**
     * current mode
     */
    private enum class Mode {
        /**
         * nothing
         */
        NONE,

        /**
         * dragging (moving) the image
         */
        DRAG,

        /**
         * scale zoom in
         */
        ZOOM
    }

    /**
     * Apply mMatrix to the view and notify the controller
     */
    private fun applyMatrix(setModified: Boolean = true) {

        // Matrix equality compares the nine values, so an unchanged matrix neither notifies the
        // controller nor marks the image modified.
        if (imageMatrix != mMatrix) {
            val matrixIsIdentityBeforeChange =
                imageMatrix == null || imageMatrix.isIdentity
            imageMatrix = mMatrix
            mController?.onImageMatrixUpdated(mMatrix, matrixIsIdentityBeforeChange)
            mZoomImageDataChanged = true
            if (setModified) {
                imageModified = true
            }
        }
    }

    /**
     * zoom listener for images
     */
    private inner class ScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var previousFocusX = -1f
        private var previousFocusY = -1f

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            msg("ScaleListener") {
                "onScaleBegin"
            }
            setMMode(Mode.ZOOM)

            // always need to handle scale begin event
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (mMode != Mode.ZOOM) {
                // skip
                return false
            }
            val dFactor = detector.scaleFactor // get scale factor

            // keep the resulting scale within MIN_SCALE..MAX_SCALE
            val rawScale = mScale * dFactor
            // Clamps the step so mScale stays in range. Example: mScale 3.5 and factor 1.5 give
            // 5.25; the step becomes 4 / 3.5 ≈ 1.143, landing exactly on 4.
            val adjFactor = if (rawScale < MIN_SCALE || rawScale > MAX_SCALE) {
                val adjScale = rawScale.coerceIn(MIN_SCALE, MAX_SCALE)
                adjScale / mScale
            } else {
                dFactor
            }
            if (mMatrix != null) {
                // scale around the gesture focus point
                mMatrix!!.postScale(
                    adjFactor, adjFactor, detector.focusX, detector.focusY
                )
                // mScale changes only when the matrix does, keeping the two in step.
                mScale *= adjFactor
            }

            applyMatrix()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            msg("ScaleListener") {
                "onScaleEnd"
            }
            previousFocusX = -1f
            previousFocusY = -1f
        }
    }

    /**
     * detect user moves image with his finger and moves image accordingly
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        internal var mLastX = -1F
        internal var mLastY = -1F
        override fun onDown(e: MotionEvent): Boolean {
            mLastX = e.x
            mLastY = e.y
            // Returns false so the down alone does not count as handled; it only records the drag
            // origin.
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap re-fits the image and clears imageModified.
            fitToScreen(force = true)
            return false
        }

        /**
         * detect move with finger and apply to screen
         *
         * @param e1 first (known position) event
         * @param e2 current event (to apply current offsets)
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // While pinching, the scale listener moves the image; the position is still tracked so
            // the drag resumes from the current finger point.
            if (mMode == Mode.ZOOM) {
                // only track the position while zooming
                mLastX = e2.x
                mLastY = e2.y
                return false
            }
            // offset from the last known position
            val currentX = e2.x
            val currentY = e2.y
            // Offsets come from the last recorded point, not from distanceX/Y, so the origin reset
            // on DOWN and after a pinch is honoured.
            val offsetX = currentX - mLastX
            val offsetY = currentY - mLastY
            mLastX = currentX
            mLastY = currentY
            mMatrix?.postTranslate(offsetX, offsetY)

            applyMatrix()
            return false
        }
    }

    companion object {
        private const val TAG = "ZoomImageView"
        private const val DEBUG = true

        // allowed image scale range
        private const val MIN_SCALE = .2f
        private const val MAX_SCALE = 4f

        private fun MotionEvent.getDebugString(): String {
            return "action:${MotionEvent.actionToString(action)}" +
                    " actionIndex:$actionIndex" +
                    " x:$x y:$y"
        }


        /**
         * The message lambda is only evaluated when DEBUG is set, so no string is built otherwise.
         */
        private fun msg(tag: String = TAG, msg: () -> String) {
            if (DEBUG) {
                logcat(msg.invoke(), tag)
            }
        }

        private fun err(tag: String = TAG, msg: () -> String) {
            if (DEBUG) {
                logerr(msg.invoke(), tag)
            }
        }

        /**
         * default value for imageScaleUp mode
         */
        private const val DEFAULT_IMAGE_SCALE_UP = true

        private const val SCALE_BUNDLE_KEY = "ZoomImageView_scale"

        private const val SUPER_STATE_BUNDLE_KEY = "super_state"
        private const val MATRIX_BUNDLE_KEY = "ZoomImageView_matrix"
        private const val MASK_PORTION_BUNDLE_KEY = "ZoomImageView_mask_portion"
        private const val MASK_RES_ID_BUNDLE_KEY = "ZoomImageView_mask_res_id"

        /**
         * list of predefined masks
         */
        private val PREDEFINED_MASK_RES_ID: List<MaskPreloadInfo> = listOf(
            // resource masks for mask types 1..5
            MaskPreloadInfo(
                R.drawable.upload_photo_mask_1, true, 1
            ),
            MaskPreloadInfo(
                R.drawable.upload_photo_mask_2, false, 2
            ),
            MaskPreloadInfo(
                R.drawable.upload_photo_mask_3, false, 3
            ),
            MaskPreloadInfo(
                R.drawable.upload_photo_mask_4, false, 4
            ),
            MaskPreloadInfo(
                R.drawable.upload_photo_mask_5, true, 5
            ),
        )

        fun getMaskForType(
            type: Int, overrideMaskPortion: RectF? = null
        ): MaskPreloadInfo {
            // Types are one-based; a type outside 1..5 throws IndexOutOfBoundsException.
            return if (overrideMaskPortion != null) {
                // mask types are one-based, so decrease by 1 for the index
                PREDEFINED_MASK_RES_ID[type - 1].copy(
                    maskPortion = overrideMaskPortion
                )
            } else {
                // mask types are one-based
                PREDEFINED_MASK_RES_ID[type - 1]
            }
        }
    }
}
