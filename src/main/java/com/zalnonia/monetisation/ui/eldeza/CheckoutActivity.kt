package com.zalnonia.monetisation.ui.eldeza

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalnonia.jioembibe.onboarding.view.fragments.MonetisationWebViewFragment

/**
 * The web checkout that EldeZaFragment's "Proceed to pay" opens: the monetisation web pages for
 * the chosen plan (the "checkout_data" extra), shown by MonetisationWebViewFragment with the
 * user's sign-on token. Whether anything is paid is the server's answer.
 */
class CheckoutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val checkoutData = Gson().fromJson(intent.getStringExtra("checkout_data"), CheckoutData::class.java)
        if (checkoutData == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(container.id, MonetisationWebViewFragment().apply {
                arguments = Bundle().apply { putString("web_url", "checkout/" + checkoutData.planId) }
            })
            .commit()
    }
}
