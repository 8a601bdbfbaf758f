/*
 * Handles classes-tab destinations, acting only on join_class and ignoring every other name.
 */
package com.zalnonia.jioembibe.myschool.view

import android.content.Intent
import android.os.Bundle
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import bundles.BundleUtils

internal class ClassesDestinationHandler(val fragment:MySchoolClassesFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(name: String, bundle: Bundle) {
        with(fragment) {
            if (name == "join_class") {
                // An invalid subscription redirects to the expired-subscription screen, and no
                // class is opened.
                if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                    navigateTo("monetisation_subscription_expired", BundleUtils.createBundle())
                } else {
                    // A missing content_id becomes an empty string, so the web view activity still
                    // launches.
                    val link = bundle.getString("content_id")
                            ?: ""
                    // requireActivity throws if the fragment is not attached.
                    val intent = Intent(requireActivity(), LiveClassWebViewActivity::class.java)
                    intent.putExtra("content_id", link)
                    startActivity(intent)
                }
            }
        }
    }
}
