/*
 * Maps a path to a file type by its extension, compared without regard to case, so "A.JPG" gives
 * IMAGE. A path without a dot uses the whole path as its extension, and an unmatched extension
 * gives OTHER.
 */
package co.dorsator.app.util.file

enum class FileType(val extensions: List<String>? = null) {
    IMAGE(listOf("jpeg", "jpg", "png")),
    VIDEO(listOf("mp4")),
    AUDIO(listOf("mp3", "wav", "m4a")),
    /**
     * OTHER has no extension list, so it is only ever returned as the fallback.
     */
    OTHER;

    companion object {
        fun fromPath(path: String): FileType {
            val extension = path.substringAfterLast(".").lowercase()

            entries
                .forEach {
                    if (it.extensions?.any { validExtension -> validExtension.equals(extension, true) } == true) {
                        return it
                    }
                }

            return OTHER
        }
    }
}
