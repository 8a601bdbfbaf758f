package com.zalnonia.jioembibe.mobile.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.reflect.TypeToken
import app.viewmodel.PlayerViewModel

class MainFragment : Fragment() {
    companion object
    class HashMapTypeToken : TypeToken<HashMap<String, Any?>?>()
    class TestSummaryCallback(
        private val bundle: Bundle,
        private val content: Content,
        private val fragment: MainFragment
    ) : PlayerViewModel.OnSuccessListener2<Any?> {
        override fun onSuccess(result: Any?) {
            // The cast throws if the result is null or not a String.
            val sessionId = result as String
            bundle.putString("content_id", content.id)
            // Drops any summary data already in the bundle before it is handed to the next screen.
            bundle.remove("summary_page_data")
            val navController = fragment.navController
            // Navigation throws when the current destination lacks this action, so the call is
            // skipped instead of crashing.
            if (navController.currentDestination?.getAction(R.id.action_nav_learn_to_test_summary) != null)
                navController.navigate(R.id.action_nav_learn_to_test_summary, bundle)
        }
    }
}
