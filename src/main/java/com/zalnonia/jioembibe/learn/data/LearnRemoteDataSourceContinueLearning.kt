package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import datasource.LearnRemoteDataSource

// Functions: continueLearning
suspend fun LearnRemoteDataSource.continueLearning(request: PaginationRequest) = service.continueLearning(request)
