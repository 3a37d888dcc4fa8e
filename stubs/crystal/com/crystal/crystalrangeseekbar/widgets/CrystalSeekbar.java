// Stand-in for com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar: a plain view (the app uses it by type only).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalSeekbar extends View {
    public CrystalSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
