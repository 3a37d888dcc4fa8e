/*
 * Runs a multi-step ID photo capture on the back camera. AgeVerificationCamera keeps a step
 * counter and the captured bitmaps, turns the current step into an AgeVerificationTakePhotoState,
 * and passes it to AgeVerificationCameraCaptureLayout, which draws either the live viewfinder or a
 * still bitmap under a fixed card-shaped guide. A shutter tap calls ImageCapture.takePicture. The
 * success callback turns the frame into a bitmap, and cropPhoto then cuts out the area the user
 * saw and the area under the guide; both go back through the state's onImageCaptured, which
 * advances the step. CameraPreview binds the preview and the shared ImageCapture to the lifecycle
 * and adds tap-to-focus and pinch-to-zoom.
 */
package co.dorsator.app.ui.ageverification.ui

import android.graphics.Bitmap
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

import co.dorsator.app.R
import co.dorsator.app.compose.primaryPurple
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhotoBitmaps
import co.dorsator.app.ui.ageverification.model.AgeVerificationTakePhotoState
import co.dorsator.app.util.extensions.getDebugInfo
import co.dorsator.app.util.extensions.getRatio
import co.dorsator.app.util.extensions.rotate

import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Flag to show a focus indicator at the tap location when the user taps on the camera preview.
 */
private const val SHOW_FOCUS_INDICATOR = true

/**
 * Background color for camera preview overlays (header and footer sections).
 *
 * The ARGB value (4282466625L) is a dark gray used as the base of the semi-transparent
 * overlays above and below the camera preview (drawn with 0.7 alpha).
 */
private val CAMERA_PREVIEW_BACKGROUND_COLOR = Color(4282466625)

/**
 * Design-time preview of the capture layout in its TakePhoto form, with skip and capture callbacks
 * that only log, so the header, skip link, guide and shutter can be checked without the step logic
 * of AgeVerificationCamera.
 */
@Preview(showBackground = true)
@Composable
fun AgeVerificationCameraCaptureLayoutPreviewTakePhoto() {
    val header = stringResource(R.string.age_verification_camera_header_id_face)
    val footer = stringResource(R.string.age_verification_camera_footer_accepted_formats)
    val skip =
        AgeVerificationTakePhotoState.ClickableTextAction(
            text = stringResource(R.string.age_verification_camera_skip),
            action = {
                Timber.d("on skip pressed")
            },
        )
    // Builds the state directly rather than through the Front or Back helpers, so all four
    // constructor arguments (side, header, footer, skip) are visible in one place.
    val state =
        AgeVerificationTakePhotoState.TakePhoto(
            isFront = true,
            header = header,
            footer = footer,
            onSkip = skip,
            onImageCaptured = { croppedBitmap, previewBitmap, containerSize, overlayRect ->
                Timber.d(
                    "on image captured, croppedBitmap:${croppedBitmap.getDebugInfo()}, overlayRect:${overlayRect.getDebugInfo()}," +
                        " previewBitmap:${previewBitmap.getDebugInfo()}, containerSize:${containerSize.getDebugInfo()}",
                )
            },
        )
    AgeVerificationCameraCaptureLayout(state = state)
}

/**
 * Age verification camera component that handles two-step photo capture flow.
 *
 * This composable manages the complete age verification photo capture process:
 * - **Step 0**: Front photo capture (ID card front side)
 * - **Step 1**: Front photo preview and confirmation
 * - **Step 2**: Back photo capture (ID card back side) with skip option
 * - **Step 3**: Back photo preview and confirmation
 *
 * The component progresses through these steps and returns the front photo and, unless skipped,
 * the back photo via [onPhotoCaptureFinished] when the user completes the flow.
 *
 * @param modifier The modifier to be applied to the camera capture layout
 * @param onPhotoCaptureFinished Callback invoked when photo capture is complete, providing the
 *   photos as [AgeVerificationPhotoBitmaps]
 */
