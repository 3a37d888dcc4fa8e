/*
 * The selection lives in startMs and endMs: initVideoByURI resets them to the whole video, and
 * every slider move updates them. The host should call setOnTrimVideoListener and initVideoByURI
 * before finish is tapped, since trim does nothing without a source and reports to no one without
 * a listener. trim runs cut on a new background thread and delivers the outcome back on the main
 * thread through the view's own post. Play, pause and seeking all go through the VideoView in the
 * binding.
 */
package co.dorsator.app.util.videotrim.widget

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import co.dorsator.app.databinding.VideoTrimmerViewBinding
import co.dorsator.app.util.videotrim.interfaces.VideoTrimListener
import com.google.android.material.slider.RangeSlider
import java.io.File
import java.nio.ByteBuffer

/**
 * Plays a video and lets the user pick the part to keep with a range slider; finish cuts that
 * part into a new MP4 in the cache (samples copied, no re-encoding) and hands its path to the
 * listener.
 */
class VideoTrimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val binding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val rangeSlider = RangeSlider(context)
    private var listener: VideoTrimListener? = null
    private var sourceUri: Uri? = null
    private var startMs = 0L
    /**
     * Zero means no end bound: cut then copies up to the end of the file.
     */
    private var endMs = 0L
    private var restoreState = false

    init {
        binding.seekBarLayout.addView(rangeSlider, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Both slider values are milliseconds from 0 to the duration; each move seeks the preview
        // to the start thumb, so the frame shown is where the cut begins.
        rangeSlider.addOnChangeListener { slider, _, _ ->
            startMs = slider.values[0].toLong()
            endMs = slider.values[1].toLong()
            binding.videoLoader.seekTo(startMs.toInt())
        }
        binding.cancelBtn.setOnClickListener { listener?.onCancel("") }
        binding.finishBtn.setOnClickListener { trim() }
        binding.iconVideoPlay.setOnClickListener { togglePlay() }
        binding.videoLoader.setOnCompletionListener { onVideoPause() }
    }

    fun setOnTrimVideoListener(listener: VideoTrimListener) {
        this.listener = listener
    }

    fun initVideoByURI(uri: Uri) {
        sourceUri = uri
        val retriever = MediaMetadataRetriever()
        // A source the retriever cannot read, or one without a duration, gives 0, which leaves the
        // slider as it was and the end unbounded.
        val duration = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
        startMs = 0L
        endMs = duration
        if (duration > 0) {
            rangeSlider.valueFrom = 0f
            rangeSlider.valueTo = duration.toFloat()
            // The range is set before the values so both thumbs fall inside it; a 12.5 s clip
            // gives thumbs at 0 and 12500.
            rangeSlider.values = listOf(0f, duration.toFloat())
        }
        binding.videoLoader.setVideoURI(uri)
    }

    private fun togglePlay() {
        val video = binding.videoLoader
        if (video.isPlaying) {
            onVideoPause()
            return
        }
        // The flag is one-shot: the first play after setRestoreState(true) starts from startMs,
        // and later plays resume where the video paused.
        if (restoreState) {
            video.seekTo(startMs.toInt())
            restoreState = false
        }
        video.start()
        binding.iconVideoPlay.visibility = View.GONE
    }

    fun onVideoPause() {
        if (binding.videoLoader.isPlaying) binding.videoLoader.pause()
        binding.iconVideoPlay.visibility = View.VISIBLE
    }

    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    fun onDestroy() {
        binding.videoLoader.stopPlayback()
    }

    private fun trim() {
        // Without a source there is nothing to cut and the listener hears nothing.
        val uri = sourceUri ?: return
        onVideoPause()
        listener?.onStartTrim()
        // The timestamp in the name keeps each trim's output a separate file in the cache.
        val output = File(context.cacheDir, "trimmed_${System.currentTimeMillis()}.mp4")
        Thread {
            // runCatching turns any failure of cut into a Result, so the thread never throws; the
            // message, or a fallback text, goes to onCancel on the main thread.
            val result = runCatching { cut(uri, output) }
            post {
                result.fold(
                    { listener?.onFinishTrim(output.absolutePath) },
                    { listener?.onCancel(it.message ?: "The video could not be trimmed") }
                )
            }
        }.start()
    }

    /** Copies the samples between startMs and endMs of every track into [output]. */
    private fun cut(uri: Uri, output: File) {
        val extractor = MediaExtractor()
        // Created before the try, so a muxer that cannot open the file throws before the extractor
        // is touched.
        val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            extractor.setDataSource(context, uri, null)
            // Maps each source track index to its muxer track index; every track is added and
            // selected, so audio stays with video.
            val tracks = (0 until extractor.trackCount).associateWith { muxer.addTrack(extractor.getTrackFormat(it)) }
            tracks.keys.forEach { extractor.selectTrack(it) }
            muxer.start()
            // 1 shl 20 is 1,048,576 bytes, the largest sample this loop can read.
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            val startUs = startMs * 1000
            // Seeking to the previous sync sample starts the copy on a keyframe, so the output can
            // begin before startMs: with startMs 3000 and a keyframe at 2.5 s, copying starts at
            // 2,500,000 µs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            // baseUs becomes time zero of the output; continuing the example, a sample at
            // 4,000,000 µs is written at 1,500,000 µs. The clamp covers sampleTime's -1 when no
            // sample is left.
            val baseUs = extractor.sampleTime.coerceAtLeast(0)
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // A negative size means the selected tracks are exhausted; otherwise the first
                // sample, in any track, timed after endMs ends the copy.
                if (info.size < 0 || (endMs > 0 && extractor.sampleTime > endMs * 1000)) break
                info.offset = 0
                info.presentationTimeUs = (extractor.sampleTime - baseUs).coerceAtLeast(0)
                // Keeping the sample flags keeps the keyframe marks in the output.
                info.flags = extractor.sampleFlags
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            // Only reached when every sample was written; the finally block releases both objects
            // either way.
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }
}
