/*
 * On a back press, the dialog first calls controller.r1() when controller.h is true. It then
 * always runs the default back handling through super.onBackPressed().
 */
package inapp.view;

import android.app.Dialog;
import android.content.Context;

import com.clevertap.android.sdk.inapp.n_2;

@SuppressWarnings("WeakerAccess")
public class InAppDialog extends Dialog {
    public final n_2 controller;

    public InAppDialog(n_2 controller, Context context, int themeResId) {
        super(context, themeResId);
        this.controller = controller;
    }

    @Override
    public void onBackPressed() {
        if (controller.h) {
            controller.r1();
        }
        super.onBackPressed();
    }

}
