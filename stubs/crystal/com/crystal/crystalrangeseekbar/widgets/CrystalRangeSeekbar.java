// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar: two thumbs between a min and a max; apply() moves them to the start values,
// a drag moves the nearer thumb in steps of 1; both tell the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private float minValue, maxValue = 100f, minStartValue, maxStartValue = 100f, selectedMin, selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 10 * getResources().getDisplayMetrics().density;
    private boolean draggingMin;

    /**
     * Reads no XML attributes, so the range, start values, steps and colours come only from the
     * setters and fixed defaults, whereas the real widget also takes them from the layout.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public CrystalRangeSeekbar setMinValue(float min) { minValue = min; return this; }

    public CrystalRangeSeekbar setMaxValue(float max) { maxValue = max; return this; }

    public CrystalRangeSeekbar setMinStartValue(float start) { minStartValue = start; return this; }

    public CrystalRangeSeekbar setMaxStartValue(float start) { maxStartValue = start; return this; }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener l) { listener = l; }

    public void apply() {
        selectedMin = Math.max(minValue, Math.min(maxValue, minStartValue));
        selectedMax = Math.max(selectedMin, Math.min(maxValue, maxStartValue));
        invalidate();
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }

    private float xOf(float value) { return radius + (getWidth() - 2 * radius) * (value - minValue) / Math.max(1f, maxValue - minValue); }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize((int) (4.8f * radius), heightSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0xE9, 0x1E, 0x63));
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint);
        canvas.drawCircle(xOf(selectedMin), y, radius, paint);
        canvas.drawCircle(xOf(selectedMax), y, radius, paint);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingMin = x < xOf(selectedMin) || Math.abs(x - xOf(selectedMin)) < Math.abs(x - xOf(selectedMax));
        } else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return true;
        float value = Math.round(minValue + (x - radius) / Math.max(1f, getWidth() - 2 * radius) * (maxValue - minValue));
        float min = draggingMin ? Math.max(minValue, Math.min(selectedMax, value)) : selectedMin;
        float max = draggingMin ? selectedMax : Math.min(maxValue, Math.max(selectedMin, value));
        if (min != selectedMin || max != selectedMax) {
            selectedMin = min;
            selectedMax = max;
            invalidate();
            if (listener != null) listener.valueChanged(selectedMin, selectedMax);
        }
        return true;
    }
}
