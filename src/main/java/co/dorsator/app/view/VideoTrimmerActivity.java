/*
 * Lets the user trim a video file, uploads the trimmed result through AWS3UploadUtil and returns
 * the upload result to the caller. Other screens start it through call, which puts the source path
 * and user id into the intent; onCreate reads them and initUI hands the path to the
 * VideoTrimmerView. The view reports back through the VideoTrimListener methods: onStartTrim shows
 * the loading overlay, onFinishTrim checks the file size and launches the upload, and onCancel
 * closes the screen. The activity is also the AWSPhotoUploadCallback given to the upload util. In
 * that role, photoUploadState toggles the overlay and onPhotoUploaded sets RESULT_OK with the
 * paths and finishes.
 */
package co.dorsator.app.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

import co.dorsator.app.R;
import co.dorsator.app.util.AWS3UploadUtil;
import co.dorsator.app.util.CoroutineCallback;
import co.dorsator.app.util.videotrim.interfaces.VideoTrimListener;
import co.dorsator.app.util.videotrim.widget.VideoTrimmerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import iknow.android.utils.files.FileUtil;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class VideoTrimmerActivity extends BaseActivity implements VideoTrimListener, AWS3UploadUtil.AWSPhotoUploadCallback {

    /**
     * Request code passed to startActivityForResult in call; callers compare against it to
     * recognise this screen's result.
     */
    public static final int VIDEO_TRIM_REQUEST_CODE = 2;
    private static final String VIDEO_PATH_KEY = "video-file-path";
    private VideoTrimmerView trimmerView;
    private AWS3UploadUtil aws3UploadUtil;
    private ConstraintLayout loading;
    private Uri videoUri;
    private Long userId = 0L;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trim);

        // Requires the intent to carry extras with a user id under the same literal key that call
        // uses.
        userId = getIntent().getExtras().getLong("user_id");
        aws3UploadUtil = new AWS3UploadUtil(this);
        try {
            render();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void render() {
        initUI();
    }

    public static void call(
            @NonNull FragmentActivity fragmentActivity,
            @NonNull String videoFilePath,
            @NonNull Long userId
    ) {
        // TextUtils.isEmpty also covers null, so an empty or null path makes the call a no-op: no
        // screen opens and no result comes back.
        if (TextUtils.isEmpty(videoFilePath)) return;
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_PATH_KEY, videoFilePath);
        bundle.putLong("user_id", userId);
        Intent videoTrimIntent = new Intent(fragmentActivity, VideoTrimmerActivity.class);
        videoTrimIntent.putExtras(bundle);
        fragmentActivity.startActivityForResult(videoTrimIntent, VIDEO_TRIM_REQUEST_CODE);
    }

    public void initUI() {
        //ui changes
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setStatusBarContrastEnforced(false);
            getWindow().setNavigationBarContrastEnforced(false);
        }
        trimmerView = findViewById(R.id.trimmer_view);
        Bundle bundle = getIntent().getExtras();
        String filepath = "";
        if (bundle != null) {
            filepath = (String) bundle.getString(VIDEO_PATH_KEY);
        }
        trimmerView.setOnTrimVideoListener(this);
        trimmerView.initVideoByURI(Uri.parse(filepath));

        loading = findViewById(R.id.cl_loading_upload);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback and flags the view to restore its state when the screen returns.
        trimmerView.onVideoPause();
        trimmerView.setRestoreState(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trimmerView.onDestroy();
    }

    @Override
    public void onStartTrim() {
        trimmerView.setEnabled(false);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishTrim(String in) {
        long fileSize = FileUtil.getFileSize(in);
        Log.d("trimVideo", "finish trim: size = " + fileSize);
        // Files at or above the limit are not uploaded; a toast explains why and the overlay shown
        // by onStartTrim is hidden.
        if (fileSize < 3_000__0000) {
            // Runs on the main dispatcher because photoUploadState changes views. The lambda
            // returns Unit.INSTANCE because it implements a Kotlin coroutine block from Java.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                videoUri = Uri.fromFile(new File(in));
                photoUploadState(TransferState.IN_PROGRESS);
                // createPresignedUrls takes a list, so the single trimmed file's Uri is wrapped in
                // a one-element list.
                ArrayList arr = new ArrayList();
                arr.add(videoUri);
                // This activity is passed as the upload callback; the CoroutineCallback here only
                // logs the returned URLs or error and changes no UI state.
                aws3UploadUtil.createPresignedUrls(arr, this, null, false, CoroutineCallback.Companion.call((urls, error) -> {
                    Log.e("AWS3UploadUtil", "createPresignedUrls: " + urls + " error: " + error);
                }, Dispatchers.getMain()));
                return Unit.INSTANCE;
            });
        } else {
            co.dorsator.app.util.videotrim.utils.ToastUtil.show(this, getString(R.string.video_file_too_big));
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel(String errorMessage) {
        // An empty message closes the screen silently; any other message is shown as a toast
        // first. Either way finish() runs without setResult, so the caller receives
        // RESULT_CANCELED.
        if (!errorMessage.equals("")) {
            co.dorsator.app.util.videotrim.utils.ToastUtil.show(this, errorMessage);
        }

        finish();
    }

    private ProgressDialog buildDialog(String msg) {
        if (mProgressDialog == null)
            mProgressDialog = ProgressDialog.show(this, "", msg);

        mProgressDialog.setMessage(msg);
        return mProgressDialog;
    }

    @Override
    public void onPhotoUploaded(Uri currentUrl, int size) {
        Log.d("trimVideo", "onPhotoUploaded: " + videoUri);
        Intent intent = new Intent();

        // The "path" extra carries the local trimmed-file Uri set in onFinishTrim, and "filename"
        // carries the uploaded location as a string.
        intent.putExtra("path" , videoUri);
        String fileName = currentUrl.toString();
        intent.putExtra("filename", fileName);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void photoUploadState(@NonNull TransferState state) {
        // COMPLETED and IN_PROGRESS both keep the trimmer disabled; every other state re-enables
        // it and hides the overlay so the user can trim again.
        if (state == TransferState.COMPLETED) {
            trimmerView.setEnabled(false);
            loading.setVisibility(View.GONE);
        } else if (state == TransferState.IN_PROGRESS) {
            trimmerView.setEnabled(false);
            loading.setVisibility(View.VISIBLE);
        } else {
            trimmerView.setEnabled(true);
            loading.setVisibility(View.GONE);
        }
    }
}
