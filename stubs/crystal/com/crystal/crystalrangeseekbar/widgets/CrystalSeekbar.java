// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar: one thumb between a min and a max; apply() moves it to the start value,
// a drag moves it in steps of 1; both tell the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {
    private float minValue, maxValue = 100f, minStartValue, value;
    private OnSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 10 * getResources().getDisplayMetrics().density;

    /**
     * Reads no XML attributes, so the range, start value and colours come only from the setters
     * and fixed defaults, whereas the real widget also takes them from the layout.
     */
    public CrystalSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public CrystalSeekbar setMinValue(float min) { minValue = min; return this; }

    public CrystalSeekbar setMaxValue(float max) { maxValue = max; return this; }

    public CrystalSeekbar setMinStartValue(float start) { minStartValue = start; return this; }

    public float getMinStartValue() { return minStartValue; }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener l) { listener = l; }

    public void apply() {
        value = Math.max(minValue, Math.min(maxValue, minStartValue));
        invalidate();
        if (listener != null) listener.valueChanged(value);
    }

    private float xOf(float v) { return radius + (getWidth() - 2 * radius) * (v - minValue) / Math.max(1f, maxValue - minValue); }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (4.8f * radius), heightSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        canvas.drawLine(radius, y, xOf(value), y, paint);
        canvas.drawCircle(xOf(value), y, radius, paint);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        else if (action != MotionEvent.ACTION_MOVE) return true;
        float v = Math.max(minValue, Math.min(maxValue, Math.round(minValue + (event.getX() - radius) / Math.max(1f, getWidth() - 2 * radius) * (maxValue - minValue))));
        if (v != value) {
            value = v;
            invalidate();
            if (listener != null) listener.valueChanged(value);
        }
        return true;
    }
}
