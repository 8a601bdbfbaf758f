/*
 * Base binding for a layout that hosts one ComposeView, kept as a public field so callers can put
 * Compose content into it.
 */
package app.databinding8;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractComposeBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public AbstractComposeBinding(Object obj, View view, int i, ComposeView composeView) {
        super(obj, view, i);
        this.composeView = composeView;
    }
}
