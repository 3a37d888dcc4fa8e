/*
 * Linear layout that draws its children inside a rounded rectangle the size of the view.
 * onSizeChanged keeps the current bounds in rect. dispatchDraw builds a rounded path from rect and
 * mCornerRadius and clips the canvas to it before the children draw.
 */
package co.dorsator.app.util.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RoundClippingLinearLayout extends LinearLayout {

    private RectF rect;
    /**
     * Corner radius in canvas units, used as both the x and y radius, so each corner is a circular
     * arc. onInit sets it to 5 again.
     */
    private int mCornerRadius = 5;

    public RoundClippingLinearLayout(Context context) {
        super(context);
        onInit();
    }

    public RoundClippingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }

    protected void onInit() {
        mCornerRadius = 5;

        setWillNotDraw(false);

        // Software layer so that clipPath is applied
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // rect is rebuilt only when the size actually changes. A new 200 by 80 size gives
            // bounds from (0, 0) to (200, 80).
            rect = new RectF(0, 0, w, h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clearing and setting the same flag has the net effect of turning anti-aliasing on for
        // every paint used while the children draw on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG));
        Path clippingPath = new Path();
        clippingPath.addRoundRect(rect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        canvas.clipPath(clippingPath);
        super.dispatchDraw(canvas);
    }
}
