/*
 * Resolves a layout resource id plus the tag on an inflated root view to the matching data binding
 * object for this module's 28 layouts. The static table turns each layout resource id into a local
 * number from 1 to 28. getDataBinder switches on that number and then compares the root view's tag
 * string to pick the binding class for the resource folder variant that was inflated.
 * collectDependencies supplies the mappers of nine other modules so their layouts can be looked up
 * as well. The array overload, getLayoutId and convertBrIdToString return null or 0 for every
 * input.
 */
package com.zalnonia.monetisation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.AdBannerBinding;
import app.binding3.AdBannerCompactBinding;
import app.binding3.AppHeaderAltBindingImpl;
import app.binding3.AppHeaderBindingImpl;
import app.binding3.AppsArBindingImpl;
import app.binding3.AppsBindingImpl;
import app.binding3.AwardBinding2;
import app.binding3.CardImageTextBindingImpl;
import app.binding3.CardViewAwardBindingImpl;
import app.binding3.CloseListBinding;
import app.binding3.CompactPaymentBinding;
import app.binding3.CoinOfferBinding;
import app.binding3.CouponSpinWheelAltBinding;
import app.binding3.CouponSpinWheelBinding;
import app.binding3.FooterBinding;
import app.binding3.FooterCompactBinding;
import app.binding3.HeadingBinding;
import app.binding3.HeadingOnlyBinding;
import app.binding3.HeadingSubheadingAltBinding;
import app.binding3.HeadingSubheadingBinding;
import app.binding3.HeadingSubtitleBinding;
import app.binding3.InvoiceBinding2;
import app.binding3.InvoiceBindingImpl;
import app.binding3.InvoiceBindingImpl2;
import app.binding3.LabeledEditTextBindingImpl;
import app.binding3.MaterialAwardBindingImpl;
import app.binding3.OfferCardBinding;
import app.binding3.OtpBindingImpl;
import app.binding3.OtpVerifiedBindingImpl;
import app.binding3.PaymentBinding;
import app.binding3.PaymentStatusBinding;
import app.binding3.PlanCardBindingImpl;
import app.binding3.PlanRadioBindingImpl;
import app.binding3.PlansBinding;
import app.binding3.ProfileFormBindingImpl;
import app.binding3.ProfileFormWithBarrierBindingImpl;
import app.binding3.ReviewBindingImpl;
import app.binding3.SectionBinding;
import app.binding3.SectionCompactBinding;
import app.binding3.SpinWheelCouponBinding;
import app.binding3.TopPlanCardBindingImpl;
import app.binding3.TrialBinding;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

