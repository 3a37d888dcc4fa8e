// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar: one thumb between a min and a max; apply() moves it to the start value.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {
    private float minValue, maxValue = 100f, minStartValue, value;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public CrystalSeekbar setMinValue(float min) { minValue = min; return this; }

    public CrystalSeekbar setMaxValue(float max) { maxValue = max; return this; }

    public CrystalSeekbar setMinStartValue(float start) { minStartValue = start; return this; }

    public float getMinStartValue() { return minStartValue; }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener l) { listener = l; }

    public void apply() {
        value = Math.max(minValue, Math.min(maxValue, minStartValue));
        if (listener != null) listener.valueChanged(value);
    }
}