@Composable
fun AgeVerificationCamera(
    modifier: Modifier = Modifier,
    onPhotoCaptureFinished: (AgeVerificationPhotoBitmaps) -> Unit,
) {
    // Current position in the flow: 0 takes the front photo, 1 reviews it, 2 takes the back photo,
    // 3 reviews it. Any other value is treated as invalid and reset to 0 by the else branch.
    val step = remember { mutableStateOf(0) }
    // Cropped front image, the part under the guide. It is kept through steps 2 and 3 and handed
    // to onPhotoCaptureFinished on completion or skip.
    val frontBitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    // Uncropped front image as it looked in the viewfinder. It exists only to be shown in step 1
    // and is cleared when the user moves on.
    val frontPreviewBitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    val backBitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    val backPreviewBitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }

    // Keyed on Unit, so it runs once; onDispose reads whatever the preview holders contain when
    // the composable leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            // Recycle preview bitmaps - cropped bitmaps are returned to caller
            frontPreviewBitmap.value?.recycle()
            backPreviewBitmap.value?.recycle()
        }
    }

    // Rebuilt on every recomposition from step.value and the bitmap holders. Each branch wires its
    // callbacks to move the step forward, for example a front capture stores both bitmaps and sets
    // step 1, and Next from step 1 sets step 2.
    val state =
        when (step.value) {
            0 -> {
                AgeVerificationTakePhotoState.TakePhoto.Front(
                    onImageCaptured = { croppedBitmap, previewBitmap, _, _ ->
                        Timber.d(
                            "Front photo captured, cropped:${croppedBitmap.width}x${croppedBitmap.height}, " +
                                "preview:${previewBitmap.width}x${previewBitmap.height}",
                        )
                        frontBitmap.value = croppedBitmap
                        frontPreviewBitmap.value = previewBitmap
                        step.value = 1
                    },
                )
            }

            // Review of the front photo: the preview bitmap is shown with Retake, which clears
            // both front bitmaps and goes back to step 0, and Next, which keeps the cropped bitmap
            // and goes on to step 2.
            1 -> {
                frontPreviewBitmap.value?.let { previewBitmap ->
                    AgeVerificationTakePhotoState.PhotoTaken(
                        isFront = true,
                        header = stringResource(R.string.age_verification_camera_header_id_face),
                        photo = previewBitmap,
                        onRetake =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_retake_photo),
                                action = {
                                    Timber.d("Retake front photo")
                                    frontBitmap.value = null
                                    frontPreviewBitmap.value = null
                                    step.value = 0
                                },
                            ),
                        onNextButton =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_next),
                                action = {
                                    Timber.d("Front photo confirmed, proceeding to back photo")
                                    frontPreviewBitmap.value = null
                                    step.value = 2
                                },
                            ),
                    )
                } ?: run {
                    // Reached only if step is 1 but no preview bitmap is stored. Writing step 0
                    // during composition schedules a recomposition into the capture branch, and a
                    // capture state is returned meanwhile so this frame still has something to
                    // draw.
                    Timber.e("Front preview bitmap is null, returning to step 0")
                    step.value = 0
                    // Show step 0 instead
                    AgeVerificationTakePhotoState.TakePhoto.Front(
                        onImageCaptured = { croppedBitmap, previewBitmap, _, _ ->
                            frontBitmap.value = croppedBitmap
                            frontPreviewBitmap.value = previewBitmap
                            step.value = 1
                        },
                    )
                }
            }

            // Back capture offers Skip, which finishes at once with the stored front photo and a
            // null back photo. A capture stores both back bitmaps and moves to step 3.
            2 -> {
                AgeVerificationTakePhotoState.TakePhoto.Back(
                    onSkip = {
                        Timber.d("Back photo skipped, completing with front photo only")
                        onPhotoCaptureFinished(
                            AgeVerificationPhotoBitmaps(
                                frontPhoto = frontBitmap.value,
                                backPhoto = null,
                            ),
                        )
                    },
                    onImageCaptured = { croppedBitmap, previewBitmap, _, _ ->
                        Timber.d(
                            "Back photo captured, cropped:${croppedBitmap.width}x${croppedBitmap.height}, " +
                                "preview:${previewBitmap.width}x${previewBitmap.height}",
                        )
                        backBitmap.value = croppedBitmap
                        backPreviewBitmap.value = previewBitmap
                        step.value = 3
                    },
                )
            }

            3 -> {
                // Review of the back photo. Next reports the front and back cropped bitmaps
                // together, and Retake clears only the back pair and returns to step 2, so the
                // front photo survives.
                backPreviewBitmap.value?.let { previewBitmap ->
                    AgeVerificationTakePhotoState.PhotoTaken(
                        isFront = false,
                        header = stringResource(R.string.turn_your_id_card_around),
                        photo = previewBitmap,
                        onRetake =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_retake_photo),
                                action = {
                                    Timber.d("Retake back photo")
                                    backBitmap.value = null
                                    backPreviewBitmap.value = null
                                    step.value = 2
                                },
                            ),
                        onNextButton =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_next),
                                action = {
                                    Timber.d("Back photo confirmed, completing photo capture")
                                    onPhotoCaptureFinished(
                                        AgeVerificationPhotoBitmaps(
                                            frontPhoto = frontBitmap.value,
                                            backPhoto = backBitmap.value,
                                        ),
                                    )
                                },
                            ),
                    )
                } ?: run {
                    // Same recovery as the step 1 fallback: go back to back capture when the
                    // review has no bitmap to show.
                    Timber.e("Back preview bitmap is null, returning to step 2")
                    step.value = 2
                    // Show step 2 instead
                    AgeVerificationTakePhotoState.TakePhoto.Back(
                        onSkip = {
                            onPhotoCaptureFinished(
                                AgeVerificationPhotoBitmaps(
                                    frontPhoto = frontBitmap.value,
                                    backPhoto = null,
                                ),
                            )
                        },
                        onImageCaptured = { croppedBitmap, previewBitmap, _, _ ->
                            backBitmap.value = croppedBitmap
                            backPreviewBitmap.value = previewBitmap
                            step.value = 3
                        },
                    )
                }
            }

            else -> {
                // Invalid step, reset to step 0
                Timber.e("Invalid step: ${step.value}, resetting to step 0")
                // Writing the state here triggers a recomposition that lands in branch 0; the
                // state returned below covers the current frame.
                step.value = 0
                // Show step 0 instead
                AgeVerificationTakePhotoState.TakePhoto.Front(
                    onImageCaptured = { croppedBitmap, previewBitmap, _, _ ->
                        frontBitmap.value = croppedBitmap
                        frontPreviewBitmap.value = previewBitmap
                        step.value = 1
                    },
                )
            }
        }

    // The caller's modifier applies to the whole capture layout, and the state chosen above
    // decides which controls it shows.
    AgeVerificationCameraCaptureLayout(modifier, state = state)
}

