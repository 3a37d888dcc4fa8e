// Stand-in for com.masoudss.lib.WaveformSeekBar: holds the audio's sample bars and the playback progress (0-100).
package com.masoudss.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This stub draws nothing and handles no touches, whereas the library view paints the bars with
 * the progress over them and lets the user drag to seek.
 */
public class WaveformSeekBar extends View {
    private static final int BARS = 64;
    private int[] sample = new int[0];
    private float progress;

    public WaveformSeekBar(Context context) { this(context, null); }

    public WaveformSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public int[] getSample() { return sample; }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    /** Takes the bars from a local audio file (peak byte level per slice); a remote address gives no bars. */
    public void setSampleFrom(String path) {
        File file = new File(path);
        int[] bars = new int[0];
        if (file.isFile() && file.length() > 0) {
            bars = new int[BARS];
            long slice = Math.max(1, file.length() / BARS);
            byte[] buffer = new byte[(int) Math.min(slice, 8192)];
            try (FileInputStream in = new FileInputStream(file)) {
                for (int i = 0; i < BARS; i++) {
                    int read = in.read(buffer);
                    for (int j = 0; j < read; j++) bars[i] = Math.max(bars[i], Math.abs(buffer[j]));
                    in.skip(Math.max(0, slice - Math.max(read, 0)));
                }
            } catch (IOException e) {
                bars = new int[0];
            }
        }
        sample = bars;
        postInvalidate();
    }
}
