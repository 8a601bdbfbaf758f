/*
 * Handles a successful string result from the player view model by tagging the shared bundle with
 * this content's id and moving from the test screen to the summary screen. The string itself is
 * not read.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.viewmodel.PlayerViewModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content

internal class ContentLoadCallback(
    private val bundle: Bundle,
    private val content: Content,
    private val fragment: TestFragment
) : PlayerViewModel.OnSuccessListener2<String> {
    override fun onSuccess(t: String) {
        bundle.putString("content_id", content.id)
        bundle.remove("summary_page_data")
        val navController = fragment.findNavController()
        // The action is looked up on the current destination first. If the screen has already left
        // the test destination, navigation is skipped instead of letting navigate throw for an
        // unknown action.
        if (navController.currentDestination?.getAction(R.id.action_nav_test_to_summery) != null)
            navController.navigate(
                R.id.action_nav_test_to_summery,
                bundle
            )
    }
}
