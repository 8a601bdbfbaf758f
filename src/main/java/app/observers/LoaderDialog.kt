/*
 * Builds an untitled, non-cancelable dialog that plays the app's animated loader drawable through
 * Fresco on a transparent window. createDialog must run first. showDialog does nothing while no
 * dialog exists, and dismissDialog only acts on a dialog that is showing.
 */
package app.observers

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import com.zalnonia.homework.R
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco

class LoaderDialog {
    private var dialog: Dialog? = null

    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun createDialog(context: Context) {
        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so dismissDialog is the way to
        // hide it.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.fiber_mobile_loader)

        val loader = dialog?.findViewById<SimpleDraweeView>(R.id.loader)
        val loaderUrl =
            Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(
                    context.resources.getResourcePackageName(
                        R.drawable.zalnonia_loader
                    )
                )
                .appendPath(context.resources.getResourceTypeName(R.drawable.zalnonia_loader))
                .appendPath(
                    context.resources.getResourceEntryName(R.drawable.zalnonia_loader)
                ).build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(loaderUrl).apply {
                // Without autoplay, an animated image would show only its first frame.
                setAutoPlayAnimations(true)
            }.build()
        loader?.controller = controller
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showDialog() {
        if (dialog != null) {
            // A dialog that is already showing is dismissed and then shown again, so repeated
            // calls leave it showing once.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            dialog?.show()
        }
    }
}
