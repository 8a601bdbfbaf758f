/*
 * Holds a header layout's views as public fields for generated subclasses; both constructors leave
 * the base setup to ViewDataBinding. One constructor receives an image view and a text view, the
 * other only the text view.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    // only set by the constructor that receives an image view
    public Object imageView;

    public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull ImageView imageView
        ,@NonNull TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull TextView textView
        ) {
        // On this path imageView keeps its default null, so code reading it must allow for that.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
