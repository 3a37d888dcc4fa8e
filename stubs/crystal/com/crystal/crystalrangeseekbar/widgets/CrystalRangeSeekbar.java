// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar: two thumbs between a min and a max; apply() moves them to the start values.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private float minValue, maxValue = 100f, minStartValue, maxStartValue = 100f, selectedMin, selectedMax = 100f;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public CrystalRangeSeekbar setMinValue(float min) { minValue = min; return this; }

    public CrystalRangeSeekbar setMaxValue(float max) { maxValue = max; return this; }

    public CrystalRangeSeekbar setMinStartValue(float start) { minStartValue = start; return this; }

    public CrystalRangeSeekbar setMaxStartValue(float start) { maxStartValue = start; return this; }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener l) { listener = l; }

    public void apply() {
        selectedMin = Math.max(minValue, Math.min(maxValue, minStartValue));
        selectedMax = Math.max(selectedMin, Math.min(maxValue, maxStartValue));
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }
}
