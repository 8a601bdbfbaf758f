/*
 * Shows one full-screen animated loader at a time on an Activity and closes it again. All state
 * lives in the static dialog field. show dismisses any earlier loader, builds an untitled Dialog,
 * loads a Fresco animation of a drawable resource into its view, makes the window background
 * transparent, shows the dialog and attaches the cancel callback. dismiss and isShowing read the
 * same field, so callers can close the loader without holding a reference to it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.zalnonia.homework.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.view.DraweeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoaderDialog {
  public static final LoaderDialog INSTANCE = new LoaderDialog();

  /**
   * The current loader, or null when there is none. Every caller shares it.
   */
  public static Dialog dialog;

  /**
   * Only bit 2 of mask is checked: when it is set, cancelable is forced to false and the loader cannot be
   * cancelled. callback is passed on to show as the cancel callback.
   */
  public static void showDefault(LoaderDialog loaderDialog, Context context, boolean cancelable, Function0 callback, int mask) {
    // Example: mask 3 gives 3 & 2 = 2, so the loader is made non-cancelable. Mask 1 gives 0, so
    // cancelable is kept as passed.
    if ((mask & 2) != 0) {
      cancelable = false;
    }
    loaderDialog.show(context, cancelable, callback);
  }

  /** Closes the loader, as dismiss does. */
  public static void close() {
    dismiss();
  }

  public static void dismiss() {
    try {
      if (dialog != null) {
        if (isShowing()) {
          Dialog dialog2 = dialog;
          if (dialog2 != null) {
            // If this throws IllegalArgumentException, the line that nulls the field is skipped
            // and the old dialog stays referenced.
            dialog2.dismiss();
          }
        }
      }
      // Also reached when the dialog was not showing, so a hidden leftover is dropped too.
      dialog = null;
    } catch (IllegalArgumentException e) {
      Log.e("Exception", e.getLocalizedMessage());
    }
  }

  public static boolean isShowing() {
    Dialog dialog2 = dialog;
    if (dialog2 != null) {
      return dialog2.isShowing();
    }
    return false;
  }

  /**
   * Defaults to cancelable true and no cancel callback.
   */
  public static void show(Context context) {
    show(context, true, null);
  }

  public static void show(Context context, boolean cancelable) {
    show(context, cancelable, null);
  }

  public static void show(Context context, boolean cancelable, Function0<Unit> callback) {
    try {
      // context must be an Activity. Any other type throws ClassCastException, which the catch
      // below does not handle.
      Activity activity = (Activity) context;
      // For a finishing Activity nothing happens, and any earlier loader stays as it was.
      if (activity != null && !activity.isFinishing()) {
        // Closes and forgets any previous loader before a new one is stored in the static field.
        dismiss();
        Dialog loaderDialog;
        if (activity != null) {
          loaderDialog = new Dialog(activity);
        } else {
          loaderDialog = null;
        }
        dialog = loaderDialog;
        if (loaderDialog != null) {
          // Window.FEATURE_NO_TITLE has to be requested before setContentView, or
          // the platform throws.
          loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        loaderDialog = dialog;
        if (loaderDialog != null) {
          loaderDialog.setCancelable(cancelable);
        }
        loaderDialog = dialog;
        if (loaderDialog != null) {
          loaderDialog.setContentView(R.layout.fiber_mobile_loader);
        }
        loaderDialog = dialog;
        DraweeView loaderView;
        if (loaderDialog != null) {
          loaderView = (SimpleDraweeView) loaderDialog.findViewById(R.id.loader);
        } else {
          loaderView = null;
        }
        Uri.Builder builder = new Uri.Builder().scheme("android.resource");
        Resources resources;
        String packageName;
        if (activity != null && (resources = activity.getResources()) != null) {
          packageName = resources.getResourcePackageName(R.drawable.zalnonia_loader_hw);
        } else {
          packageName = null;
        }
        Uri.Builder authorityBuilder = builder.authority(packageName);
        String typeName;
        if (activity != null && (resources = activity.getResources()) != null) {
          typeName = resources.getResourceTypeName(R.drawable.zalnonia_loader_hw);
        } else {
          typeName = null;
        }
        Uri.Builder typeBuilder = authorityBuilder.appendPath(typeName);
        String entryName = null;
        if (activity != null) {
          resources = activity.getResources();
          if (resources != null) {
            entryName = resources.getResourceEntryName(R.drawable.zalnonia_loader_hw);
          }
        }
        Uri uri = typeBuilder.appendPath(entryName).build();
        AbstractDraweeControllerBuilder builderController = Fresco.newDraweeControllerBuilder().setUri(uri);
        // Starts the animated drawable as soon as it has loaded, with no separate start call.
        builderController.setAutoPlayAnimations(true);
        DraweeController controller = builderController.build();
        if (loaderView != null) {
          loaderView.setController(controller);
        }
        loaderDialog = dialog;
        if (loaderDialog != null) {
          Window window = loaderDialog.getWindow();
          if (window != null) {
            // A fully transparent colour, so only the loader view is visible, not a dialog
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          }
        }
        loaderDialog = dialog;
        if (loaderDialog != null) {
          loaderDialog.show();
        }
        loaderDialog = dialog;
        if (loaderDialog != null) {
          // Attached after show. With a null callback, a cancel only closes the dialog.
          loaderDialog.setOnCancelListener(new DialogCancelListener(callback));
        }
      }
    } catch (WindowManager.BadTokenException e) {
      // A BadTokenException means the window could not be added, for example when the Activity's
      // token is no longer valid. dismiss clears the field so that isShowing returns false
      // afterwards.
      dismiss();
      e.printStackTrace();
      return;
    }
  }
}
