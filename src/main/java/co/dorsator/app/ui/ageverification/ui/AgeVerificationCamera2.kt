/*
 * Runs a two-sided ID capture flow for age verification on a CameraX viewfinder in Compose. The
 * generic AgeVerificationCamera2 keeps a step counter and turns it into an
 * AgeVerificationTakePhotoState. AgeVerificationCameraCaptureLayout2 draws that state, and its
 * shutter hands ImageCapture output to AgeVerificationImageCaptureCallback together with the
 * preview and overlay coordinates. Whatever the callback reports through onResultCaptured goes
 * into the per-side result holders, and onComplete receives them as an
 * AgeVerificationPhotoResults. CameraPreview binds the camera and adds tap-to-focus and pinch
 * zoom, ShutterButton draws the capture control, and cropPhoto maps an overlay rectangle from
 * preview pixels onto a captured bitmap.
 */
package co.dorsator.app.ui.ageverification.ui

import android.graphics.Bitmap
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.dorsator.app.R
import co.dorsator.app.compose.PrimaryPurple
import co.dorsator.app.ui.ageverification.model.AgeVerificationPhotoResults
import co.dorsator.app.ui.ageverification.model.AgeVerificationTakePhotoState
import co.dorsator.app.util.extensions.compress
import co.dorsator.app.util.extensions.debugInfo
import co.dorsator.app.util.extensions.ratio
import co.dorsator.app.util.extensions.rotate
import co.dorsator.app.util.extensions.saveToCacheFolder
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Dark gray, used at 70% alpha behind the header and bottom bars so the preview shows through
 * them.
 */
private val CAMERA_PREVIEW_BACKGROUND_COLOR = Color(0xFF414141)

/**
 * Sample implementations for reference and testing
 */
@Composable
fun AgeVerificationCamera2Sample() {
    val context = LocalContext.current

    // Remembered without keys, so the same logging lambda is reused across recompositions. The ?.
    // on each side lets a result with no back photo log null instead of failing.
    val onCaptureResults = remember {
        { capturedPhotos: AgeVerificationPhotoResults<File> ->
            Timber.d("Photo captured: front: ${capturedPhotos.front?.debugInfo}, back: ${capturedPhotos.back?.debugInfo}")
        }
    }
    // Keyed on context, so a new context rebuilds the lambda that captures it. The bitmap is
    // compressed first, and the compressed result is written to the cache folder.
    val saveToFile =
        remember<suspend (Bitmap) -> File>(context) {
            { image ->
                image.compress()
                    .saveToCacheFolder(context)
            }
        }
    // Passing process selects the generic overload, with T inferred as File.
    AgeVerificationCamera2(onComplete = onCaptureResults, process = saveToFile)
}

/**
 * Age verification camera that saves each captured photo, compressed, to the cache folder.
 */
@Composable
fun AgeVerificationCamera2(
    modifier: Modifier = Modifier,
    onComplete: (AgeVerificationPhotoResults<File>) -> Unit,
) {
    val context = LocalContext.current

    // Uses the same compress-then-cache step as the sample, keyed on context so a new context
    // yields a new lambda.
    val saveToFile =
        remember<suspend (Bitmap) -> File>(context) {
            { image ->
                image.compress()
                    .saveToCacheFolder(context)
            }
        }
    // Delegates to the generic overload, which owns the whole step flow; this overload only fixes
    // T to File.
    AgeVerificationCamera2(modifier = modifier, onComplete = onComplete, process = saveToFile)
}

/**
 * This composable provides a camera interface for age verification that captures two photos
 * of the ID: the front and the back. The back photo can be skipped.
 *
 * The camera preview supports focus requests and pinch-to-zoom.
 *
 * @param modifier Modifier to be applied to the camera preview
 * @param onComplete Callback when photos are successfully captured and processed
 * @param process Suspended function that processes captured images
 */
