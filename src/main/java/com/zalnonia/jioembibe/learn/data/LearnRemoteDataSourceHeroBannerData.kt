/*
 * Unpacks a hero banner request into separate named arguments for the service call and returns the
 * raw Retrofit response without checking success.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import datasource.LearnRemoteDataSource
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import retrofit2.Response

// Functions: getHeroBannerData
suspend fun LearnRemoteDataSource.getHeroBannerData(request: HeroBannerRequest): Response<SectionHero> {
    // Fields pass through by matching name; nothing is validated or defaulted here.
    return service.getHeroBannerData(
        examCode = request.examCode,
        exam = request.exam,
        goal = request.goal,
        goalCode = request.goalCode,
        module = request.module,
        channel = request.channel,
        subjectName = request.subjectName,
        appName = request.appName,
    )
}
