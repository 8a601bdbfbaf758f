/*
 * Starts the practice screen for one assignment content item when a success callback fires, and
 * ignores the callback's string. Class and assignment identifiers come from the fragment, while
 * school and content identifiers come from the content.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment

import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import app.viewmodel.PlayerViewModel.OnSuccessListener2

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.practice.view.PracticeActivity

class AssignmentPracticeLauncher(
    private val fragment: RalraNorFragment,
    private val content: Content
) : OnSuccessListener2<String> {

    override fun onSuccess(data: String) {
        val intent = Intent(fragment.activity, PracticeActivity::class.java)
        intent.putExtra("from_assignment", true)
        intent.putExtra("classId", fragment.classId)
        intent.putExtra("schoolId", content.schoolId)
        // This is null when the fragment's assignments is null.
        intent.putExtra("source_id", fragment.assignments?.schoolAssignmentId)
        intent.putExtra("source", "HomeAssignment")
        intent.putExtra("content_id", content.id)
        val activity = fragment.activity
        // With a null activity nothing is launched; otherwise the result comes back under request
        // code 111.
        if (activity != null) {
            ActivityCompat.startActivityForResult(activity, intent, 111, Bundle())
        }
    }
}
