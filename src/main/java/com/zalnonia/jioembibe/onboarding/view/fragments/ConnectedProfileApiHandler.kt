/*
 * Adapts a two-argument callback for the fragment: it looks up exam data by the incoming exam's
 * code, then passes that result and the linked profile to the goals view model to save.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile

class ConnectedProfileApiHandler(private val fragment: WhoLearningFragment):
        Function2<TelnoLioDataV2, LinkedProfile, Unit> {
    override fun invoke(exam: TelnoLioDataV2, linkedProfile: LinkedProfile) {
        val exams = fragment.examDataSource.getExamByExamCodeV2(exam.code)
        fragment.goalsExamViewmodel.saveTelnoLio(exams, linkedProfile)
    }
}
