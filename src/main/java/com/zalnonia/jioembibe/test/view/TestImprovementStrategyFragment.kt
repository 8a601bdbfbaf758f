/*
 * Shows the list of test behaviours for one side of an improvement strategy. setupViews parses the
 * strategy from a JSON argument and reads the behaviour type. It then fills the recycler with
 * either the negative or the positive behaviours and sets the matching title. The visibility and
 * navigation callbacks do nothing.
 */
package com.zalnonia.jioembibe.test.view

import app.feedback.ui.TestBehaviourAdapter
import android.os.Bundle
import app.databinding7.RecyclerTextBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.feedback.model.TestFeedbackViewModel

@Instrumented
class TestImprovementStrategyFragment : BaseViewModelFragment<RecyclerTextBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener {
    /**
     * This is parsed from the "test_improvement_strategy_data" argument and stays null when the
     * fragment has no arguments.
     */
    var improveStrategy: ImproveStrategy? = null
    var behaviorType: String? = null

    override fun onVisibilityChanged(loading: Boolean) {
    }

    override fun setupViews() {
        if (arguments != null) {
            improveStrategy =
                GsonInstrumentation.fromJson(
                    Gson(),
                    arguments?.getString("test_improvement_strategy_data"),
                    ImproveStrategy::class.java
                )
            // A missing key gives an empty string, which matches neither branch below.
            behaviorType = arguments?.getString("behavior_type") ?: ""

        }

        // Any type other than these two leaves both the list and the title unset. A null strategy
        // or behaviour list still sets the title but attaches no adapter.
        if (behaviorType == "negative_behavior") {
            improveStrategy?.negativeBehaviour?.let { it ->
                binding?.list?.apply {
                    val testBehaviourAdapter = TestBehaviourAdapter()
                    // The cast throws if the parsed list is not an ArrayList.
                    testBehaviourAdapter.behaviours = it as ArrayList<TestBehaviour>
                    testBehaviourAdapter.notifyDataSetChanged()
                    // The adapter gets its data before it is attached, so the first layout already
                    // shows the behaviours.
                    this.adapter = testBehaviourAdapter
                }
            }
            binding?.titleText?.text = getString(R.string.understand_my_negative_behavior)
        } else if (behaviorType == "positive_behavior") {
            improveStrategy?.positiveBehaviour?.let { it ->
                binding?.list?.apply {
                    val testBehaviourAdapter = TestBehaviourAdapter()
                    testBehaviourAdapter.behaviours = it as ArrayList<TestBehaviour>
                    testBehaviourAdapter.notifyDataSetChanged()
                    this.adapter = testBehaviourAdapter
                }
            }
            binding?.titleText?.text = getString(R.string.understand_my_positive_behavior)
        }

    }

    override fun navigateTo(pageName: String, bundle: Bundle) {

    }

    override fun getLayoutId(): Int = R.layout.fragment_improvement_strategy

    override fun getScreenName(): String {
        return "Test Home - Improve Strategy"
    }


}
