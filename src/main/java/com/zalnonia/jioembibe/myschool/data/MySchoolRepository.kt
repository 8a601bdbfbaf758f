/*
 * Forwards school class and detail queries to the data source's service, with each call wrapped in
 * dataSource.execute and the query map passed through as given.
 */
package com.zalnonia.jioembibe.myschool.data

import java.util.HashMap

class MySchoolRepository(private val dataSource: MySchoolDataSource) {

    suspend fun getMySchoolClasses(queryMap: HashMap<String, String>) =
        dataSource.execute { dataSource.service.getMySchoolClasses(queryMap) }

    suspend fun getMySchoolDetails(queryMap: HashMap<String, String>) =
        dataSource.execute { dataSource.service.getMySchoolDetails(queryMap) }
}