@Composable
fun <T> AgeVerificationCamera2(
    modifier: Modifier = Modifier,
    onComplete: (AgeVerificationPhotoResults<T>) -> Unit,
    process: suspend (Bitmap) -> T,
) {
    // Any value outside 0..3 is reset to 0 by the else branch. It is held with plain remember, so
    // the flow restarts at 0 when this composable leaves composition and comes back.
    var step by remember { mutableStateOf(0) }
    // The review bitmaps (frontPhoto, backPhoto) are kept apart from the processed results of type
    // T. Only the results reach onComplete, and only onImageCaptured fills them.
    val frontPhoto = remember { mutableStateOf<Bitmap?>(null) }
    val frontPhotoResult = remember { mutableStateOf<T?>(null) }
    val backPhoto = remember { mutableStateOf<Bitmap?>(null) }
    val backPhotoResult = remember { mutableStateOf<T?>(null) }

    DisposableEffect(Unit) {
        onDispose {
            // The review bitmaps are shown until the camera leaves the screen, so they are
            // recycled only then. The processed results are what onComplete receives.
            frontPhoto.value?.recycle()
            backPhoto.value?.recycle()
        }
    }

    // Recomputed on every recomposition, so each pass builds fresh state objects with fresh
    // lambdas. Those lambdas write to the MutableState holders above, and the step change they
    // make drives the next pass.
    val state =
        when (step) {
            0 -> {
                // The bitmap from the capture callback becomes the front review image and the flow
                // moves to step 1; the other callback arguments are ignored.
                AgeVerificationTakePhotoState.TakePhoto.Front { _, bitmap, _, _ ->
                    Timber.d("Front photo captured, preview:${bitmap.width}x${bitmap.height}")
                    frontPhoto.value = bitmap
                    step = 1
                }
            }

            1 -> {
                // Read into a local so the smart cast to non-null holds for the whole branch.
                val currentFrontPhoto = frontPhoto.value
                if (currentFrontPhoto != null) {
                    // Retake clears both the bitmap and the processed result, so onComplete can
                    // never pair a new front image with an old result. Next drops only the bitmap
                    // reference and keeps frontPhotoResult, which both the step 2 skip and the
                    // step 3 next need.
                    AgeVerificationTakePhotoState.PhotoTaken(
                        true,
                        header = stringResource(R.string.age_verification_camera_header_id_face),
                        photo = currentFrontPhoto,
                        onRetake =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_retake_photo),
                                action = {
                                    Timber.d("Retake front photo")
                                    frontPhoto.value = null
                                    frontPhotoResult.value = null
                                    step = 0
                                },
                            ),
                        onNextButton =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_next),
                                action = {
                                    Timber.d("Front photo confirmed, proceeding to back photo")
                                    frontPhoto.value = null
                                    step = 2
                                },
                            ),
                    )
                } else {
                    // Preview bitmap is missing - restart capture flow
                    Timber.e("Front preview bitmap is null, returning to step 0")
                    // Writing step during composition schedules another pass. A capture state is
                    // still returned for this pass so the layout gets a valid state, and its
                    // callback does what step 0's does.
                    step = 0
                    AgeVerificationTakePhotoState.TakePhoto.Front { _, bitmap, _, _ ->
                        frontPhoto.value = bitmap
                        step = 1
                    }
                }
            }

            2 -> {
                // Skip completes with back = null only when a processed front result exists;
                // without one, the skip action calls nothing.
                AgeVerificationTakePhotoState.TakePhoto.Back(
                    onSkip = {
                        // This is triggered when the skip action is produced in the flow
                        Timber.d("Back photo skipped, completing with front photo only")
                        frontPhotoResult.value?.let {
                            onComplete(AgeVerificationPhotoResults(front = it, back = null))
                        }
                    },
                    onPhotoCaptured = { _, bitmap, _, _ ->
                        Timber.d("Back photo captured, preview:${bitmap.width}x${bitmap.height}")
                        backPhoto.value = bitmap
                        step = 3
                    },
                )
            }

            3 -> {
                // Read into a local so the smart cast to non-null holds for the whole branch.
                val backBitmap = backPhoto.value
                if (backBitmap != null) {
                    // Retake returns to step 2 and clears only the back bitmap and result; the
                    // front result is kept. Next calls onComplete only when both processed results
                    // exist, so if either is still null the tap has no effect.
                    AgeVerificationTakePhotoState.PhotoTaken(
                        false,
                        header = stringResource(R.string.turn_your_id_card_around),
                        photo = backBitmap,
                        onRetake =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_retake_photo),
                                action = {
                                    Timber.d("Retake back photo")
                                    backPhoto.value = null
                                    backPhotoResult.value = null
                                    step = 2
                                },
                            ),
                        onNextButton =
                            AgeVerificationTakePhotoState.ClickableTextAction(
                                text = stringResource(R.string.age_verification_camera_next),
                                action = {
                                    Timber.d("Back photo confirmed, completing photo capture")
                                    if (frontPhotoResult.value != null && backPhotoResult.value != null) {
                                        onComplete(
                                            AgeVerificationPhotoResults(
                                                front = frontPhotoResult.value!!,
                                                back = backPhotoResult.value,
                                            ),
                                        )
                                    }
                                },
                            ),
                    )
                } else {
                    // Preview bitmap is missing - restart capture flow
                    Timber.e("Back preview bitmap is null, returning to step 2")
                    // Same fallback as in step 1: step is reset to 2 and an equivalent Back
                    // capture state is returned for this pass.
                    step = 2
                    AgeVerificationTakePhotoState.TakePhoto.Back(
                        onSkip = {
                            // This is triggered when the skip action is produced in the flow
                            frontPhotoResult.value?.let {
                                onComplete(AgeVerificationPhotoResults(front = it, back = null))
                            }
                        },
                        onPhotoCaptured = { _, bitmap, _, _ ->
                            backPhoto.value = bitmap
                            step = 3
                        },
                    )
                }
            }

            else -> {
                // Invalid step - reset camera flow to front photo capture
                Timber.e("Invalid step: $step, resetting to step 0")
                // Catches any value outside 0..3. The step is forced to 0 during composition, and
                // a front capture state is returned for this pass.
                step = 0
                AgeVerificationTakePhotoState.TakePhoto.Front { _, bitmap, _, _ ->
                    frontPhoto.value = bitmap
                    step = 1
                }
            }
        }

    // Files each result by the step current when the lambda runs, not when the shutter was
    // pressed. Step 0 fills the front slot and step 2 the back slot; a result that arrives on step
    // 1 or 3 is not stored.
    val onImageCaptured: (T) -> Unit = {
        when (step) {
            0 -> frontPhotoResult.value = it
            2 -> backPhotoResult.value = it
            else -> {
                // do nothing
            }
        }
    }

    // The layout never sees step. It reads everything from state and reports processed results
    // through onImageCaptured.
    AgeVerificationCameraCaptureLayout2(
        modifier = modifier,
        state = state,
        process = process,
        onComplete = onImageCaptured,
    )
}

