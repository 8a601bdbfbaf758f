/*
 * Abstract binding for a layout with two success items, each made of a card, a relative layout, a
 * graph image, a city text and a description text. All ten views are public final fields, assigned
 * once in the constructor from arguments in the same order as the fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSuccessSocialBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvItemSuccessSocial1;
    @NonNull
    public final androidx.cardview.widget.CardView cvItemSuccessSocial2;
    @NonNull
    public final ImageView ivSuccessGraph1;
    @NonNull
    public final ImageView ivSuccessGraph2;
    @NonNull
    public final RelativeLayout rlItemSuccessSocial1;
    @NonNull
    public final RelativeLayout rlItemSuccessSocial2;
    @NonNull
    public final TextView tvDescSuccess1;
    @NonNull
    public final TextView tvDescSuccess2;
    @NonNull
    public final TextView tvUserFromCity1;
    @NonNull
    public final TextView tvUserFromCity2;
    /**
     * Each view argument is cast by the subclass from its mapped bindings array before it reaches
     * this constructor.
     */
    public BaseSuccessSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemSuccessSocial1_1
        , androidx.cardview.widget.CardView cvItemSuccessSocial2_2
        , ImageView ivSuccessGraph1_3
        , ImageView ivSuccessGraph2_4
        , RelativeLayout rlItemSuccessSocial1_5
        , RelativeLayout rlItemSuccessSocial2_6
        , TextView tvDescSuccess1_7
        , TextView tvDescSuccess2_8
        , TextView tvUserFromCity1_9
        , TextView tvUserFromCity2_10
        ) {
        // Arguments pair with fields by suffix number, item 1 before item 2 within each view kind.
        // The single-item subclass passes null for both cards, so those two fields can be null
        // there.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemSuccessSocial1 = cvItemSuccessSocial1_1;
        this.cvItemSuccessSocial2 = cvItemSuccessSocial2_2;
        this.ivSuccessGraph1 = ivSuccessGraph1_3;
        this.ivSuccessGraph2 = ivSuccessGraph2_4;
        this.rlItemSuccessSocial1 = rlItemSuccessSocial1_5;
        this.rlItemSuccessSocial2 = rlItemSuccessSocial2_6;
        this.tvDescSuccess1 = tvDescSuccess1_7;
        this.tvDescSuccess2 = tvDescSuccess2_8;
        this.tvUserFromCity1 = tvUserFromCity1_9;
        this.tvUserFromCity2 = tvUserFromCity2_10;
    }
}
