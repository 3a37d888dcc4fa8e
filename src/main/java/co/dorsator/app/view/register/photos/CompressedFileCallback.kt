/*
 * Completes a suspended compression with the resulting file. When the compressor wrote elsewhere,
 * it first moves that output into the target's place.
 */
package co.dorsator.app.view.register.photos

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CompressedFileCallback(
    private val targetFile: File,
    private val continuation: Continuation<File>,
    private val deleteOriginalFileWhenDone: Boolean,
) : (File) -> Unit {
    override fun invoke(file: File) {
        // The compressor wrote in place, so there is nothing to rename.
        if (targetFile == file) {
            continuation.resume(file)
            return
        }
        // the original is moved aside as "<name>.original.<ext>" and the compressed file takes the target's name
        val originalExt = file.extension
        val targetFileNameWE = targetFile.nameWithoutExtension
        // Both new names take the compressed file's extension: target "a.png" with output "x.jpg"
        // gives "a.original.jpg" and "a.jpg".
        val prevFile = File(targetFile.parentFile, "$targetFileNameWE.original.$originalExt")
        val compressedFile = File(targetFile.parentFile, "$targetFileNameWE.$originalExt")
        targetFile.renameTo(prevFile)
        if (deleteOriginalFileWhenDone)
            prevFile.delete()
        file.renameTo(compressedFile)
        continuation.resume(compressedFile)
    }
}