/**
 * Capture layout: header, camera preview or captured photo with the ID overlay, and bottom actions.
 */
@Composable
private fun <T> AgeVerificationCameraCaptureLayout2(
    modifier: Modifier = Modifier,
    state: AgeVerificationTakePhotoState,
    process: suspend (Bitmap) -> T,
    onComplete: (T) -> Unit,
) {
    val context = LocalContext.current
    // Created once for this layout. The same instance goes to CameraPreview, which passes it to
    // bindCamera, and to the shutter, which calls takePicture on it.
    val imageCapture = remember { ImageCapture.Builder().build() }
    // A main-thread executor, so CameraX invokes the capture callback on the main thread, where it
    // can write Compose state directly.
    val executor = remember { ContextCompat.getMainExecutor(context) }
    val coroutineScope = rememberCoroutineScope()

    // The same gray as the preview background, at 70% alpha, for the header and bottom bars.
    val cameraBackgroundOverlay = CAMERA_PREVIEW_BACKGROUND_COLOR.copy(alpha = 0.7f)
    val previewContainer = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val overlayContainer = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Both coordinates come from onGloballyPositioned below. Until both are known the shutter
    // ignores taps, because the callback is handed these coordinates.
    val ready = previewContainer.value != null && overlayContainer.value != null

    // Keyed on state, so both reset whenever state changes, for example from the Front capture
    // state to the front review state. preview goes to the callback as capturedFrameBitmap and,
    // once set, replaces the live camera view. shutterTaken is both the spinner flag and the guard
    // against a second capture or skip.
    val preview = remember(state) { mutableStateOf<Bitmap?>(null) }
    val shutterTaken = remember(state) { mutableStateOf(false) }

    // These when expressions have no else branch. They compile only because TakePhoto and
    // PhotoTaken cover every direct subtype of the sealed state, so adding a subtype means adding
    // a branch to each.
    val title =
        when (state) {
            is AgeVerificationTakePhotoState.TakePhoto -> state.header
            is AgeVerificationTakePhotoState.PhotoTaken -> state.header
        }
    val content =
        when (state) {
            is AgeVerificationTakePhotoState.TakePhoto -> state.footer
            is AgeVerificationTakePhotoState.PhotoTaken -> state.footer
        }
    val onRetake =
        when (state) {
            is AgeVerificationTakePhotoState.TakePhoto -> null
            is AgeVerificationTakePhotoState.PhotoTaken -> state.onRetake
        }

    // At most one of these casts is non-null. Which one decides whether the bottom bar shows the
    // shutter or the retake and next actions.
    val onTakePhoto = state as? AgeVerificationTakePhotoState.TakePhoto
    val onPhotoTaken = state as? AgeVerificationTakePhotoState.PhotoTaken
    val onNext = onPhotoTaken?.onNextButton

    // Rebuilt on each recomposition. A capture reports to the callback built when the shutter was
    // pressed, because the onClick lambda of that pass captured it.
    val callback =
        AgeVerificationImageCaptureCallback(
            state = state,
            scope = coroutineScope,
            loaderVisible = shutterTaken,
            onResultCaptured = onComplete,
            cameraPreviewCoords = previewContainer,
            overlayCoords = overlayContainer,
            process = process,
            capturedFrameBitmap = preview,
        )

    Column(
        modifier = modifier.background(Color.Black),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = cameraBackgroundOverlay)
                    .padding(vertical = 32.dp, horizontal = 16.dp),
        ) {
            // Skip button
            onTakePhoto?.onSkip?.let { onSkip ->
                Text(
                    text = onSkip.text,
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .clickable {
                                // Shares the shutter's guard. A skip is refused while a capture is
                                // running, and the flag is set before the action runs, so a second
                                // skip tap is ignored and the spinner shows.
                                if (shutterTaken.value) {
                                    return@clickable
                                }
                                shutterTaken.value = true
                                onSkip.action.invoke()
                            },
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // Header
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        // Camera preview area with ID overlay
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onGloballyPositioned {
                        // Records the preview box's coordinates, which the callback receives
                        // together with the overlay's to relate the two areas.
                        previewContainer.value = it
                    },
        ) {
            // CameraX Preview
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // A review photo from state takes priority over the frozen frame in preview. Only
                // when both are null is CameraPreview composed, so camera binding exists only
                // while a capture step shows the live view.
                val photo = onPhotoTaken?.photo ?: preview.value
                if (photo == null) {
                    CameraPreview(
                        modifier = Modifier.fillMaxSize(),
                        imageCapture = imageCapture,
                    )
                } else {
                    Image(
                        bitmap = photo.asImageBitmap(),
                        contentDescription = "ID preview",
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }

            // ID Card overlay
            Row(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(30.dp),
            ) {
                // The overlay fills the row width minus 30dp padding on each side and keeps a
                // 1.586 width-to-height ratio. For a 1080px row at density 2.625, about 158px goes
                // to padding, leaving about 922px wide and 581px tall. Its coordinates land in
                // overlayContainer.
                Image(
                    painter = painterResource(id = R.drawable.age_verification_id_overlay),
                    contentDescription = "ID Card Outline",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.586f)
                            .onGloballyPositioned {
                                overlayContainer.value = it
                            },
                )
            }
        }

        // Bottom section with frame info and shutter button
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = cameraBackgroundOverlay)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isNullOrBlank treats a null or whitespace-only footer as absent, so neither the text
            // nor its 18dp spacer is laid out.
            if (!content.isNullOrBlank()) {
                Text(
                    text = content,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Spacer(modifier = Modifier.height(18.dp))
            }

            // Retake button
            if (onRetake != null) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = onRetake.text,
                    modifier =
                        Modifier
                            .clickable(
                                onClick = onRetake.action,
                            ),
                    color = Color.White,
                    fontSize = 16.sp,
                    style = TextStyle(textDecoration = TextDecoration.Underline),
                )

                Spacer(modifier = Modifier.height(24.dp))
            }

            // Retake and next appear only on review states, where there is no shutter, so they sit
            // outside the shutterTaken guard.
            if (onNext != null) {
                Button(
                    onClick = onNext.action,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryPurple),
                ) {
                    Text(
                        text = onNext.text,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }

            // Shutter button
            if (onTakePhoto != null) {
                // Taps are ignored until both layouts are positioned and while a capture is
                // already running. Otherwise the flag is set before takePicture, so a fast double
                // tap cannot start two captures. The flag goes back to false with a new state, and
                // the callback also holds it as loaderVisible.
                ShutterButton(
                    isLoading = shutterTaken.value,
                    onClick = {
                        if (!ready) {
                            return@ShutterButton
                        }

                        if (shutterTaken.value) {
                            // Already taking a photo
                            return@ShutterButton
                        }

                        shutterTaken.value = true
                        imageCapture.takePicture(executor, callback)
                    },
                )
            }
        }
    }
}