/**
 * Returns two bitmaps cut from the rotated frame: second is the centered part with the container's
 * aspect ratio, matching what a fill-scaled preview shows, and first is the part under the overlay
 * rectangle. overlayRect and containerSize must be in the same pixel units, as they are when both
 * come from layout coordinates. Example: a 3000x4000 rotated frame in a 1080x1620 container is
 * cropped at the sides to x 166.7 to 2833.3. An overlay of (80, 500, 1000, 1080) then maps to
 * about (364, 1235, 2636, 2667). Crop values that fall outside the bitmap make createBitmap throw.
 */
internal suspend fun cropPhoto(
    containerSize: IntSize,
    overlayRect: Rect,
    image: Bitmap,
    rotationDegrees: Int,
): Pair<Bitmap, Bitmap> =
    withContext(Dispatchers.Default) {
        // 1. Rotate the bitmap so it matches the view's orientation
        val rotatedBitmap = if (rotationDegrees != 0) image.rotate(rotationDegrees.toFloat()) else image

        // Rotation comes from the capture's rotationDegrees, so after this step the bitmap's width
        // and height follow the on-screen orientation used by the container.
        Timber.d("cropping photo, rotatedBitmap:${rotatedBitmap.getDebugInfo()} containerSize:${containerSize.getDebugInfo()}, overlayRect:${overlayRect.getDebugInfo()}, rotationDegrees:$rotationDegrees")
        // 2. Calculate Scaling Factor
        // 'Fill' scaling makes the smaller dimension of the bitmap match the container.
        // The overflow in the larger dimension must be cropped to fit the aspect ratio.
        val imageRatio = rotatedBitmap.getRatio()
        // Both ratios are compared as the same width-to-height measure, so the larger one means
        // the wider shape.
        val containerRatio = containerSize.getRatio()

        val previewSourceRect: Rect

        // Example for the else branch: a 3000x4000 frame against a 1080x1200 container (ratio 0.9)
        // gives scaledHeight 3000 / 0.9 = 3333.3 and yOffset (4000 - 3333.3) / 2 = 333.3, so about
        // 333 rows are dropped from both the top and the bottom.
        if (imageRatio > containerRatio) {
            // Image is "wider" than container.
            // It matches HEIGHT. We crop the sides (Left/Right).
            val scaledWidth = rotatedBitmap.height * containerRatio
            // Half of the surplus width is removed from each side, which keeps the crop centered.
            // With a 3000x4000 frame and a 1080x1620 container, scaledWidth is 2666.7 and xOffset
            // is 166.7.
            val xOffset = (rotatedBitmap.width - scaledWidth) / 2f
            previewSourceRect = Rect(xOffset, 0f, xOffset + scaledWidth, rotatedBitmap.height.toFloat())
        } else {
            // Image is "taller" than container.
            // It matches WIDTH. We crop the top/bottom (Up/Down).
            val scaledHeight = rotatedBitmap.width / containerRatio
            val yOffset = (rotatedBitmap.height - scaledHeight) / 2f
            previewSourceRect = Rect(0f, yOffset, rotatedBitmap.width.toFloat(), yOffset + scaledHeight)
        }

        // Cut from rotatedBitmap at the rounded source rect. It is the still image shown in place
        // of the viewfinder after capture, so it should line up with what the user framed.
        val previewBitmap =
            Bitmap.createBitmap(
                rotatedBitmap,
                previewSourceRect.left.roundToInt(),
                previewSourceRect.top.roundToInt(),
                (previewSourceRect.right - previewSourceRect.left).roundToInt(),
                (previewSourceRect.bottom - previewSourceRect.top).roundToInt(),
            )
        // 3. Map Overlay Rect to Bitmap Coordinates
        // We are in the frame of the 'previewSourceRect'.
        // Scale factor: How many "image pixels" equal one "container pixel"
        val scaleX = previewSourceRect.width / containerSize.width
        // Because previewSourceRect has the container's aspect ratio by construction, scaleX and
        // scaleY come out equal up to rounding; in the example both are 4000 / 1620, about 2.469.
        val scaleY = previewSourceRect.height / containerSize.height

        // Overlay edges are scaled from container pixels to image pixels, then shifted by the
        // source rect's origin, because the cropped margins still exist in rotatedBitmap.
        val cropRect =
            Rect(
                left = previewSourceRect.left + (overlayRect.left * scaleX),
                top = previewSourceRect.top + (overlayRect.top * scaleY),
                right = previewSourceRect.left + (overlayRect.right * scaleX),
                bottom = previewSourceRect.top + (overlayRect.bottom * scaleY),
            )

        // Cut from the same rotated bitmap, not from previewBitmap, which is why the origin offset
        // above is added in.
        val croppedBitmap =
            Bitmap.createBitmap(
                rotatedBitmap,
                cropRect.left.roundToInt(),
                cropRect.top.roundToInt(),
                (cropRect.right - cropRect.left).roundToInt(),
                (cropRect.bottom - cropRect.top).roundToInt(),
            )

        // The cropped bitmap comes first; the capture callback destructures the pair in this
        // order.
        croppedBitmap to previewBitmap
    }

