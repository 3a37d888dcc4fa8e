/*
 * Draws a grey gradient band that sweeps across the view forever while the view is attached to a
 * window, clipped to a rounded rectangle whose four corners each have their own radius. The init
 * block resolves the radii from XML attributes and stores them through the corner properties.
 * Those properties write into one shared radii array and rebuild the clip path from it. The
 * animator writes progress into gradientX on every frame, and onDraw turns that progress into a
 * horizontal shift of the shader. Size changes rebuild both the clip path and the gradient,
 * because both depend on the current width and height.
 */
package co.dorsator.app.common

import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import co.dorsator.app.R
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.repeat

/**
 * A view that draws an animated shimmer gradient, clipped to a rectangle
 * whose four corner radii can be configured individually.
 */
class ShimmerView
/**
 * Generates the one-, two- and three-argument constructors that Java callers and XML layout
 * inflation use.
 */
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  companion object {
    private const val TAG = "ShimmerView"
    /**
     * One full sweep takes 1500 ms and restarts from the left edge.
     */
    private const val DEFAULT_DURATION = 1500L
    private const val DEFAULT_RADIUS_DP = 16

    private enum class HudShapeCorners(
      val topLeft: Int,
      val topRight: Int,
      val bottomRight: Int,
      val bottomLeft: Int
    ) {
      Shape1(
        topLeft = 56,
        topRight = 56,
        bottomRight = 160,
        bottomLeft = 0
      )
    }

    /**
     * RoundedRectangle's secondary constructor turns a dimension resource into whole pixels with
     * getDimensionPixelSize.
     */
    sealed class ShimmerType {
      object HudShape : ShimmerType()
      data class RoundedRectangle(val corner: Int) : ShimmerType() {
        constructor(context: Context, @DimenRes dimenRes: Int) : this(
          context.resources.getDimensionPixelSize(dimenRes)
        )
      }
    }
  }

  // Stays null until updateGradient runs. onDraw skips shader setup while it is null.
  private var gradientShader: LinearGradient? = null
  // Holds animator progress from 0 to 1, written on each frame and read by onDraw.
  private var gradientX: Float = 0F
  private val shimmerPaint = Paint()
  private val path = Path()
  private val gradientColors =
    intArrayOf(
      Color.parseColor("#F2F0F3"),
      Color.parseColor("#F2F0F3"),
      Color.parseColor("#EDEDED"),
      Color.parseColor("#E8E8E8")
    ).repeat(2)
  private val gradientMatrix = Matrix()

  // Each frame passes progress to onAnimateProgressUpdated, which calls invalidate, so a redraw
  // follows every tick.
  private val animator = ValueAnimator.ofFloat(0F, 1F).apply {
    duration = DEFAULT_DURATION
    interpolator = LinearInterpolator()
    repeatCount = ValueAnimator.INFINITE
    repeatMode = ValueAnimator.RESTART
    addUpdateListener { onAnimateProgressUpdated(it.animatedValue as Float) }
  }

  /**
   * Cached radius used for composing our clipPath.
   */
  private val radius = FloatArray(8) { 230F }

  init {
    // Drawing stays disabled until setup finishes at the end of init.
    setWillNotDraw(true)

    val a = context.obtainStyledAttributes(
      attrs,
      R.styleable.ShimmerView,
      0,
      0
    )
    // Final fallback radius, 16 dp converted to pixels.
    var defaultCornerRadius = context.dpToPx(DEFAULT_RADIUS_DP).toFloat()

    try {
      // If shimmerCornerRadius holds a plain dimension, it becomes the default for all four
      // corners. If the read throws, the 16 dp value stays.
      defaultCornerRadius = a.getDimension(
        R.styleable.ShimmerView_shimmerCornerRadius,
        defaultCornerRadius
      )
    } catch (e: Exception) {
    }

    // Steps involved:
    // 1. Read the resource id of the shimmerCornerRadius style, if any
    // 2. If the shimmerCornerRadius style is not given explicitly,
    //    the getResourceId() will return -1
    // 3. If the resource id is valid then we read the corner radii from it.
    //    Else, we will use the default corner radius.
    // 4. Corner sizes given directly on the view still take precedence,
    //    since we read them again later.
    val id = a.getResourceId(R.styleable.ShimmerView_shimmerCornerRadius, -1)
    // These stay null when no style is referenced, so the direct attributes below fall back to the
    // default radius instead.
    val cornerTopLeft: Float?
    val cornerTopRight: Float?
    val cornerBottomRight: Float?
    val cornerBottomLeft: Float?
    if (id != -1) {
      // Reads corner sizes from the referenced style. A corner missing there takes the default
      // radius.
      val s = context.obtainStyledAttributes(id, R.styleable.ShimmerView)
      cornerTopLeft = s.getDimension(R.styleable.ShimmerView_cornerSizeTopLeft, defaultCornerRadius)
      cornerTopRight =
        s.getDimension(R.styleable.ShimmerView_cornerSizeTopRight, defaultCornerRadius)
      cornerBottomRight =
        s.getDimension(R.styleable.ShimmerView_cornerSizeBottomRight, defaultCornerRadius)
      cornerBottomLeft =
        s.getDimension(R.styleable.ShimmerView_cornerSizeBottomLeft, defaultCornerRadius)
      s.recycle()
    } else {
      cornerTopLeft = null
      cornerTopRight = null
      cornerBottomRight = null
      cornerBottomLeft = null
    }

    // The precedence is direct attribute, then referenced style, then default. For example, with a
    // style top-left of 8 dp and no direct top-left, the corner ends up 8 dp. Each corner
    // calls setRadius, which also calls calculateMask.
    setRadius(0,
      a.getDimension(R.styleable.ShimmerView_cornerSizeTopLeft, cornerTopLeft ?: defaultCornerRadius))
    setRadius(1,
      a.getDimension(R.styleable.ShimmerView_cornerSizeTopRight, cornerTopRight ?: defaultCornerRadius))
    setRadius(2, a.getDimension(
      R.styleable.ShimmerView_cornerSizeBottomRight,
      cornerBottomRight ?: defaultCornerRadius
    ))
    setRadius(3, a.getDimension(
      R.styleable.ShimmerView_cornerSizeBottomLeft,
      cornerBottomLeft ?: defaultCornerRadius
    ))

    a.recycle()

    shimmerPaint.isAntiAlias = true

    updateGradient()

    // Clearing the flag here lets onDraw run from now on.
    setWillNotDraw(false)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animator.start()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancelling on detach stops the per-frame invalidate calls until the view is attached again.
    animator.cancel()
  }

  /**
   * Radius of the top-left corner of the shimmer shape.
   */
  var cornerTopLeft: Float
    get() = getRadius(0)
    set(radius) {
      setRadius(0, radius)
    }

  /**
   * Radius of the top-right corner of the shimmer shape.
   */
  var cornerTopRight: Float
    get() = getRadius(1)
    set(radius) {
      setRadius(1, radius)
    }

  /**
   * Radius of the bottom-right corner of the shimmer shape.
   */
  var cornerBottomRight: Float
    get() = getRadius(2)
    set(radius) {
      setRadius(2, radius)
    }

  /**
   * Radius of the bottom-left corner of the shimmer shape.
   */
  var cornerBottomLeft: Float
    get() = getRadius(3)
    set(radius) {
      setRadius(3, radius)
    }

  // Applies only the corner sizes that the given style defines, leaving the other corners as they
  // are.
  fun setRadiusStyleId(@StyleRes styleId: Int) {
    val a = context.obtainStyledAttributes(styleId, R.styleable.ShimmerView)

    // -1 marks an attribute that the style does not define.
    val newCornerTopLeft = a.getDimension(R.styleable.ShimmerView_cornerSizeTopLeft, -1F)
    val newCornerTopRight = a.getDimension(R.styleable.ShimmerView_cornerSizeTopRight, -1F)
    val newCornerBottomRight = a.getDimension(R.styleable.ShimmerView_cornerSizeBottomRight, -1F)
    val newCornerBottomLeft = a.getDimension(R.styleable.ShimmerView_cornerSizeBottomLeft, -1F)

    // Unchanged values are skipped so calculateMask is not rerun for nothing.
    if (newCornerTopLeft != -1F && newCornerTopLeft != cornerTopLeft) {
      cornerTopLeft = newCornerTopLeft
    }
    if (newCornerTopRight != -1F && newCornerTopRight != cornerTopRight) {
      cornerTopRight = newCornerTopRight
    }
    if (newCornerBottomRight != -1F && newCornerBottomRight != cornerBottomRight) {
      cornerBottomRight = newCornerBottomRight
    }
    if (newCornerBottomLeft != -1F && newCornerBottomLeft != cornerBottomLeft) {
      cornerBottomLeft = newCornerBottomLeft
    }

    a.recycle()
  }

  // A fragment implementing ShimmerHost takes priority over the hosting activity.
  private val host: ShimmerHost?
    get() = findFragment<Fragment>() as? ShimmerHost ?: hostActivity as? ShimmerHost

  private fun onAnimateProgressUpdated(percentage: Float) {
    gradientX = percentage
    invalidate()
  }

  private val hostActivity: AppCompatActivity?
    get() {
      var context: Context = context
      // Unwraps nested ContextWrapper layers until an AppCompatActivity is found. Returns null if
      // the chain ends without one.
      while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
          return context
        }
        context = context.baseContext
      }
      return null
    }

  private fun setRadius(corner: Int, radius: Float) {
    // addRoundRect expects an x and y radius for each corner in the order top-left, top-right,
    // bottom-right, bottom-left. So corner 2 fills indices 4 and 5, and both get the same value.
    this.radius[corner * 2] = radius
    this.radius[corner * 2 + 1] = radius
    calculateMask()
  }

  private fun getRadius(corner: Int): Float {
    return this.radius[corner * 2]
  }

  private fun updateGradient() {
    // The gradient runs over twice the view width. Before layout the width is 0, so onSizeChanged
    // rebuilds the gradient once the real size is known.
    gradientShader = LinearGradient(0F, 0F, width.toFloat() * 2, 0F, gradientColors, null, Shader.TileMode.CLAMP)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Both the clip path and the gradient depend on size, so both are rebuilt.
    calculateMask()
    updateGradient()
  }

  private fun calculateMask() {
    // wait for a layout if not laid out yet
    if (!isLaidOut || isLayoutRequested) {
      addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // Removing the listener makes it fire only once.
          removeOnLayoutChangeListener(this)
          path.reset()
          path.addRoundRect(
            0F, 0F, width.toFloat(), height.toFloat(),
            radius,
            Path.Direction.CW
          )
          path.close()
          invalidate()
        }
      })
    } else {
      path.reset()
      path.addRoundRect(
        0F, 0F, width.toFloat(), height.toFloat(),
        radius,
        Path.Direction.CW
      )
      path.close()
      invalidate()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    gradientShader?.let {
      gradientMatrix.reset()
      // The shift runs from minus the width at progress 0 to zero at progress 1. For example, with
      // width 400 and progress 0.25, the 800-pixel gradient spans from -300 to 500.
      gradientMatrix.setTranslate(width * (gradientX -1), 0F)
      it.setLocalMatrix(gradientMatrix)
      shimmerPaint.shader = it
    }

    // The rectangle fill is clipped, so only the rounded shape shows the gradient.
    canvas.clipPath(path)
    canvas.drawRect(
      0F, 0F,
      width.toFloat(), height.toFloat(),
      shimmerPaint
    )
  }
}
