/*
 * Builds a hero banner binding from an inflated layout. The constructor fills a twelve-slot array,
 * with the root at slot 0 and eleven views found by id, passes the views to
 * AbstractHeroBannerBinding and registers itself on the root view. The layout has no variables or
 * expressions, so the flag methods only track whether a pass was requested. invalidateAll sets bit
 * 0x1 and schedules a rebind, and executeBindings clears the flags without touching any view.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerBinding extends AbstractHeroBannerBinding {

    /**
     * Id-to-slot map. Slot 0 is left for the root RelativeLayout, which is not looked up by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.heroBannerCardView, 1);
        VIEWS_WITH_IDS.put(R.id.imgBanner, 2);
        VIEWS_WITH_IDS.put(R.id.ivSummaryHeroBannerPlay, 3);
        VIEWS_WITH_IDS.put(R.id.llMain, 4);
        VIEWS_WITH_IDS.put(R.id.desc_ll, 5);
        VIEWS_WITH_IDS.put(R.id.txt_HeroBannerName, 6);
        VIEWS_WITH_IDS.put(R.id.recycler_tags, 7);
        VIEWS_WITH_IDS.put(R.id.txt_HeroBannerSubject, 8);
        VIEWS_WITH_IDS.put(R.id.txt_HeroBannerCourseDetails, 9);
        VIEWS_WITH_IDS.put(R.id.txt_HeroBannerCoins, 10);
        VIEWS_WITH_IDS.put(R.id.txt_heroBannerDescription, 11);

    }

    public long dirtyFlags = -1L;

    public HeroBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven ids mapped above. There are no included layouts,
        // hence the null table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private HeroBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Views this layout
        // lacks, namely the separate play image, the wrap bar and the summary text, are passed as
        // null. Slot 3, ivSummaryHeroBannerPlay, goes in as the AppCompatImageButton that becomes
        // playButton.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (CardView) bindings[1],
                (AppCompatImageView) bindings[2],
                null,
                (AppCompatImageButton) bindings[3],
                (View) bindings[4],
                (RecyclerView) bindings[7],
                null,
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[9],
                (TextView) bindings[11],
                null
                , (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags becomes 0x1 and a first pass is queued.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
            synchronized(this) {
                    // Nothing is bound, so clearing the flags is the whole pass.
                    // hasPendingBindings then returns false until the next invalidateAll.
                    this.dirtyFlags = 0;
            }
        }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if(this.dirtyFlags !=0) {
                    return true;
                }
            }
            return false;
        }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public  void invalidateAll() {
            synchronized(this) {
                this.dirtyFlags = 0x1L;
            }
            requestRebind();
        }

   @Override
   public  boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // There are no observed fields (the count passed is 0), so nothing from outside marks
            // this binding dirty.
            return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