/**
 * The state is the static layoutIds table, filled once when the class loads and only read
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number from 1 to 28. The initial capacity of 28
   * equals the number of entries put below. SparseIntArray.get returns 0 for a key that was never
   * put, so 0 means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Each case number must match one case in the getDataBinder switch. A layout added here
    // without a matching case passes the tag check in getDataBinder and then falls through to
    // return null.
    layoutIds.put(R.layout.fragment_access_ended, 1);
    layoutIds.put(R.layout.fragment_apply_coupon, 2);
    layoutIds.put(R.layout.fragment_billing_form, 3);
    layoutIds.put(R.layout.fragment_billing_invoice, 4);
    layoutIds.put(R.layout.fragment_billing_verification, 5);
    layoutIds.put(R.layout.fragment_zalnonia_info, 6);
    layoutIds.put(R.layout.fragment_zalnonia_info_dialog, 7);
    layoutIds.put(R.layout.fragment_founder_note, 8);
    layoutIds.put(R.layout.fragment_payment, 9);
    layoutIds.put(R.layout.fragment_payment_success, 10);
    layoutIds.put(R.layout.fragment_plan_checkout, 11);
    layoutIds.put(R.layout.fragment_summary_billing_invoice, 12);
    layoutIds.put(R.layout.item_coupon, 13);
    layoutIds.put(R.layout.layout_custom_edit_text, 14);
    layoutIds.put(R.layout.list_item_ad_cards, 15);
    layoutIds.put(R.layout.list_item_award_cert, 16);
    layoutIds.put(R.layout.list_item_awards, 17);
    layoutIds.put(R.layout.list_item_bottom_card, 18);
    layoutIds.put(R.layout.list_item_featured, 19);
    layoutIds.put(R.layout.list_item_info, 20);
    layoutIds.put(R.layout.list_item_info_ad_video, 21);
    layoutIds.put(R.layout.list_item_info_expired_screen_header, 22);
    layoutIds.put(R.layout.list_item_info_screen_header, 23);
    layoutIds.put(R.layout.list_item_offer_card, 24);
    layoutIds.put(R.layout.list_item_our_apps, 25);
    layoutIds.put(R.layout.list_item_plan, 26);
    layoutIds.put(R.layout.list_item_plan_checkout, 27);
    layoutIds.put(R.layout.list_item_review_card, 28);
  }

  /**
   * Returns a new list on each call, holding mappers for the base adapters library and eight other
   * modules. The data binding framework can consult them for layout ids that this mapper's table
   * does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.track.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets its result in two steps. First the layout resource id is turned into a local number, then
   * the root view's tag selects the variant. It returns null for a layout outside this mapper. It
   * throws RuntimeException when the view has no tag and IllegalArgumentException when the tag
   * names no known variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an unknown layout id this yields 0, so the whole lookup is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive number means the layout is one of the 28 entries. Only then is the tag
    // required.
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string naming the resource folder and layout, with a "_0"
      // suffix, for example "layout/fragment_payment_0".
      final Object tag = view.getTag();
      // The tag check happens before the switch, so an untagged view for a known layout fails
      // here. It never reaches IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends either by returning a binding or by throwing. No case falls through to the
      // next one.
      switch(localizedLayoutId) {
        // Each branch calls "...".equals(tag) with the literal first. A tag that is not a String,
        // or is a string with different text, compares false, and the case throws instead of
        // raising ClassCastException.
        case  1: {
          if ("layout/fragment_access_ended_0".equals(tag)) {
            return new PlansBinding(bindingComponent, view);
          }
          // The exception message is built by MessageFormatter from fixed text and the received
          // tag, so the bad tag shows up in the error.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_access_ended is invalid. Received: ", tag));
        }
        // This layout has three variants: "layout-sw720dp", plain "layout" and
        // "layout-sw600dp-land". Each tag equals at most one literal, so the order of the checks
        // does not change the result.
        case  2: {
          if ("layout-sw720dp/fragment_apply_coupon_0".equals(tag)) {
            return new CouponSpinWheelAltBinding(bindingComponent, view);
          }
          if ("layout/fragment_apply_coupon_0".equals(tag)) {
            return new SpinWheelCouponBinding(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_apply_coupon_0".equals(tag)) {
            return new CouponSpinWheelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_apply_coupon is invalid. Received: ", tag));
        }
        // Worked example: R.layout.fragment_billing_form maps to 3. The tag
        // "layout-sw600dp-land/fragment_billing_form_0" gives ProfileFormWithBarrierBindingImpl,
        // and "layout/fragment_billing_form_0" gives ProfileFormBindingImpl. A tag such as
        // "layout-land/fragment_billing_form_0" matches neither and throws
        // IllegalArgumentException.
        case  3: {
          if ("layout-sw600dp-land/fragment_billing_form_0".equals(tag)) {
            return new ProfileFormWithBarrierBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_billing_form_0".equals(tag)) {
            return new ProfileFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_billing_form is invalid. Received: ", tag));
        }
        // Here the plain "layout" tag is checked first. In case 3 the landscape tag comes first.
        // Both orders give the same result because the matches are exact.
        case  4: {
          if ("layout/fragment_billing_invoice_0".equals(tag)) {
            return new InvoiceBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_billing_invoice_0".equals(tag)) {
            return new InvoiceBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_billing_invoice is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_billing_verification_0".equals(tag)) {
            return new OtpBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_billing_verification_0".equals(tag)) {
            return new OtpVerifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_billing_verification is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_zalnonia_info_0".equals(tag)) {
            return new TrialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_zalnonia_info is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_zalnonia_info_dialog_0".equals(tag)) {
            return new CloseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_zalnonia_info_dialog is invalid. Received: ", tag));
        }
        // The "layout-sw600dp-land" variant gets FooterCompactBinding and the default "layout"
        // variant gets FooterBinding.
        case  8: {
          if ("layout-sw600dp-land/fragment_founder_note_0".equals(tag)) {
            return new FooterCompactBinding(bindingComponent, view);
          }
          if ("layout/fragment_founder_note_0".equals(tag)) {
            return new FooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_founder_note is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new PaymentStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_payment is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_payment_success_0".equals(tag)) {
            return new InvoiceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_payment_success is invalid. Received: ", tag));
        }
        // Two variants. The default folder gets PaymentBinding and "layout-sw600dp-land" gets
        // CompactPaymentBinding.
        case  11: {
          if ("layout/fragment_plan_checkout_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_plan_checkout_0".equals(tag)) {
            return new CompactPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_plan_checkout is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_summary_billing_invoice_0".equals(tag)) {
            return new HeadingOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_summary_billing_invoice is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new CoinOfferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_coupon is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/layout_custom_edit_text_0".equals(tag)) {
            return new LabeledEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_custom_edit_text is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/list_item_ad_cards_0".equals(tag)) {
            return new CardImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_ad_cards is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/list_item_award_cert_0".equals(tag)) {
            return new MaterialAwardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_award_cert is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/list_item_awards_0".equals(tag)) {
            return new CardViewAwardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_awards is invalid. Received: ", tag));
        }
        // From this case on, the alternate variants use the "layout-land" qualifier instead of
        // "layout-sw600dp-land". The tag must carry that exact folder name to match.
        case  18: {
          if ("layout-land/list_item_bottom_card_0".equals(tag)) {
            return new AppsArBindingImpl(bindingComponent, view);
          }
          if ("layout/list_item_bottom_card_0".equals(tag)) {
            return new AppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_bottom_card is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/list_item_featured_0".equals(tag)) {
            return new AwardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_featured is invalid. Received: ", tag));
        }
        // The list item cases 20 to 23, 25 and 26 each accept a "layout" and a "layout-land" tag.
        // Any other qualifier throws.
        case  20: {
          if ("layout/list_item_info_0".equals(tag)) {
            return new SectionBinding(bindingComponent, view);
          }
          if ("layout-land/list_item_info_0".equals(tag)) {
            return new SectionCompactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_info is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout-land/list_item_info_ad_video_0".equals(tag)) {
            return new AdBannerCompactBinding(bindingComponent, view);
          }
          if ("layout/list_item_info_ad_video_0".equals(tag)) {
            return new AdBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_info_ad_video is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/list_item_info_expired_screen_header_0".equals(tag)) {
            return new HeadingBinding(bindingComponent, view);
          }
          if ("layout-land/list_item_info_expired_screen_header_0".equals(tag)) {
            return new HeadingSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_info_expired_screen_header is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/list_item_info_screen_header_0".equals(tag)) {
            return new HeadingSubheadingBinding(bindingComponent, view);
          }
          if ("layout-land/list_item_info_screen_header_0".equals(tag)) {
            return new HeadingSubheadingAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_info_screen_header is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/list_item_offer_card_0".equals(tag)) {
            return new OfferCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_offer_card is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout-land/list_item_our_apps_0".equals(tag)) {
            return new AppHeaderAltBindingImpl(bindingComponent, view);
          }
          if ("layout/list_item_our_apps_0".equals(tag)) {
            return new AppHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_our_apps is invalid. Received: ", tag));
        }
        // The default folder gets PlanCardBindingImpl and "layout-land" gets
        // TopPlanCardBindingImpl.
        case  26: {
          if ("layout/list_item_plan_0".equals(tag)) {
            return new PlanCardBindingImpl(bindingComponent, view);
          }
          if ("layout-land/list_item_plan_0".equals(tag)) {
            return new TopPlanCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_plan is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/list_item_plan_checkout_0".equals(tag)) {
            return new PlanRadioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_plan_checkout is invalid. Received: ", tag));
        }
        // This is the last table entry. A number above 28 could come only from a new put in the
        // static block with no matching case here.
        case  28: {
          if ("layout/list_item_review_card_0".equals(tag)) {
            return new ReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_review_card is invalid. Received: ", tag));
        }
      }
    }
    // This is reached only when layoutIds has no entry for the id. That lets a caller holding
    // several mappers try the next one.
    return null;
  }

  /**
   * This overload for layouts with several root views never builds a binding. It returns null in
   * every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array skips every check and goes straight to null.
    if  (views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read. The others in the array are not examined.
        final Object tag = views[0].getTag();
        // For a layout in the table, a missing tag on the first view still throws
        // RuntimeException, just as the single view overload does. When a tag is present, the
        // method returns null all the same.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, including null. No tag string is ever resolved back to a layout id
   * here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
