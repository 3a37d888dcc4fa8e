// Stand-in for me.shaohui.advancedluban.OnCompressListener: the outcome of Luban's launch().
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
