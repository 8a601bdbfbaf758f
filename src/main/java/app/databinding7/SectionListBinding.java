/*
 * Abstract base for a binding over a RecyclerView and a title TextView, plus a mutable section
 * field holding a SectionET. The views are final and set once in the constructor, while setSection
 * is left to subclasses.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;

public abstract class SectionListBinding extends ViewDataBinding {

    public final RecyclerView sectionList;
    public final TextView sectionTitle;
    public SectionET section;

    public SectionListBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView sectionList, TextView sectionTitle) {
        super(bindingComponent, view, localFieldCount);
        this.sectionList = sectionList;
        this.sectionTitle = sectionTitle;
    }

    public abstract void setSection(SectionET value);
}