/**
 * Camera preview composable using CameraX.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier = Modifier,
    imageCapture: ImageCapture,
    onCameraReady: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Passed to bindCamera as surfaceRequests. While it holds null, nothing is rendered, and
    // collectAsState turns each new request into a recomposition that swaps the viewfinder's
    // surface.
    val surfaceRequest = remember { MutableStateFlow<SurfaceRequest?>(null) }
    val surfaceRequestValue by surfaceRequest.collectAsState()

    // Track camera selector (back camera by default)
    val cameraSelector = remember { mutableStateOf(CameraSelector.DEFAULT_BACK_CAMERA) }

    // Track camera reference for focus and zoom
    val cameraRef = remember { mutableStateOf<Camera?>(null) }

    // Track focus request (id + offset for ripple effect)
    val focusRequest = remember { mutableStateOf(UUID.randomUUID() to Offset.Unspecified) }
    // An Unspecified offset means no focus tap is being shown. The id keys the reset effect below,
    // so a request with a new id restarts the 500ms timer.
    val autoFocusId = focusRequest.value.first
    val animationShown = focusRequest.value.second.isSpecified

    // Reset the focus request after 500ms to hide ripple
    if (animationShown) {
        // Resets only the offset and keeps the id. Once the offset is Unspecified, animationShown
        // turns false and this effect leaves composition, so the reset does not loop.
        LaunchedEffect(autoFocusId) {
            delay(500)
            focusRequest.value = autoFocusId to Offset.Unspecified
        }
    }

    // Camera initialization and management
    DisposableEffect(imageCapture) {
        // This scope is not the composition's, so leaving the screen does not cancel the job on
        // its own. It is handed to CameraPreviewDisposable instead.
        val job =
            CoroutineScope(Dispatchers.Main).launch {
                // bindCamera gets the MutableState holders themselves. Any Camera it stores in
                // cameraRef becomes visible to the tap and zoom handlers below.
                bindCamera(
                    context = context,
                    lifecycleOwner = lifecycleOwner,
                    imageCapture = imageCapture,
                    surfaceRequests = surfaceRequest,
                    cameraSelector = cameraSelector,
                    camera = cameraRef,
                )
            }

        // Its return value is this effect's dispose result. It decides what happens to the job,
        // the surface request and cameraRef when imageCapture changes or the preview leaves
        // composition.
        CameraPreviewDisposable(job, surfaceRequest, this, context, cameraRef)
    }

    // Render the camera preview surface
    surfaceRequestValue?.let { request ->
        val transformer = remember { MutableCoordinateTransformer() }
        // The same transformer goes to the viewfinder and to the tap handler, so tap positions on
        // screen can be mapped into the camera's coordinate space.
        CameraXViewfinder(
            surfaceRequest = request,
            modifier =
                modifier
                    .fillMaxSize()
                    .pointerInput(
                        focusRequest.value,
                        transformer,
                        block =
                            remember(transformer, request, onCameraReady) {
                                // pointerInput is keyed on focusRequest.value, so each new request
                                // restarts this gesture handler. The block is remembered by
                                // transformer, request and onCameraReady; onCameraReady reaches
                                // the handler as onFocusTap.
                                CameraPreviewTapHandler(
                                    transformer = transformer,
                                    request = request,
                                    onFocusTap = onCameraReady,
                                    context = context,
                                    camera = cameraRef,
                                    autofocusRequest = focusRequest,
                                )
                            },
                    ).pointerInput(
                        cameraRef.value,
                        block = {
                            detectTransformGestures { _, _, zoomChange, _ ->
                                cameraRef.value?.let { cam ->
                                    val zoomState = cam.cameraInfo.zoomState.value ?: return@detectTransformGestures
                                    // zoomChange is the pinch factor since the last event. At
                                    // ratio 2.0, a factor of 1.5 asks for 3.0, which stands if
                                    // maxZoomRatio is 8.0 but becomes 2.5 if the maximum is 2.5. A
                                    // null zoom state skips the event.
                                    val newRatio = zoomState.zoomRatio * zoomChange
                                    val clamped =
                                        newRatio.coerceIn(
                                            minimumValue = zoomState.minZoomRatio,
                                            maximumValue = zoomState.maxZoomRatio,
                                        )
                                    // The detector is keyed on cameraRef.value, so it restarts
                                    // once a camera is bound, and each event reads the live zoom
                                    // state rather than a cached one.
                                    cam.cameraControl.setZoomRatio(clamped)
                                }
                            }
                        },
                    ),
            coordinateTransformer = transformer,
        )
    }

    // The indicator is placed at the tap point, then moved 24dp up and to the left of it.
    AnimatedVisibility(
        visible = animationShown,
        modifier =
            Modifier
                .offset {
                    val p = focusRequest.value.second
                    // Falls back to Offset.Zero because the indicator is still composed while it
                    // fades out after the offset has been reset to Unspecified, and the NaN
                    // coordinates of Unspecified cannot be rounded to whole pixels.
                    return@offset (if (p.isSpecified) p else Offset.Zero).round()
                }.offset((-24).dp, (-24).dp),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        AgeVerificationCameraPreviewPreviewFocusIndicator(targetDegrees = 0f)
    }
}

/**
 * A camera shutter button that shows a loading spinner when taking a photo,
 * or a clickable circle button when ready
 */
