package com.zalnonia.jioembibe.myschool.data

import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * My school's service: the learner's classes, and the school's assignments, classes and lessons,
 * filtered by the query its screens pass (exam, goal and the like).
 */
interface MySchoolService {
    @GET("userhome/v1/myschool/classes")
    suspend fun getMySchoolClasses(@QueryMap queryMap: HashMap<String, String>): Response<MySchoolDataModel>

    @GET("userhome/v1/myschool")
    suspend fun getMySchoolDetails(@QueryMap queryMap: HashMap<String, String>): Response<MySchoolDataModel>
}
