package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerShareBinding extends ContentCardBaseBinding2 {

    public static final SparseIntArray viewIdIndex;
    static {
        // Values are slot indexes, so R.id.cy_share at 14 arrives as bindings[14], the second view
        // argument to the superclass.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.homeHeroBannerStaticImageView, 1);
        viewIdIndex.put(R.id.ll_Title, 2);
        viewIdIndex.put(R.id.img_HeroBannerAvatar, 3);
        viewIdIndex.put(R.id.imgBannerBack, 4);
        viewIdIndex.put(R.id.imgBannerCircle, 5);
        viewIdIndex.put(R.id.imgBanner, 6);
        viewIdIndex.put(R.id.llMain, 7);
        viewIdIndex.put(R.id.txtLiveNow, 8);
        viewIdIndex.put(R.id.txt_HeroBannerName, 9);
        viewIdIndex.put(R.id.txt_subtitle, 10);
        viewIdIndex.put(R.id.txt_heroBannerDescription, 11);
        viewIdIndex.put(R.id.clActionButton, 12);
        viewIdIndex.put(R.id.txt_heroBanner_action, 13);
        viewIdIndex.put(R.id.cy_share, 14);
        viewIdIndex.put(R.id.iv_share, 15);
        viewIdIndex.put(R.id.tv_share, 16);
        viewIdIndex.put(R.id.txtShare, 17);
    }
    public long dirtyFlags = -1L;

    public HeroBannerShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root in slot 0 and seventeen ids in slots 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndex));
    }

    private HeroBannerShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView at slot 0 is handed to the superclass too and is the only CardView
        // passed; slot 17 is cast to AppCompatImageView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[14],
                (CardView) bindings[0], (FrameLayout) bindings[1], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3],
                (ImageView) bindings[15], (ConstraintLayout) bindings[7], (LinearLayout) bindings[2],
                (TextView) bindings[16], (MaterialTextView) bindings[13], (ShowMoreTextView) bindings[11],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (AppCompatImageView) bindings[17],
                (MaterialTextView) bindings[10]);
        // Clears the tag mapBindings used to locate the view now held as cardContainer.
        this.cardContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs the flag, since 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
