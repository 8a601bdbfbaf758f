/*
 * Holds the views of a profile form with three sections, each in its own container, plus edit
 * fields for billing, parent and student details, for a generated subclass to fill. The subclass
 * maps the layout's views and passes each one to the constructor in a fixed order. The constructor
 * stores them in final fields, then points five more fields at views it already holds, so one
 * container or radio button can be reached by two names. Nothing here binds data or reacts to
 * changes; that stays with the subclass and ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zalnonia.monetisation.ui.customlayout.CustomEditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * The constructor sets this once and it stays final, as do the other view fields through
     * tvStudentProfileSelect; any of them is null when the subclass passes null for it.
     */
    public final Barrier barrier;
    public final TextView btnVerifyDetails;
    public final CheckBox cbSameMobileAndEmail;
    /**
     * The three section containers; studentLayout, parentLayout and billingLayout below refer to
     * these same three objects.
     */
    public final ConstraintLayout cyContainerBillingProfile;
    public final ConstraintLayout cyContainerParentProfile;
    public final ConstraintLayout cyContainerStudentProfile;
    public final ConstraintLayout cyFooter;
    public final ImageView view7;
    /**
     * The nine billing fields, then four parent and four student fields, all CustomEditText, in
     * the order the constructor's parameters list them.
     */
    public final CustomEditText etBillingAddressLine1;
    public final CustomEditText etBillingAddressLine2;
    public final CustomEditText etBillingCity;
    public final CustomEditText etBillingEmailId;
    public final CustomEditText etBillingFirstName;
    public final CustomEditText etBillingLastName;
    public final CustomEditText etBillingMobile;
    public final CustomEditText etBillingPinCode;
    public final CustomEditText etBillingState;
    public final CustomEditText etParentEmailId;
    public final CustomEditText etParentFirstName;
    public final CustomEditText etParentLastName;
    public final CustomEditText etParentMobile;
    public final CustomEditText etStudentEmailId;
    public final CustomEditText etStudentFirstName;
    public final CustomEditText etStudentLastName;
    public final CustomEditText etStudentMobile;
    public final AppCompatImageView ivBillingProfileArrow;
    public final AppCompatImageView ivParentProfileArrow;
    public final AppCompatImageView ivStudentProfileArrow;
    public final ImageView ivTarget;
    public final View maskParentSelect;
    public final View maskStudentSelect;
    /**
     * radioOption1 is this same rbParentProfile object, and radioOption2 is rbStudentProfile,
     * under a second name.
     */
    public final RadioButton rbParentProfile;
    public final RadioButton rbStudentProfile;
    public final ScrollView scrollView;
    public final TextView tvBillingDescription;
    public final TextView tvBillingProfile;
    public final TextView tvDescription;
    public final TextView tvHeading;
    public final TextView tvParentProfile;
    public final TextView tvParentProfileSelect;
    public final TextView tvSameMobileAndEmail;
    public final TextView tvStudentProfile;
    public final TextView tvStudentProfileSelect;
    /** The sections' containers, and the billing user's options (1 the parent, 2 the student), by the names the form reads. */
    public final ConstraintLayout studentLayout;
    /**
     * The same view as cyContainerParentProfile, so a visibility change made through either name
     * shows through the other.
     */
    public final ConstraintLayout parentLayout;
    /**
     * The same view as cyContainerBillingProfile, assigned from the same parameter.
     */
    public final ConstraintLayout billingLayout;
    /**
     * The same object as rbParentProfile; checking it by either name changes that one button.
     */
    public final RadioButton radioOption1;
    /**
     * The same object as rbStudentProfile.
     */
    public final RadioButton radioOption2;
    /** A box to keep the details for later; no layout of the form holds one. */
    public CheckBox rememberCheckBox;

    /**
     * Takes the binding component, the root and the local field count for ViewDataBinding, then
     * one argument per view field in declaration order. A subclass that passes neighbours in the
     * wrong order fills the wrong fields with no error wherever their types match, as they do
     * across the seventeen CustomEditText parameters in a row.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            TextView btnVerifyDetails,
            CheckBox cbSameMobileAndEmail,
            ConstraintLayout cyContainerBillingProfile,
            ConstraintLayout cyContainerParentProfile,
            ConstraintLayout cyContainerStudentProfile,
            ConstraintLayout cyFooter,
            ImageView view7,
            CustomEditText etBillingAddressLine1,
            CustomEditText etBillingAddressLine2,
            CustomEditText etBillingCity,
            CustomEditText etBillingEmailId,
            CustomEditText etBillingFirstName,
            CustomEditText etBillingLastName,
            CustomEditText etBillingMobile,
            CustomEditText etBillingPinCode,
            CustomEditText etBillingState,
            CustomEditText etParentEmailId,
            CustomEditText etParentFirstName,
            CustomEditText etParentLastName,
            CustomEditText etParentMobile,
            CustomEditText etStudentEmailId,
            CustomEditText etStudentFirstName,
            CustomEditText etStudentLastName,
            CustomEditText etStudentMobile,
            AppCompatImageView ivBillingProfileArrow,
            AppCompatImageView ivParentProfileArrow,
            AppCompatImageView ivStudentProfileArrow,
            ImageView ivTarget,
            View maskParentSelect,
            View maskStudentSelect,
            RadioButton rbParentProfile,
            RadioButton rbStudentProfile,
            ScrollView scrollView,
            TextView tvBillingDescription,
            TextView tvBillingProfile,
            TextView tvDescription,
            TextView tvHeading,
            TextView tvParentProfile,
            TextView tvParentProfileSelect,
            TextView tvSameMobileAndEmail,
            TextView tvStudentProfile,
            TextView tvStudentProfileSelect) {
        // Java requires this call first; the three leading arguments pass through unchanged, and
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain copies, one per parameter; no view is checked for null, so a missing view only
        // shows up later, when code reads its field.
        this.barrier = barrier;
        this.btnVerifyDetails = btnVerifyDetails;
        this.cbSameMobileAndEmail = cbSameMobileAndEmail;
        this.cyContainerBillingProfile = cyContainerBillingProfile;
        this.cyContainerParentProfile = cyContainerParentProfile;
        this.cyContainerStudentProfile = cyContainerStudentProfile;
        this.cyFooter = cyFooter;
        this.view7 = view7;
        this.etBillingAddressLine1 = etBillingAddressLine1;
        this.etBillingAddressLine2 = etBillingAddressLine2;
        this.etBillingCity = etBillingCity;
        this.etBillingEmailId = etBillingEmailId;
        this.etBillingFirstName = etBillingFirstName;
        this.etBillingLastName = etBillingLastName;
        this.etBillingMobile = etBillingMobile;
        this.etBillingPinCode = etBillingPinCode;
        this.etBillingState = etBillingState;
        this.etParentEmailId = etParentEmailId;
        this.etParentFirstName = etParentFirstName;
        this.etParentLastName = etParentLastName;
        this.etParentMobile = etParentMobile;
        this.etStudentEmailId = etStudentEmailId;
        this.etStudentFirstName = etStudentFirstName;
        this.etStudentLastName = etStudentLastName;
        this.etStudentMobile = etStudentMobile;
        this.ivBillingProfileArrow = ivBillingProfileArrow;
        this.ivParentProfileArrow = ivParentProfileArrow;
        this.ivStudentProfileArrow = ivStudentProfileArrow;
        this.ivTarget = ivTarget;
        this.maskParentSelect = maskParentSelect;
        this.maskStudentSelect = maskStudentSelect;
        this.rbParentProfile = rbParentProfile;
        this.rbStudentProfile = rbStudentProfile;
        this.scrollView = scrollView;
        this.tvBillingDescription = tvBillingDescription;
        this.tvBillingProfile = tvBillingProfile;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
        this.tvParentProfile = tvParentProfile;
        this.tvParentProfileSelect = tvParentProfileSelect;
        this.tvSameMobileAndEmail = tvSameMobileAndEmail;
        this.tvStudentProfile = tvStudentProfile;
        this.tvStudentProfileSelect = tvStudentProfileSelect;
        // The aliases reuse the container parameters rather than other views, so studentLayout ==
        // cyContainerStudentProfile holds, and a null container gives a null alias too.
        this.studentLayout = cyContainerStudentProfile;
        this.parentLayout = cyContainerParentProfile;
        this.billingLayout = cyContainerBillingProfile;
        // Option 1 is the parent button and option 2 the student button; swapping these two lines
        // would swap which button each option name reaches.
        this.radioOption1 = rbParentProfile;
        this.radioOption2 = rbStudentProfile;
    }
}