@Composable
private fun ShutterButton(
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The 50dp spinner replaces the 72dp button outright, so nothing can be tapped while a capture
    // is running.
    if (isLoading) {
        // Show spinner while takingPhoto flow is in progress
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = Color.White,
            strokeWidth = 6.dp,
        )
    } else {
        // Show shutter button
        Box(
            modifier =
                Modifier
                    .size(72.dp)
                    .clickable(onClick = onClick)
                    .border(
                        width = 4.dp,
                        color = Color.White,
                        shape = CircleShape,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The 58dp disk inside the 72dp box leaves 7dp per side: 4dp of white border and a 3dp
            // gap showing whatever is behind it.
            Spacer(
                modifier =
                    Modifier
                        .size(58.dp)
                        .background(Color.White, CircleShape),
            )
        }
    }
}

/**
 * Crop the captured photo to match the overlay area
 *
 * @param containerSize The visible preview container size (in px)
 * @param overlayRect The overlay bounding box relative to preview container
 * @param image The captured bitmap
 * @param rotationDegrees Rotation applied to the captured bitmap before cropping
 * @return The overlay crop and the crop of the visible preview area
 */
internal suspend fun cropPhoto(
    containerSize: IntSize,
    overlayRect: Rect,
    image: Bitmap,
    rotationDegrees: Int,
): Pair<Bitmap, Bitmap> =
    withContext(Dispatchers.Default) {
        // Rotation comes first, so the aspect ratio and every crop coordinate refer to the image
        // as displayed. With 0 degrees, the input bitmap is used as is.
        val rotated = if (rotationDegrees != 0) image.rotate(rotationDegrees.toFloat()) else image

        // Both ratios are taken as width over height, which is how the branches below use them.
        val previewAR = containerSize.ratio
        val photoAR = rotated.ratio

        // 1. Determine how the photo was scaled to fill the preview
        val cropRect: Rect =
            if (photoAR > previewAR) {
                // Photo is wider than preview, so height was fit and width was cropped
                val scaledWidth = rotated.height * previewAR
                // Example: a 3000x4000 rotated photo (0.75) in a 1000x2000 container (0.5). The
                // kept width is 4000 * 0.5 = 2000, left = (3000 - 2000) / 2 = 500 and right =
                // 2500, so the crop spans x 500..2500 and y 0..4000.
                val left = (rotated.width - scaledWidth) / 2
                val right = left + scaledWidth
                Rect(left, 0f, right, rotated.height.toFloat())
            } else {
                // Photo is taller than preview, so width was fit and height was cropped
                val scaledHeight = rotated.width / previewAR
                // Example: a 3000x4000 photo (0.75) in a 1000x1000 container (1.0). The kept
                // height is 3000 / 1.0 = 3000, top = 500 and bottom = 3500. Equal ratios also land
                // here, with top 0.
                val top = (rotated.height - scaledHeight) / 2
                val bottom = top + scaledHeight
                Rect(0f, top, rotated.width.toFloat(), bottom)
            }

        // 2. Crop preview area from full photo
        val previewCrop =
            Bitmap.createBitmap(
                rotated,
                cropRect.left.roundToInt(),
                cropRect.top.roundToInt(),
                (cropRect.right - cropRect.left).roundToInt(),
                (cropRect.bottom - cropRect.top).roundToInt(),
            )

        // 3. Map overlayRect from preview coords to photo coords
        val scaleX = (cropRect.right - cropRect.left) / containerSize.width
        // In the first example both scales are 2, so an overlay at (30, 700) to (970, 1300) in
        // container pixels becomes (560, 1400) to (2440, 2600) in the photo. overlayRect must lie
        // inside the container, or the crop below reaches outside the bitmap and createBitmap
        // throws.
        val scaleY = (cropRect.bottom - cropRect.top) / containerSize.height

        val scaledOverlay =
            Rect(
                left = cropRect.left + overlayRect.left * scaleX,
                top = cropRect.top + overlayRect.top * scaleY,
                right = cropRect.left + overlayRect.right * scaleX,
                bottom = cropRect.top + overlayRect.bottom * scaleY,
            )

        // 4. Crop scaled overlay area from the full photo
        val overlayCrop =
            Bitmap.createBitmap(
                rotated,
                scaledOverlay.left.roundToInt(),
                scaledOverlay.top.roundToInt(),
                (scaledOverlay.right - scaledOverlay.left).roundToInt(),
                (scaledOverlay.bottom - scaledOverlay.top).roundToInt(),
            )

        // The first element is the overlay crop and the second the whole visible preview area.
        // Neither image nor rotated is recycled here, so the caller handles their memory.
        overlayCrop to previewCrop
    }
