// Stand-in for iknow.android.utils.files.FileUtil: the size of a file in bytes, 0 when absent.
package iknow.android.utils.files;

import java.io.File;

public final class FileUtil {
    public static long getFileSize(String path) {
        return path == null ? 0L : new File(path).length();
    }
}
