/*
 * Abstract binding that keeps one view, either a FrameLayout or a TextView depending on which
 * constructor runs, in the single untyped field content. Readers must cast it to the type they
 * expect.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
    public final Object content;

    public MessageBinding(Object userData, View view, int localFieldCount, FrameLayout frameLayout) {
        super(userData, view, localFieldCount);
        this.content = frameLayout;
    }

    // x has no effect on the binding
    public MessageBinding(Object userData, View view, int localFieldCount, TextView textView, int x) {
        super(userData, view, localFieldCount);
        this.content = textView;
    }
}
