/*
 * Abstract base that keeps a custom-font title view and a RecyclerView as final fields. Its
 * constructor hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class FontRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextViewCustomFont titleFont;
    public final RecyclerView recyclerView;

    public FontRecyclerBinding(Object obj, View view, int i, TextViewCustomFont textViewCustomFont, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleFont = textViewCustomFont;
        this.recyclerView = recyclerView;
    }
}
