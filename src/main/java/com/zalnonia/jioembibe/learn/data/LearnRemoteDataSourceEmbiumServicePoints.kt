package com.zalnonia.jioembibe.learn.data

import datasource.LearnRemoteDataSource

// Functions: getEmbiumServicePoints
suspend fun LearnRemoteDataSource.getEmbiumServicePoints(): Any = service.getEmbiumServicePoints()
