/*
 * Maps Android layout resource ids to data-binding objects for the layouts of this module. A
 * static table turns each R.layout id into a small local id from 1 to 61. getDataBinder looks that
 * id up, reads the root view's tag, and uses the tag to pick which binding class to construct,
 * because one layout name can exist in several resource-qualifier folders such as layout-sw600dp
 * or layout-w720dp, each with its own binding class. collectDependencies lists the base adapters
 * and the mappers of sibling packages, so layouts missing from this table can be bound by them.
 * The static initializer fills the table when the class loads, before any method can use it.
 */
package com.zalnonia.jioembibe.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask it for bindings by
 * layout id. It holds no instance state, so every instance behaves the same and all lookups go
 * through the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout ids run densely from 1 upward, one per layout resource, in the same order the
     * static block registers them. They must stay positive, because getDataBinder treats a lookup
     * result of 0 as an unknown layout. They also feed the group arithmetic (id - 1) / 50, so
     * renumbering can move a layout from one outer switch case to the other.
     */
    private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

    private static final int LAYOUT_DIALOGDEACTIVATEACCOUNT = 2;

    private static final int LAYOUT_DIALOGDELETEACCOUNT = 3;

    private static final int LAYOUT_DROPDOWNLIST = 4;

    private static final int LAYOUT_FRAGMENTACCCOUNTINFOUPDATE = 5;

    private static final int LAYOUT_FRAGMENTACCCOUNTSETTINGS = 6;

    private static final int LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET = 7;

    private static final int LAYOUT_FRAGMENTADDPROFILE = 8;

    private static final int LAYOUT_FRAGMENTFNTGOALSEXAM = 9;

    private static final int LAYOUT_FRAGMENTFNTINTENTLIST = 10;

    private static final int LAYOUT_FRAGMENTFNTSELECTEXAM = 11;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

    private static final int LAYOUT_FRAGMENTHELPCENTER = 13;

    private static final int LAYOUT_FRAGMENTINVITEREQUESTDIALOG = 14;

    private static final int LAYOUT_FRAGMENTINVITEDDIALOG = 15;

    private static final int LAYOUT_FRAGMENTLAUNCHER = 16;

    private static final int LAYOUT_FRAGMENTLOCATION = 17;

    private static final int LAYOUT_FRAGMENTLOGIN = 18;

    private static final int LAYOUT_FRAGMENTMANAGEPROFILE = 19;

    private static final int LAYOUT_FRAGMENTNEWGOALEXAM = 20;

    private static final int LAYOUT_FRAGMENTNEWLANGUAGE = 21;

    private static final int LAYOUT_FRAGMENTONBOARDING = 22;

    private static final int LAYOUT_FRAGMENTOTP = 23;

    private static final int LAYOUT_FRAGMENTPASSWORDRESET = 24;

    private static final int LAYOUT_FRAGMENTPROFILEDETAILNEWV2 = 25;

    private static final int LAYOUT_FRAGMENTPROFILEUPDATEDSUCESS = 26;

    private static final int LAYOUT_FRAGMENTRESTORE = 27;

    private static final int LAYOUT_FRAGMENTSELECTAVATAR = 28;

    private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 29;

    private static final int LAYOUT_FRAGMENTSIGNUP = 30;

    private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 31;

    private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT = 32;

    private static final int LAYOUT_FRAGMENTTAXINVOICE = 33;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 34;

    private static final int LAYOUT_FRAGMENTTRIALACCESSBOTTOMSHEET = 35;

    private static final int LAYOUT_FRAGMENTUSERACCOUNT = 36;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 37;

    private static final int LAYOUT_FRAGMENTWHOLEARNING = 38;

    /**
     * Ids 39 to 41 belong to the hw_ layouts; each of them accepts only a single default layout/
     * variant in getDataBinder.
     */
    private static final int LAYOUT_HWFRAGMENTMAIN = 39;

    private static final int LAYOUT_HWFRAGMENTONBOARD = 40;

    private static final int LAYOUT_HWFRAGMENTSUMMARY = 41;

    private static final int LAYOUT_ITEMCHOOSELANGUAGE = 42;

    private static final int LAYOUT_ITEMCHOOSELANGUAGENEW = 43;

    private static final int LAYOUT_ITEMEXAMS = 44;

    private static final int LAYOUT_ITEMEXAMSSWITCH = 45;

    private static final int LAYOUT_ITEMGOALS = 46;

    private static final int LAYOUT_ITEMGOALSSWITCH = 47;

    private static final int LAYOUT_ITEMLAUNCHERLANGUAGE = 48;

    private static final int LAYOUT_ITEMPREPAREFOR = 49;

    /**
     * Id 50 is the last one in group 0: (50 - 1) / 50 = 0, so layout_new_language is handled in
     * the first outer case.
     */
    private static final int LAYOUT_LAYOUTNEWLANGUAGE = 50;

    /**
     * Id 51 opens group 1: (51 - 1) / 50 = 1, which is why layout_sign_up_success is dispatched in
     * the second outer case together with ids 52 to 61.
     */
    private static final int LAYOUT_LAYOUTSIGNUPSUCCESS = 51;

    private static final int LAYOUT_LISTITEMPAYMENTHISTORY = 52;

    private static final int LAYOUT_ROWITEMAVATAR = 53;

    /**
     * Ids 54 to 61 cover the wl_ layouts, and all of them fall in group 1 because each is at least
     * 51.
     */
    private static final int LAYOUT_WLDROPDOWNLIST = 54;

    private static final int LAYOUT_WLFRAGMENTGOALSEXAM = 55;

    private static final int LAYOUT_WLFRAGMENTLAUNCHER = 56;

    private static final int LAYOUT_WLFRAGMENTLOGIN = 57;

    private static final int LAYOUT_WLFRAGMENTOTP = 58;

    private static final int LAYOUT_WLFRAGMENTPASSWORDRESET = 59;

    private static final int LAYOUT_WLFRAGMENTPROFILEUPDATEDSUCESS = 60;

    private static final int LAYOUT_WLFRAGMENTSIGNUP = 61;

    /**
     * Keyed by R.layout resource id, with the local id constants above as values. The initial
     * capacity of 61 matches the number of entries put in the static block, so the array need not
     * grow. SparseIntArray.get returns 0 for a missing key, and getDataBinder uses that 0 to
     * reject layouts this mapper does not own. The field is public, static and mutable, so a
     * change made anywhere alters dispatch for every caller.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

    static {
        // Each layout resource is registered exactly once; putting the same R.layout key twice
        // would keep only the last value. A layout added here without a matching case in
        // getDataBinder would pass the lookup and then reach the end of its group's switch,
        // returning null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deactivate_account, LAYOUT_DIALOGDEACTIVATEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_list, LAYOUT_DROPDOWNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acccount_info_update, LAYOUT_FRAGMENTACCCOUNTINFOUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_acccount_settings, LAYOUT_FRAGMENTACCCOUNTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account_bottom_sheet, LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_profile, LAYOUT_FRAGMENTADDPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fnt_goals_exam, LAYOUT_FRAGMENTFNTGOALSEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fnt_intent_list, LAYOUT_FRAGMENTFNTINTENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fnt_select_exam, LAYOUT_FRAGMENTFNTSELECTEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_request_dialog, LAYOUT_FRAGMENTINVITEREQUESTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invited_dialog, LAYOUT_FRAGMENTINVITEDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launcher, LAYOUT_FRAGMENTLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_profile, LAYOUT_FRAGMENTMANAGEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_goal_exam, LAYOUT_FRAGMENTNEWGOALEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_language, LAYOUT_FRAGMENTNEWLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail_new_v2, LAYOUT_FRAGMENTPROFILEDETAILNEWV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_updated_sucess, LAYOUT_FRAGMENTPROFILEUPDATEDSUCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore, LAYOUT_FRAGMENTRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_avatar, LAYOUT_FRAGMENTSELECTAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_payment, LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_invoice, LAYOUT_FRAGMENTTAXINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trial_access_bottom_sheet, LAYOUT_FRAGMENTTRIALACCESSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_account, LAYOUT_FRAGMENTUSERACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_who_learning, LAYOUT_FRAGMENTWHOLEARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hw_fragment_main, LAYOUT_HWFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hw_fragment_onboard, LAYOUT_HWFRAGMENTONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hw_fragment_summary, LAYOUT_HWFRAGMENTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_language, LAYOUT_ITEMCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_language_new, LAYOUT_ITEMCHOOSELANGUAGENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exams, LAYOUT_ITEMEXAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exams_switch, LAYOUT_ITEMEXAMSSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goals, LAYOUT_ITEMGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goals_switch, LAYOUT_ITEMGOALSSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_language, LAYOUT_ITEMLAUNCHERLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preparefor, LAYOUT_ITEMPREPAREFOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_language, LAYOUT_LAYOUTNEWLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up_success, LAYOUT_LAYOUTSIGNUPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_history, LAYOUT_LISTITEMPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_avatar, LAYOUT_ROWITEMAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_drop_down_list, LAYOUT_WLDROPDOWNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_goals_exam, LAYOUT_WLFRAGMENTGOALSEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_launcher, LAYOUT_WLFRAGMENTLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_login, LAYOUT_WLFRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_otp, LAYOUT_WLFRAGMENTOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_password_reset, LAYOUT_WLFRAGMENTPASSWORDRESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_profile_updated_sucess, LAYOUT_WLFRAGMENTPROFILEUPDATEDSUCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_signup, LAYOUT_WLFRAGMENTSIGNUP);
    }

    /**
     * Returns the other mappers the data binding library should also consult, so bindings for
     * layouts outside this module resolve through them. A fresh list and fresh mapper instances
     * are built on each call, and the initial capacity of 7 equals the seven entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // Mapper for the data binding library's own base adapters, listed first; the remaining six
        // entries are mappers from sibling packages of this application.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalnonia.core.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. It returns null when layoutId is not in the
     * table and a new binding object when the view's tag names a known variant of the layout. It
     * throws when the layout is known but the tag is missing or unrecognized. Example:
     * fragment_login inflated from the layout-w600dp folder carries the tag
     * layout-w600dp/fragment_login_0, which selects LoginBinding2.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Translates the resource id to the local id; an id never put in the table yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts registered in this mapper are handled here. For every other id the method
        // skips straight to returning null, which leaves the layout to another mapper.
        if(localizedLayoutId > 0) {
            // The root view's tag records which resource-folder variant of the layout was
            // inflated. It is read once and then compared against each candidate string below.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be matched to a variant, so
            // this case is treated as an error instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            switch((localizedLayoutId-1)/50) {
                // Group 0 holds local ids 1 to 50. For example, fragment_otp has id 23, and (23 -
                // 1) / 50 = 0.
                case 0: {
                    // Within a group the local id picks the layout, and every case either returns
                    // a binding or throws, so no case falls through to the next one.
                    switch(localizedLayoutId) {
                        // activity_feedback has three variants that differ only by folder:
                        // layout-w720dp, the default layout folder, and layout-w600dp. The tag is
                        // compared by exact string equality, so the order of these checks does not
                        // change which class is returned.
                        case  LAYOUT_ACTIVITYFEEDBACK: {
                            if ("layout-w720dp/activity_feedback_0".equals(tag)) {
                                return new app.databinding8.SubmitFeedbackBinding(bindingComponent, view);
                            }
                            if ("layout/activity_feedback_0".equals(tag)) {
                                return new app.databinding8.FeedbackBinding(bindingComponent, view);
                            }
                            if ("layout-w600dp/activity_feedback_0".equals(tag)) {
                                return new app.databinding8.FeedbackBinding2(bindingComponent, view);
                            }
                            // Reached when the view has a tag that names no known variant of this
                            // layout, such as a tag belonging to a different layout. The received
                            // tag is passed along into the exception message.
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_feedback is invalid. Received: ", tag));
                        }
                        // These variants use the smallest-width qualifiers sw720dp and sw600dp
                        // rather than the available-width qualifiers w720dp and w600dp used by
                        // activity_feedback. Each tag string must therefore match its folder name
                        // exactly, prefix included.
                        case  LAYOUT_DIALOGDEACTIVATEACCOUNT: {
                            if ("layout/dialog_deactivate_account_0".equals(tag)) {
                                return new app.databinding8.DeactivateAccountBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/dialog_deactivate_account_0".equals(tag)) {
                                return new app.databinding8.DeactivateAccountBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw600dp/dialog_deactivate_account_0".equals(tag)) {
                                return new app.databinding8.DeactivateAccountFlowBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_deactivate_account is invalid. Received: ", tag));
                        }
                        // dialog_delete_account, local id 3, checks the default, sw720dp and
                        // sw600dp folders. Only one folder is inflated per view, so exactly one of
                        // these tags can arrive for a given view.
                        case  LAYOUT_DIALOGDELETEACCOUNT: {
                            if ("layout/dialog_delete_account_0".equals(tag)) {
                                return new app.databinding8.DeactivateAccountBinding2(bindingComponent, view);
                            }
                            if ("layout-sw720dp/dialog_delete_account_0".equals(tag)) {
                                return new app.databinding8.DeleteAccountBinding2(bindingComponent, view);
                            }
                            if ("layout-sw600dp/dialog_delete_account_0".equals(tag)) {
                                return new app.databinding8.DeleteAccountReasonBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_delete_account is invalid. Received: ", tag));
                        }
                        // Layouts with a single folder variant accept only the default layout/
                        // tag. Any qualified tag for them, for example one starting with
                        // layout-sw600dp/, reaches the throw.
                        case  LAYOUT_DROPDOWNLIST: {
                            if ("layout/drop_down_list_0".equals(tag)) {
                                return new app.databinding8.RadioOptionBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for drop_down_list is invalid. Received: ", tag));
                        }
                        // Local id 5, with one variant only. The _0 suffix is part of the expected
                        // string, so the whole tag must match, folder prefix and suffix included.
                        case  LAYOUT_FRAGMENTACCCOUNTINFOUPDATE: {
                            if ("layout/fragment_acccount_info_update_0".equals(tag)) {
                                return new app.databinding8.ChangePasswordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_acccount_info_update is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTACCCOUNTSETTINGS: {
                            if ("layout/fragment_acccount_settings_0".equals(tag)) {
                                return new app.databinding8.AccountSettingsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_acccount_settings is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTADDACCOUNTBOTTOMSHEET: {
                            if ("layout/fragment_add_account_bottom_sheet_0".equals(tag)) {
                                return new app.databinding8.ProfileEditBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_account_bottom_sheet is invalid. Received: ", tag));
                        }
                        // fragment_add_profile has three folder variants, each mapped to its own
                        // binding class. The sw600dp and sw720dp checks come before the default
                        // one, but because tags are compared exactly this order has no effect on
                        // the outcome.
                        case  LAYOUT_FRAGMENTADDPROFILE: {
                            if ("layout-sw600dp/fragment_add_profile_0".equals(tag)) {
                                return new app.databinding8.MobileNumberBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_add_profile_0".equals(tag)) {
                                return new app.databinding8.MobileNumberBinding2(bindingComponent, view);
                            }
                            if ("layout/fragment_add_profile_0".equals(tag)) {
                                return new app.databinding8.EditProfileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_profile is invalid. Received: ", tag));
                        }
                        // Local id 9, and (9 - 1) / 50 = 0. The default folder is checked first,
                        // then sw720dp, then sw600dp. Reordering these checks would not change
                        // which class is returned.
                        case  LAYOUT_FRAGMENTFNTGOALSEXAM: {
                            if ("layout/fragment_fnt_goals_exam_0".equals(tag)) {
                                return new app.databinding8.GoalsExamBindingImpl2(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_fnt_goals_exam_0".equals(tag)) {
                                return new app.databinding8.OnboardingGoalsBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_fnt_goals_exam_0".equals(tag)) {
                                return new app.databinding8.GoalsExamBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_fnt_goals_exam is invalid. Received: ", tag));
                        }
                        // fragment_fnt_intent_list has three variants. A tag naming another layout
                        // reaches the throw below, even if it has the same folder prefix.
                        case  LAYOUT_FRAGMENTFNTINTENTLIST: {
                            if ("layout-sw720dp/fragment_fnt_intent_list_0".equals(tag)) {
                                return new app.databinding8.OnboardingIntentAltBinding(bindingComponent, view);
                            }
                            if ("layout/fragment_fnt_intent_list_0".equals(tag)) {
                                return new app.databinding8.SignUpOnboardingBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_fnt_intent_list_0".equals(tag)) {
                                return new app.databinding8.OnboardingIntentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_fnt_intent_list is invalid. Received: ", tag));
                        }
                        // A view inflated from the layout-land folder carries the tag
                        // layout-land/fragment_fnt_select_exam_0 and gets the first class. A view
                        // from the default folder gets the second class.
                        case  LAYOUT_FRAGMENTFNTSELECTEXAM: {
                            if ("layout-land/fragment_fnt_select_exam_0".equals(tag)) {
                                return new app.databinding8.OnboardingArcBindingImpl(bindingComponent, view);
                            }
                            if ("layout/fragment_fnt_select_exam_0".equals(tag)) {
                                return new app.databinding8.ArcSelectExamBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_fnt_select_exam is invalid. Received: ", tag));
                        }
                        // fragment_forgot_password has only a w600dp variant and a default one. A
                        // tag such as layout-w720dp/fragment_forgot_password_0 matches neither and
                        // throws.
                        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                            if ("layout-w600dp/fragment_forgot_password_0".equals(tag)) {
                                return new app.databinding8.EmailIdBinding(bindingComponent, view);
                            }
                            if ("layout/fragment_forgot_password_0".equals(tag)) {
                                return new app.databinding8.EmailLoginBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_forgot_password is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTHELPCENTER: {
                            if ("layout/fragment_help_center_0".equals(tag)) {
                                return new app.databinding8.HelpCenterBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_help_center is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTINVITEREQUESTDIALOG: {
                            if ("layout/fragment_invite_request_dialog_0".equals(tag)) {
                                return new app.databinding8.RequestInviteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_invite_request_dialog is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTINVITEDDIALOG: {
                            if ("layout/fragment_invited_dialog_0".equals(tag)) {
                                return new app.databinding8.PrimaryMessageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_invited_dialog is invalid. Received: ", tag));
                        }
                        // fragment_launcher, local id 16, checks the default, sw600dp and sw720dp
                        // folders. Each returns a different binding class, even though all three
                        // come from the same layout name.
                        case  LAYOUT_FRAGMENTLAUNCHER: {
                            if ("layout/fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.LoginSignupBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.WelcomeBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.OnboardingBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_launcher is invalid. Received: ", tag));
                        }
                        // Local id 17, with sw600dp, sw720dp and default variants. Adding another
                        // folder variant of fragment_location needs a new equals check here;
                        // otherwise views inflated from that folder throw.
                        case  LAYOUT_FRAGMENTLOCATION: {
                            if ("layout-sw600dp/fragment_location_0".equals(tag)) {
                                return new app.databinding8.LocationBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_location_0".equals(tag)) {
                                return new app.databinding8.OnboardingCtaBindingImpl(bindingComponent, view);
                            }
                            if ("layout/fragment_location_0".equals(tag)) {
                                return new app.databinding8.VerifiedLocationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_location is invalid. Received: ", tag));
                        }
                        // The default layout/ check comes first here. A w600dp or w720dp tag fails
                        // it and is then matched by one of the two checks that follow.
                        case  LAYOUT_FRAGMENTLOGIN: {
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new app.databinding8.LoginBinding(bindingComponent, view);
                            }
                            if ("layout-w600dp/fragment_login_0".equals(tag)) {
                                return new app.databinding8.LoginBinding2(bindingComponent, view);
                            }
                            if ("layout-w720dp/fragment_login_0".equals(tag)) {
                                return new app.databinding8.LoginBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login is invalid. Received: ", tag));
                        }
                        // fragment_manage_profile has two variants, sw600dp and default; a sw720dp
                        // tag would throw.
                        case  LAYOUT_FRAGMENTMANAGEPROFILE: {
                            if ("layout-sw600dp/fragment_manage_profile_0".equals(tag)) {
                                return new app.databinding8.StudentSelectBinding2(bindingComponent, view);
                            }
                            if ("layout/fragment_manage_profile_0".equals(tag)) {
                                return new app.databinding8.StudentSelectBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_manage_profile is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTNEWGOALEXAM: {
                            if ("layout/fragment_new_goal_exam_0".equals(tag)) {
                                return new app.databinding8.TelnoLioBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_new_goal_exam is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTNEWLANGUAGE: {
                            if ("layout/fragment_new_language_0".equals(tag)) {
                                return new app.databinding8.GoalsExamBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_new_language is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTONBOARDING: {
                            if ("layout/fragment_onboarding_0".equals(tag)) {
                                return new app.databinding8.ZalnoniaPopupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_onboarding is invalid. Received: ", tag));
                        }
                        // fragment_otp, local id 23, uses the available-width folders w600dp and
                        // w720dp plus the default folder.
                        case  LAYOUT_FRAGMENTOTP: {
                            if ("layout-w600dp/fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpVerificationCompactBinding(bindingComponent, view);
                            }
                            if ("layout-w720dp/fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpBinding2(bindingComponent, view);
                            }
                            if ("layout/fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpVerificationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_otp is invalid. Received: ", tag));
                        }
                        // The only case with four variants: layout-land, default, sw720dp and
                        // sw600dp, each producing a distinct binding class.
                        case  LAYOUT_FRAGMENTPASSWORDRESET: {
                            if ("layout-land/fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ResetPasswordBindingImpl(bindingComponent, view);
                            }
                            if ("layout/fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ChangePasswordBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ResetPasswordBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.PasswordResetBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_password_reset is invalid. Received: ", tag));
                        }
                        // Only the default and sw600dp variants exist here. A tag from a
                        // layout-sw720dp folder would throw rather than fall back to either of
                        // them.
                        case  LAYOUT_FRAGMENTPROFILEDETAILNEWV2: {
                            if ("layout/fragment_profile_detail_new_v2_0".equals(tag)) {
                                return new app.databinding8.ProfileEditBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_profile_detail_new_v2_0".equals(tag)) {
                                return new app.databinding8.ProfileEditBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile_detail_new_v2 is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPROFILEUPDATEDSUCESS: {
                            if ("layout/fragment_profile_updated_sucess_0".equals(tag)) {
                                return new app.databinding8.TickBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile_updated_sucess is invalid. Received: ", tag));
                        }
                        // fragment_restore, local id 27, has sw720dp, sw600dp and default
                        // variants.
                        case  LAYOUT_FRAGMENTRESTORE: {
                            if ("layout-sw720dp/fragment_restore_0".equals(tag)) {
                                return new app.databinding8.RestoreLayoutBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_restore_0".equals(tag)) {
                                return new app.databinding8.RestoreVideoBinding(bindingComponent, view);
                            }
                            if ("layout/fragment_restore_0".equals(tag)) {
                                return new app.databinding8.RestoreBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_restore is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSELECTAVATAR: {
                            if ("layout/fragment_select_avatar_0".equals(tag)) {
                                return new app.databinding8.AvatarListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_select_avatar is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
                            if ("layout/fragment_select_language_0".equals(tag)) {
                                return new app.databinding8.ExamSelectBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_select_language is invalid. Received: ", tag));
                        }
                        // fragment_signup, local id 30, selects by available width: w720dp, then
                        // w600dp, then the default folder.
                        case  LAYOUT_FRAGMENTSIGNUP: {
                            if ("layout-w720dp/fragment_signup_0".equals(tag)) {
                                return new app.databinding8.PhoneSignupBinding(bindingComponent, view);
                            }
                            if ("layout-w600dp/fragment_signup_0".equals(tag)) {
                                return new app.databinding8.SignupPhoneV2Binding(bindingComponent, view);
                            }
                            if ("layout/fragment_signup_0".equals(tag)) {
                                return new app.databinding8.SignupPhoneBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_signup is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
                            if ("layout/fragment_splash_screen_0".equals(tag)) {
                                return new app.databinding8.SplashBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_splash_screen is invalid. Received: ", tag));
                        }
                        // fragment_subscription_payment, local id 32, maps each of its three
                        // folder variants to its own class.
                        case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENT: {
                            if ("layout-sw600dp/fragment_subscription_payment_0".equals(tag)) {
                                return new app.databinding8.PlanSummaryBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_subscription_payment_0".equals(tag)) {
                                return new app.databinding8.PlanDetailsBindingImpl(bindingComponent, view);
                            }
                            if ("layout/fragment_subscription_payment_0".equals(tag)) {
                                return new app.databinding8.PlanDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_subscription_payment is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTTAXINVOICE: {
                            if ("layout/fragment_tax_invoice_0".equals(tag)) {
                                return new app.databinding8.InvoiceListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_tax_invoice is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
                            if ("layout/fragment_terms_and_condition_0".equals(tag)) {
                                return new app.databinding8.TermsWebViewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_terms_and_condition is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTTRIALACCESSBOTTOMSHEET: {
                            if ("layout/fragment_trial_access_bottom_sheet_0".equals(tag)) {
                                return new app.databinding8.TrialAlertBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_trial_access_bottom_sheet is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTUSERACCOUNT: {
                            if ("layout-sw600dp/fragment_user_account_0".equals(tag)) {
                                return new app.databinding8.AccountSettingsBinding(bindingComponent, view);
                            }
                            if ("layout/fragment_user_account_0".equals(tag)) {
                                return new app.databinding8.AccountSettingsBindingImpl2(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_user_account_0".equals(tag)) {
                                return new app.databinding8.DeleteAccountBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_user_account is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTWEBVIEW: {
                            if ("layout/fragment_web_view_0".equals(tag)) {
                                return new app.databinding8.TermsWebViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_web_view is invalid. Received: ", tag));
                        }
                        // Local id 38, with default, sw720dp and sw600dp variants.
                        case  LAYOUT_FRAGMENTWHOLEARNING: {
                            if ("layout/fragment_who_learning_0".equals(tag)) {
                                return new app.databinding8.WhoLearningBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/fragment_who_learning_0".equals(tag)) {
                                return new app.databinding8.WhoLearningBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw600dp/fragment_who_learning_0".equals(tag)) {
                                return new app.databinding8.SubscriptionPlanBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_who_learning is invalid. Received: ", tag));
                        }
                        case  LAYOUT_HWFRAGMENTMAIN: {
                            if ("layout/hw_fragment_main_0".equals(tag)) {
                                return new app.databinding8.ComposeContainerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for hw_fragment_main is invalid. Received: ", tag));
                        }
                        case  LAYOUT_HWFRAGMENTONBOARD: {
                            if ("layout/hw_fragment_onboard_0".equals(tag)) {
                                return new app.databinding8.ComposeOnboardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for hw_fragment_onboard is invalid. Received: ", tag));
                        }
                        case  LAYOUT_HWFRAGMENTSUMMARY: {
                            if ("layout/hw_fragment_summary_0".equals(tag)) {
                                return new app.databinding8.ComposeViewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for hw_fragment_summary is invalid. Received: ", tag));
                        }
                        // The item layouts with ids 42 to 49 each accept only a single default
                        // variant.
                        case  LAYOUT_ITEMCHOOSELANGUAGE: {
                            if ("layout/item_choose_language_0".equals(tag)) {
                                return new app.databinding8.LanguageItemBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_choose_language is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMCHOOSELANGUAGENEW: {
                            if ("layout/item_choose_language_new_0".equals(tag)) {
                                return new app.databinding8.LanguageOptionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_choose_language_new is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMEXAMS: {
                            if ("layout/item_exams_0".equals(tag)) {
                                return new app.databinding8.ExamItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_exams is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMEXAMSSWITCH: {
                            if ("layout/item_exams_switch_0".equals(tag)) {
                                return new app.databinding8.ExamNameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_exams_switch is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMGOALS: {
                            if ("layout/item_goals_0".equals(tag)) {
                                return new app.databinding8.DisplayNameBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_goals is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMGOALSSWITCH: {
                            if ("layout/item_goals_switch_0".equals(tag)) {
                                return new app.databinding8.TextOnlyBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_goals_switch is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMLAUNCHERLANGUAGE: {
                            if ("layout/item_launcher_language_0".equals(tag)) {
                                return new app.databinding8.LanguageItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_launcher_language is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ITEMPREPAREFOR: {
                            if ("layout/item_preparefor_0".equals(tag)) {
                                return new app.databinding8.SingleTextBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for item_preparefor is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTNEWLANGUAGE: {
                            if ("layout/layout_new_language_0".equals(tag)) {
                                return new app.databinding8.LanguageItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_new_language is invalid. Received: ", tag));
                        }
                    }
                    break;
                }
                // Group 1 holds local ids 51 to 61. The last one, wl_fragment_signup at 61, gives
                // (61 - 1) / 50 = 1.
                case 1: {
                    switch(localizedLayoutId) {
                        // layout_sign_up_success, id 51, is the first layout in group 1 and has
                        // three variants: sw600dp, sw720dp and default.
                        case  LAYOUT_LAYOUTSIGNUPSUCCESS: {
                            if ("layout-sw600dp/layout_sign_up_success_0".equals(tag)) {
                                return new app.databinding8.OnboardingSplashBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/layout_sign_up_success_0".equals(tag)) {
                                return new app.databinding8.OnboardingSplashBindingImpl(bindingComponent, view);
                            }
                            if ("layout/layout_sign_up_success_0".equals(tag)) {
                                return new app.databinding8.EmbiLauncherBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sign_up_success is invalid. Received: ", tag));
                        }
                        // Ids 52 to 55 (list_item_payment_history, row_item_avatar,
                        // wl_drop_down_list and wl_fragment_goals_exam) each accept only the
                        // default layout/ tag.
                        case  LAYOUT_LISTITEMPAYMENTHISTORY: {
                            if ("layout/list_item_payment_history_0".equals(tag)) {
                                return new app.databinding8.PaymentHistoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_payment_history is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ROWITEMAVATAR: {
                            if ("layout/row_item_avatar_0".equals(tag)) {
                                return new app.databinding8.AvatarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_avatar is invalid. Received: ", tag));
                        }
                        case  LAYOUT_WLDROPDOWNLIST: {
                            if ("layout/wl_drop_down_list_0".equals(tag)) {
                                return new app.databinding8.DisplayNameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_drop_down_list is invalid. Received: ", tag));
                        }
                        case  LAYOUT_WLFRAGMENTGOALSEXAM: {
                            if ("layout/wl_fragment_goals_exam_0".equals(tag)) {
                                return new app.databinding8.GoalsExamBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_goals_exam is invalid. Received: ", tag));
                        }
                        // wl_fragment_launcher, id 56, has the sw720dp, default and sw600dp
                        // variants. Each returns a different class, and any other tag throws.
                        case  LAYOUT_WLFRAGMENTLAUNCHER: {
                            if ("layout-sw720dp/wl_fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.LoginBinding4(bindingComponent, view);
                            }
                            if ("layout/wl_fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.EmailLoginBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw600dp/wl_fragment_launcher_0".equals(tag)) {
                                return new app.databinding8.MobileLoginBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_launcher is invalid. Received: ", tag));
                        }
                        // wl_fragment_login, id 57, has sw600dp, sw720dp and default variants.
                        case  LAYOUT_WLFRAGMENTLOGIN: {
                            if ("layout-sw600dp/wl_fragment_login_0".equals(tag)) {
                                return new app.databinding8.SignInBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw720dp/wl_fragment_login_0".equals(tag)) {
                                return new app.databinding8.SignInV2BindingImpl(bindingComponent, view);
                            }
                            if ("layout/wl_fragment_login_0".equals(tag)) {
                                return new app.databinding8.LoginBinding5(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_login is invalid. Received: ", tag));
                        }
                        // wl_fragment_otp, id 58, follows the same three-folder pattern, with the
                        // sw600dp check first.
                        case  LAYOUT_WLFRAGMENTOTP: {
                            if ("layout-sw600dp/wl_fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpVerifyLayoutBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/wl_fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpBinding(bindingComponent, view);
                            }
                            if ("layout/wl_fragment_otp_0".equals(tag)) {
                                return new app.databinding8.OtpVerifyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_otp is invalid. Received: ", tag));
                        }
                        case  LAYOUT_WLFRAGMENTPASSWORDRESET: {
                            if ("layout-sw720dp/wl_fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ForgotPasswordBindingImpl(bindingComponent, view);
                            }
                            if ("layout-sw600dp/wl_fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ForgotPasswordV2Binding(bindingComponent, view);
                            }
                            if ("layout/wl_fragment_password_reset_0".equals(tag)) {
                                return new app.databinding8.ForgotPasswordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_password_reset is invalid. Received: ", tag));
                        }
                        // Id 60 has only the default variant, while ids 56 to 59 and 61 each have
                        // three.
                        case  LAYOUT_WLFRAGMENTPROFILEUPDATEDSUCESS: {
                            if ("layout/wl_fragment_profile_updated_sucess_0".equals(tag)) {
                                return new app.databinding8.TickBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_profile_updated_sucess is invalid. Received: ", tag));
                        }
                        case  LAYOUT_WLFRAGMENTSIGNUP: {
                            if ("layout/wl_fragment_signup_0".equals(tag)) {
                                return new app.databinding8.SignupProfileBinding(bindingComponent, view);
                            }
                            if ("layout-sw600dp/wl_fragment_signup_0".equals(tag)) {
                                return new app.databinding8.CreateAccountBinding(bindingComponent, view);
                            }
                            if ("layout-sw720dp/wl_fragment_signup_0".equals(tag)) {
                                return new app.databinding8.SignUpBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_fragment_signup is invalid. Received: ", tag));
                        }
                    }
                    break;
                }
            }
        }
        // Null is returned for any layout id the table does not contain, and for a registered id
        // that has no case in its group.
        return null;
    }

    /**
     * Handles a layout inflated with several root views; only the first view's tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] is never
        // read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // Same rule as the single-view method: a registered layout must carry a tag on its
            // first root view, or this throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
