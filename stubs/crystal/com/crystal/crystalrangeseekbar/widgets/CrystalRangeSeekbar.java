// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar: a plain view (the app uses it by type only).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalRangeSeekbar extends View {
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
