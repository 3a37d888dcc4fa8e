/*
 * Shows a centred MaterialDialog asking the user to upload a face photo. Each call first dismisses
 * any dialog an earlier call left showing. Tapping the upload button runs the caller's callback
 * and then closes the dialog.
 */
package co.dorsator.app.faceverification.ui

import android.content.Context
import android.view.Gravity
import android.widget.Button
import co.dorsator.app.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import java.lang.ref.WeakReference

/**
 * A weak reference lets the next call reach a dialog that is still showing without this file-level
 * holder keeping that dialog, or its context, alive.
 */
private var dialogWR: WeakReference<MaterialDialog>? = null

fun showFacePhotoRequiredDialog(
    context: Context,
    onUpload: () -> Unit
) {
    dialogWR?.get()?.dismiss()
    val dialog = MaterialDialog(context)
    dialog.customView(R.layout.dialog_upload_face_photo_required)
    dialogWR = WeakReference(dialog)

    val customView = dialog.getCustomView()
    val uploadBtn = customView.findViewById<Button>(R.id.upload)
    uploadBtn.setOnClickListener {
        onUpload()
        dialog.dismiss()
    }

    dialog.window?.let { window ->
        window.attributes?.gravity = Gravity.CENTER
        // Screen width minus a 32sdp margin on each side
        context.resources.let {
            // For example, on a 1080 px wide screen where _32sdp resolves to 48 px, the dialog is
            // 1080 - 96 = 984 px wide.
            window.attributes?.width =
                it.displayMetrics.widthPixels - 2 * it.getDimension(com.intuit.sdp.R.dimen._32sdp)
                    .toInt()
        }
        // Assigning the attributes back pushes the changed gravity and width to the window;
        // editing the object in place does not apply them.
        window.attributes = window.attributes
    }

    dialog.show()
}