/**
 * Renders one state: the header with an optional skip link, a middle box holding the viewfinder or
 * a still image under the ID guide, and a footer with text and either Retake and Next or the
 * shutter. It also owns the ImageCapture use case that CameraPreview binds and the shutter
 * triggers.
 */
@Composable
private fun AgeVerificationCameraCaptureLayout(
    modifier: Modifier = Modifier,
    state: AgeVerificationTakePhotoState,
) {
    val context = LocalContext.current
    // Remembered without keys, so the same use case outlives state changes and stays bound while
    // CameraPreview remains composed.
    val capture = remember { ImageCapture.Builder().build() }
    // Capture callbacks run on the main thread, so they can write Compose state and start
    // coroutines in scope directly.
    val executor = remember { ContextCompat.getMainExecutor(context) }
    val scope = rememberCoroutineScope()
    val background = CAMERA_PREVIEW_BACKGROUND_COLOR.copy(alpha = 0.7f)
    // Layout coordinates of the preview container and of the ID overlay
    var containerLayoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Filled by onGloballyPositioned of the guide image. Together with the container coordinates
    // it defines the crop rectangle, and capture stays disabled while either is null.
    var overlayLayoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Exactly one of these two casts is non-null. Which one decides whether the shutter and skip
    // link appear or the Retake and Next controls do.
    val takePhotoState = state as? AgeVerificationTakePhotoState.TakePhoto
    val photoTakenState = state as? AgeVerificationTakePhotoState.PhotoTaken

    // The when has no else branch, so it compiles only because these two cases cover every state.
    val header: String = when (state) {
        is AgeVerificationTakePhotoState.PhotoTaken -> state.header
        is AgeVerificationTakePhotoState.TakePhoto -> state.header
    }

    val footer: String? = when (state) {
        is AgeVerificationTakePhotoState.PhotoTaken -> state.footer
        is AgeVerificationTakePhotoState.TakePhoto -> state.footer
    }

    // Both are null while taking a photo, so the footer hides Retake and Next in that mode.
    val retakeAction = photoTakenState?.onRetake

    val nextButtonAction = photoTakenState?.onNextButton

    // Field to hold captured bitmap from non-PhotoTaken states
    val capturedFrame = remember(state) { mutableStateOf<Bitmap?>(null) }
    // Keyed on state, so a new state value not equal to the previous one starts with a cleared
    // frame and capture flag; that brings back the live viewfinder after Retake and re-enables the
    // shutter.
    val isCapturing = remember(state) { mutableStateOf(false) }

    // State for readiness used primarily for the Shutter Button interaction
    val isReadyToCapture = containerLayoutCoordinates != null && overlayLayoutCoordinates != null

    // Crops the captured image to the overlay bounds and reports it to the current state
    val imageCaptureCallback =
        object : ImageCapture.OnImageCapturedCallback() {
            // Called on the main executor passed to takePicture. The coordinates are read at that
            // moment, so they match the current layout rather than the one at tap time.
            override fun onCaptureSuccess(image: ImageProxy) {
                val containerCoordinates = containerLayoutCoordinates
                val overlayCoordinates = overlayLayoutCoordinates
                // Without both rectangles there is no crop. The frame is closed so CameraX can
                // reuse its buffer, and the shutter becomes available again.
                if (containerCoordinates == null || overlayCoordinates == null) {
                    image.close()
                    isCapturing.value = false
                    return
                }
                isCapturing.value = true
                val rotationDegrees = image.imageInfo.rotationDegrees
                // The frame is copied into a Bitmap before the proxy is closed, so the bitmap
                // stays usable after close.
                val bitmap = image.toBitmap()
                image.close()
                val containerSize = containerCoordinates.size
                // Gives the guide's bounds in the container's own coordinate space, in pixels,
                // which is the form cropPhoto expects next to containerSize.
                val overlayRect = containerCoordinates.localBoundingBoxOf(overlayCoordinates)
                // Cropping runs in the composition's scope, so leaving the composition cancels it,
                // and no result is delivered for a screen that is gone.
                scope.launch {
                    try {
                        val (croppedBitmap, previewBitmap) =
                            cropPhoto(containerSize, overlayRect, bitmap, rotationDegrees)
                        // Shows the frozen frame at once in place of the viewfinder, before the
                        // parent has moved on to the review step.
                        capturedFrame.value = previewBitmap
                        takePhotoState?.onImageCaptured?.invoke(croppedBitmap, previewBitmap, containerSize, overlayRect)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to crop captured photo")
                    } finally {
                        // Runs after success or failure alike, turning the spinner back into the
                        // shutter.
                        isCapturing.value = false
                    }
                }
            }

            // Capture errors come only through this callback; the flag is reset so the user can
            // tap again.
            override fun onError(exception: ImageCaptureException) {
                Timber.e(exception, "Image capture failed")
                isCapturing.value = false
            }
        }

    Column(modifier = modifier.background(Color.Black)) {
        // --- TOP HEADER ---
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
        ) {
            // Only show skip button if onSkip is present
            takePhotoState?.onSkip?.let { onSkip ->
                Text(
                    text = onSkip.text,
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .clickable {
                                // The shared capture flag blocks Skip while a photo is being
                                // processed and also blocks a second Skip tap; setting it turns
                                // the shutter into a spinner.
                                if (!isCapturing.value) {
                                    isCapturing.value = true
                                    onSkip.action()
                                }
                            },
                )
                // Only added together with the skip link, so the header text keeps its top padding
                // when there is no skip action.
                Spacer(Modifier.height(16.dp))
            }

            Text(
                text = header,
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally),
            )
        }

        // --- MIDDLE SECTION (CAMERA & OVERLAY) ---
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onGloballyPositioned { containerLayoutCoordinates = it },
        ) {
            // 1. Camera Preview
            Box(modifier = Modifier.fillMaxSize()) {
                // A photo from a PhotoTaken state takes precedence. Otherwise the frame just
                // captured keeps the screen still while cropping finishes; with neither, the live
                // camera is shown.
                val bitmap = photoTakenState?.photo ?: capturedFrame.value
                Timber.d("photoTakenBitmap:${bitmap?.getDebugInfo()},state:$state capturedFrameBitmap:${capturedFrame.value?.getDebugInfo()}")
                if (bitmap == null) {
                    // CameraPreview is composed only while no bitmap is shown; leaving it runs its
                    // onDispose, which unbinds the camera.
                    CameraPreview(
                        modifier = Modifier.fillMaxSize(),
                        capture = capture,
                    )
                } else {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "ID preview",
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }

            // 2. Static Overlay Image (The "Guide Box")
            // We use a Row to contain the optional Icon next to the Image if needed
            Row(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(30.dp),
            ) {
                // The guide's size follows the row width minus 30dp padding on each side at a
                // fixed aspect ratio, and its laid-out bounds become the crop area.
                Image(
                    painter = painterResource(id = R.drawable.age_verification_id_overlay),
                    contentDescription = "ID Card Outline",
                    modifier =
                        Modifier
                            .weight(1f)
                            // ID card aspect ratio
                            .aspectRatio(1.586f)
                            // 3. Capture the Overlay Bounds!
                            .onGloballyPositioned { overlayLayoutCoordinates = it },
                )

                // Back side photo taken: show the camera swap icon
                if (photoTakenState != null && !photoTakenState.isFront) {
                    // The extra icon appears only when reviewing the back side.
                    Spacer(modifier = Modifier.height(12.dp))
                    Image(
                        painter = painterResource(id = R.drawable.camera_swap),
                        contentDescription = "ID Card Back",
                        modifier =
                            Modifier
                                .size(18.dp),
                    )
                }
            }
        }

        // --- FOOTER & ACTIONS ---
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(background)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Footer Text (Supported Formats)
            if (!footer.isNullOrBlank()) {
                // A null or blank footer drops both the text and the spacing below it.
                Text(
                    text = footer,
                    color = Color.White,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(18.dp))
            }

            // Retake Action (Only present in PhotoTaken)
            retakeAction?.let {
                Spacer(Modifier.height(32.dp))
                // Retake calls the parent's action directly; the new state then resets the local
                // capture holders.
                Text(
                    text = it.text,
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                    modifier =
                        Modifier
                            .clickable(onClick = it.action),
                )
                Spacer(Modifier.height(24.dp))
            }

            // Main Action Button (Next Button ONLY in PhotoTaken)
            nextButtonAction?.let { next ->
                Button(
                    onClick = next.action,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors =
                        ButtonDefaults.buttonColors(
                            // Background Color
                            containerColor = primaryPurple,
                        ),
                ) {
                    // Uses the action's text, so the same button serves both review steps.
                    Text(
                        text = next.text,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // Shutter Button
            // Visible for states other than PhotoTaken
            takePhotoState?.let {
                // Shown only for TakePhoto states. It reads isCapturing so the spinner takes its
                // place while a capture is running.
                ShutterButton(
                    isLoading = isCapturing.value,
                    onClick = {
                        if (isReadyToCapture && !isCapturing.value) {
                            // Taps are ignored until both the container and the overlay have been
                            // laid out, because the crop needs both rectangles, and while a capture
                            // is in progress.
                            isCapturing.value = true
                            // The callback passed here is the one created during this composition;
                            // its results go to the TakePhoto state it captured.
                            capture.takePicture(executor, imageCaptureCallback)
                        }
                    },
                )
            }
        }
    }
}

/**
 * While loading it shows only a spinner, and that spinner has no click handler, so repeated taps
 * do nothing during processing.
 */
@Composable
private fun ShutterButton(
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = Color.White,
            strokeWidth = 6.dp,
        )
    } else {
        // A 72dp white ring around a 58dp white disc, which leaves a 7dp gap between the ring's
        // outer edge and the disc.
        Box(
            modifier =
                Modifier
                    .size(72.dp)
                    .clickable(onClick = onClick)
                    .border(4.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Spacer(
                Modifier
                    .size(58.dp)
                    .background(Color.White, CircleShape),
            )
        }
    }
}

