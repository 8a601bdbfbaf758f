package com.zalnonia.jioembibe.mobile.home

import androidx.lifecycle.ViewModelProvider
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel

/** The learner's profiles (who's learning): the activity's view model, as the shell's observers read it. */
val MainFragment.whoLearningViewmodel: WhoLearningViewmodel
    get() = ViewModelProvider(requireActivity(), viewModelFactory).get(WhoLearningViewmodel::class.java)

/** The goal and exam the learner picked: the activity's view model. */
val MainFragment.goalsExamViewmodel: GoalsExamViewmodel
    get() = ViewModelProvider(requireActivity(), viewModelFactory).get(GoalsExamViewmodel::class.java)

