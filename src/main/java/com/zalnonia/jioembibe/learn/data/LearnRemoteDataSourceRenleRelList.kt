package com.zalnonia.jioembibe.learn.data

import datasource.LearnRemoteDataSource

// Functions: getRenleRelList
suspend fun LearnRemoteDataSource.getRenleRelList(queryParams: Map<String, String>) = service.getRenleRelList(queryParams)
