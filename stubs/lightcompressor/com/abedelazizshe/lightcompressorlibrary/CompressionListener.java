// Stand-in for com.abedelazizshe.lightcompressorlibrary.CompressionListener: progress and outcome per video.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);

    void onProgress(int index, float percent);

    void onCancelled(int index);
}
