package co.dorsator.app.util.videotrim.interfaces

/** What VideoTrimmerView reports to its host while trimming. */
interface VideoTrimListener {
    fun onStartTrim()

    /** [outputPath] is the trimmed file. */
    fun onFinishTrim(outputPath: String)

    /** An empty [errorMessage] means the user cancelled. */
    fun onCancel(errorMessage: String)
}
