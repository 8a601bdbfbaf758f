package com.zalnonia.jioembibe.myschool.data

import com.zalnonia.core.api.BaseDataSource

/**
 * My school's remote source: MySchoolRepository runs the service's calls through its execute.
 */
class MySchoolDataSource(val service: MySchoolService) : BaseDataSource()
