// Stand-in for com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener: told the thumb's value.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
