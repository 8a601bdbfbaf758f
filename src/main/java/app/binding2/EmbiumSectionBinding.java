/*
 * Declares the binding type for the item_practice_levelup layout: an abstract ViewDataBinding
 * whose constructor receives the mapped views and exposes separatorPractice as a public field. The
 * static inflate builds that layout through the data binding runtime with the default component
 * and returns the binding created for it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmbiumSectionBinding extends ViewDataBinding {
    public static final int  NO_FLAG = 0;
    public final       View  separatorPractice;

    public EmbiumSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView empiumIv, @NonNull RelativeLayout llExpand, @NonNull View separatorPractice, @NonNull View separatorTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorPractice = separatorPractice;
    }

    public static EmbiumSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_practice_levelup, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
