/*
 * Draws outlined text: the same layout is drawn twice, first as a stroke in strokeColor and then
 * filled in the current text color over it. The paint's style, color and width are restored
 * afterwards, so the outline never leaks into other uses of the paint.
 */
package co.dorsator.app.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BorderedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    var strokeColor: Int = Color.BLACK
    /**
     * In pixels. The stroke is centred on the glyph edges and the fill covers its inner half, so
     * 12 leaves about 6 visible outside each glyph.
     */
    var strokeWidthPx: Float = 12f

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // There is no layout before the first measure, and then nothing is drawn.
        val layout = layout ?: return // Safeguard against null layout

        val paint: TextPaint = paint
        val savedStyle = paint.style
        val savedFillColor = paint.color
        val savedStrokeWidth = paint.strokeWidth

        // Draw stroke
        val saveCount = canvas.save()
        // Translating by the total padding, which includes compound drawables, puts the layout
        // where TextView places its text; the text is drawn only by the two passes below.
        canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidthPx
        paint.color = strokeColor
        layout.draw(canvas)

        // Reset to draw fill
        paint.style = Paint.Style.FILL
        // The fill uses currentTextColor, so it follows color state changes such as pressed or
        // disabled.
        paint.color = currentTextColor
        layout.draw(canvas)

        // Restore the canvas state
        canvas.restoreToCount(saveCount)
        // Restores the paint fields changed above.
        paint.style = savedStyle
        paint.strokeWidth = savedStrokeWidth
        paint.color = savedFillColor
    }
}
