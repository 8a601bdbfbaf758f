/*
 * Abstract binding for a chapter-performance item. It keeps the item's recycler list and
 * custom-font title, exposes a model field whose setter subclasses supply, and can inflate its own
 * item layout.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.ChapterPerformanceModel;

public abstract class ChapterPerformanceBinding extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static block and final afterwards.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChapterPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont titleText;
    public ChapterPerformanceModel chapterPerformance;

    public abstract void setChapterPerformance(ChapterPerformanceModel chapterPerformance);

    /**
     * Inflates item_chapter_performance through the library's inflateInternal with the default
     * binding component. With attachToRoot true the new view is added to root; otherwise root only
     * supplies layout parameters.
     */
    public static ChapterPerformanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_chapter_performance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