/**
 * Binds a Preview and the given ImageCapture to the current lifecycle owner and shows the
 * Preview's surface in a CameraXViewfinder. Taps focus and meter at the tapped point and briefly
 * show an indicator there; pinches change zoom within the camera's limits.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier = Modifier,
    capture: ImageCapture,
    onFocusRequested: (Boolean) -> Unit = {},
) {
    val localContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Preview's surface provider pushes each new SurfaceRequest here; collecting it recomposes
    // this function so the viewfinder can serve the request.
    val surfaceRequests = remember { MutableStateFlow<SurfaceRequest?>(null) }
    val runningSurfaceRequest = surfaceRequests.collectAsState(initial = null)
    val cameraSelector = remember { mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA) }
    // The bound camera, used by the focus and zoom gestures. Gestures return early while it is
    // null, before binding or after disposal.
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    // Latest focus request: an id for the request and the tapped position
    val autofocusRequest = remember { mutableStateOf(UUID.randomUUID() to Offset.Unspecified) }
    val currentFocusUuid = autofocusRequest.value.first
    val isFocusNeedActive = autofocusRequest.value.second.isSpecified

    // The effect is keyed on the request id. A new tap within 500ms cancels the pending wait and
    // starts a fresh one, so the indicator stays up 500ms after the last tap.
    if (isFocusNeedActive) {
        LaunchedEffect(currentFocusUuid) {
            delay(500)
            // Keeps the same id and only clears the offset, which hides the indicator without
            // starting another effect.
            autofocusRequest.value = currentFocusUuid to Offset.Unspecified
        }
    }

    // Keyed on capture, so a different ImageCapture instance rebinds the camera while
    // recompositions with the same one do not.
    DisposableEffect(capture) {
        // Create a job tied to the Main UI thread
        val job =
            CoroutineScope(Dispatchers.Main).launch {
                // Suspends until the process-wide provider is ready; the launched job is cancelled
                // on dispose if that has not happened yet.
                val cameraProvider = ProcessCameraProvider.awaitInstance(localContext)
                val preview =
                    androidx.camera.core.Preview.Builder().build().apply {
                        setSurfaceProvider { request -> surfaceRequests.value = request }
                    }
                // Clears any use cases bound before, so binding preview and capture together does
                // not clash with an earlier binding.
                cameraProvider.unbindAll()
                // ImageCapture only produces pictures once it is bound here; a shutter tap before
                // this point reaches an unbound use case.
                cameraState.value =
                    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector.value, preview, capture)
            }
        onDispose {
            job.cancel()
            // Clearing the request removes the viewfinder at once, and clearing the camera makes
            // any late gesture return early.
            surfaceRequests.value = null
            cameraState.value = null
            // The provider is fetched through its future because onDispose cannot suspend;
            // unbinding then runs on the main executor once the future is done.
            val providerFuture = ProcessCameraProvider.getInstance(localContext)
            providerFuture.addListener(
                { providerFuture.get().unbindAll() },
                ContextCompat.getMainExecutor(localContext),
            )
        }
    }

    // Nothing is drawn until Preview has asked for a surface, so gestures and the viewfinder exist
    // only while a request is active.
    runningSurfaceRequest.value?.let { request ->
        // Transform the UI coordinates of the request from view space to camera-sensor space
        val transformationInfoCoordinator = remember { MutableCoordinateTransformer() }

        // Rebuilt when the request changes, because the metering factory needs that request's
        // resolution.
        val pointerInputHandler =
            remember(transformationInfoCoordinator, request, onFocusRequested, localContext) {
                PointerInputEventHandler {
                    detectTapGestures { tapCoords ->
                        val activeCamera = cameraState.value ?: return@detectTapGestures
                        val surfaceCoords = with(transformationInfoCoordinator) { tapCoords.transform() }
                        // The factory takes the surface resolution as its extent, so surface-pixel
                        // coordinates map directly to a metering point on the camera output.
                        val meteringPoint =
                            SurfaceOrientedMeteringPointFactory(
                                request.resolution.width.toFloat(),
                                request.resolution.height.toFloat(),
                            ).createPoint(surfaceCoords.x, surfaceCoords.y)
                        val focusResult =
                            activeCamera.cameraControl.startFocusAndMetering(
                                FocusMeteringAction.Builder(meteringPoint).build(),
                            )
                        focusResult.addListener(
                            {
                                // get() throws if the focus action failed or was cancelled; that
                                // case is reported as false rather than propagated.
                                onFocusRequested(
                                    runCatching { focusResult.get().isFocusSuccessful }.getOrDefault(false),
                                )
                            },
                            ContextCompat.getMainExecutor(localContext),
                        )
                        // Stores the raw tap position in view coordinates, because the indicator
                        // is drawn in the same space as the tap.
                        autofocusRequest.value = UUID.randomUUID() to tapCoords
                    }
                }
            }

        val zoomGestureHandler =
            remember {
                PointerInputEventHandler {
                    // Only the zoom factor of the transform gesture is used; pan and rotation are
                    // ignored.
                    detectTransformGestures { _, _, zoomChange, _ ->
                        val activeCamera = cameraState.value ?: return@detectTransformGestures
                        val currentZoomState = activeCamera.cameraInfo.zoomState.value ?: return@detectTransformGestures

                        // The pinch factor multiplies the current ratio and the result is clamped
                        // to the camera's range. For example, 2.0 times 1.5 gives 3.0, while 1.0
                        // times 0.8 gives 0.8, which a minimum of 1.0 raises back to 1.0.
                        val focusedZoom = (currentZoomState.zoomRatio * zoomChange).coerceIn(
                            currentZoomState.minZoomRatio,
                            currentZoomState.maxZoomRatio,
                        )
                        activeCamera.cameraControl.setZoomRatio(focusedZoom)
                    }
                }
            }

        // 1. Assemble the Modifier with native Camera gestures
        val finalModifier =
            modifier
                .fillMaxSize()
                .pointerInput(autofocusRequest.value, transformationInfoCoordinator, pointerInputHandler)
                .pointerInput(cameraState.value, zoomGestureHandler)

        // 2. Render the Native Preview
        CameraXViewfinder(
            surfaceRequest = request,
            modifier = finalModifier,
            coordinateTransformer = transformationInfoCoordinator,
        )
    }

    // Camera Focus / Exposure
    AnimatedVisibility(
        visible = isFocusNeedActive,
        modifier =
            Modifier
                .offset {
                    // Offset.Unspecified holds NaN coordinates, which cannot be rounded to pixels,
                    // so Zero is used while no tap is stored.
                    val coordinate = autofocusRequest.value.second
                    (if (coordinate.isSpecified) coordinate else Offset.Zero).round()
                }
                .offset((-24).dp, (-24).dp),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The indicator's top-left corner is moved 24dp up and left of the tap, so the tap lands
        // 24dp inside that corner on both axes.
        if (SHOW_FOCUS_INDICATOR) {
            AgeVerificationCameraPreviewPreviewFocusIndicator(targetDegrees = 0f)
        }
    }
}
