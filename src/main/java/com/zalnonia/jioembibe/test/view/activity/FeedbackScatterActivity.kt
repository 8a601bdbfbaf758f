package com.zalnonia.jioembibe.test.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding7.FragmentContainerBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test.view.TestFBScatterFragment

/**
 * The attempts scatter graph of a test's feedback on a whole screen, in a frame that zooms. The
 * intent's extras ("CountValue") are the graph's arguments.
 */
class FeedbackScatterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_feedback_scatter)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, TestFBScatterFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
