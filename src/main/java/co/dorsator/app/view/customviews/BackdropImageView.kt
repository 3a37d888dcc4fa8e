/*
 * Draws a filled rounded rectangle and a stroked rounded border behind the image. Corner radii,
 * colors and border width come from XML attributes or from the setters. onSizeChanged builds both
 * paths from the current size, and the radius setters call it directly so the change shows without
 * a resize. Every padding gets the border width added to it, and the drawable's bounds are kept
 * inside that padding, so the image sits within the border.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.dorsator.app.R
import timber.log.Timber

class BackdropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var backgroundColor: Int = Color.WHITE
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPath = Path()
    private val backgroundBorderPath = Path()
    private val backgroundBorderRectF = RectF()
    private val backgroundBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Eight values, an x and y radius pair for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, which is the layout Path.addRoundRect takes.
     */
    private lateinit var backgroundCornerRadii: FloatArray
    /**
     * In pixels; it sets the stroke width, the fill inset and the extra padding.
     */
    private var backgroundBorderWidth: Float = 0f
    private var backgroundBorderColor: Int = Color.BLACK

    init {
        backgroundCornerRadii = FloatArray(8)
        val a = context.obtainStyledAttributes(attrs, R.styleable.BackdropImageView, defStyleAttr, 0)
        try {
            backgroundBorderWidth = a.getDimension(R.styleable.BackdropImageView_backgroundBorder, 0.0f)
            backgroundBorderColor = a.getColor(R.styleable.BackdropImageView_backgroundBorderColor, backgroundBorderColor)
            backgroundColor = a.getColor(R.styleable.BackdropImageView_backgroundColor, backgroundColor)
            val backgroundBorderCornerRadius = a.getDimension(R.styleable.BackdropImageView_backgroundCornerRadius, 0.0f)
            // Each corner falls back to backgroundCornerRadius; for example a radius of 16 with
            // only topLeft set to 4 gives corners of 4, 16, 16 and 16.
            val backgroundBorderTopLeftRadius = a.getDimension(R.styleable.BackdropImageView_backgroundTopLeftRadius, backgroundBorderCornerRadius)
            val backgroundBorderTopRightRadius = a.getDimension(R.styleable.BackdropImageView_backgroundTopRightRadius, backgroundBorderCornerRadius)
            val backgroundBorderBottomLeftRadius = a.getDimension(R.styleable.BackdropImageView_backgroundBottomLeftRadius, backgroundBorderCornerRadius)
            val backgroundBorderBottomRightRadius = a.getDimension(R.styleable.BackdropImageView_backgroundBottomRightRadius, backgroundBorderCornerRadius)
            backgroundCornerRadii[0] = backgroundBorderTopLeftRadius
            backgroundCornerRadii[1] = backgroundBorderTopLeftRadius
            backgroundCornerRadii[2] = backgroundBorderTopRightRadius
            backgroundCornerRadii[3] = backgroundBorderTopRightRadius
            backgroundCornerRadii[4] = backgroundBorderBottomRightRadius
            backgroundCornerRadii[5] = backgroundBorderBottomRightRadius
            backgroundCornerRadii[6] = backgroundBorderBottomLeftRadius
            backgroundCornerRadii[7] = backgroundBorderBottomLeftRadius
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            a.recycle()
        }
        backgroundPaint.style = Paint.Style.FILL
        backgroundBorderPaint.style = Paint.Style.STROKE
        // The stroke width is set only here, so the border width is fixed after construction.
        backgroundBorderPaint.strokeWidth = this.backgroundBorderWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A stroke is centred on its path, so insetting by half the width keeps all of it inside
        // the view; for example a width of 4 on a 100x50 view gives a rect of 2,2,98,48.
        backgroundBorderRectF.set(
            this.backgroundBorderWidth / 2,
            this.backgroundBorderWidth / 2,
            w.toFloat() - this.backgroundBorderWidth / 2,
            h.toFloat() - this.backgroundBorderWidth / 2
        )
        val innerRadius = FloatArray(8)
        for (i in 0..7) {
            // The fill is inset by the full border width, so its radii shrink by the same amount,
            // but never below zero; for example 16 - 4 = 12, while 2 - 4 becomes 0.
            innerRadius[i] = (this.backgroundCornerRadii[i] - this.backgroundBorderWidth).coerceAtLeast(0f)
        }
        backgroundPath.reset()
        // The fill uses the shrunken radii so its corners follow the inner edge of the border.
        backgroundPath.addRoundRect(
            RectF(this.backgroundBorderWidth, this.backgroundBorderWidth, w.toFloat() - this.backgroundBorderWidth, h.toFloat() - this.backgroundBorderWidth),
            innerRadius,
            Path.Direction.CW
        )
        backgroundBorderPath.reset()
        backgroundBorderPath.addRoundRect(backgroundBorderRectF, backgroundCornerRadii, Path.Direction.CW)
        drawable?.let {
            updateDrawableBounds(it)
        }
    }


    /**
     * The fill is drawn first, then the border, then the image through super on top of both.
     */
    override fun onDraw(canvas: Canvas) {
        backgroundPaint.color = backgroundColor
        canvas.drawPath(backgroundPath, backgroundPaint)
        backgroundBorderPaint.color = backgroundBorderColor
        canvas.drawPath(backgroundBorderPath, backgroundBorderPaint)
        super.onDraw(canvas)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        drawable?.let {
            updateDrawableBounds(it)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        drawable?.let {
            updateDrawableBounds(it)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Adds the border width (truncated, so 3.6 becomes 3) to every side; for example a padding
        // of 8 becomes 11, which keeps the image clear of the border.
        Timber.d("setPadding: left: $left, top: $top, right: $right, bottom: $bottom")
        val padding = backgroundBorderWidth.toInt()
        super.setPadding(left + padding, top + padding, right + padding, bottom + padding)
    }

    private fun updateDrawableBounds(drawable: Drawable) {
        // Bounds cover the content area inside the padding, which includes the border inset added
        // by setPadding.
        drawable.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
    }

    /**
     * Changes only the color of the fill path; the view's own background is not set.
     */
    override fun setBackgroundColor(bgColor: Int) {
        this.backgroundColor = bgColor
        invalidate()
    }

    fun setBackgroundCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        backgroundCornerRadii[0] = topLeft
        backgroundCornerRadii[1] = topLeft
        backgroundCornerRadii[2] = topRight
        backgroundCornerRadii[3] = topRight
        backgroundCornerRadii[4] = bottomRight
        backgroundCornerRadii[5] = bottomRight
        backgroundCornerRadii[6] = bottomLeft
        backgroundCornerRadii[7] = bottomLeft
        // The paths are rebuilt right away with the current size, because a layout pass may not
        // change the size and so may not call onSizeChanged. Before the first layout, width and
        // height are 0.
        requestLayout()
        onSizeChanged(width, height, width, height)
        invalidate()
        drawable?.let {
            updateDrawableBounds(it)
        }
    }

    fun setBackgroundCornerRadius(radius: Float) {
        // Sets all eight x and y values to the same radius.
        backgroundCornerRadii.fill(radius)
        requestLayout()
        onSizeChanged(width, height, width, height)
        invalidate()
        drawable?.let {
            updateDrawableBounds(it)
        }
    }
}
