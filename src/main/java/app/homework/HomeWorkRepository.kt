package app.homework

import com.zalnonia.jioembibe.onboarding.homework.HomeWorkRemoteDataSource

/**
 * Exposes the homework remote data source; it defines no methods.
 */
class HomeWorkRepository (val homeworkRemoteDataSource: HomeWorkRemoteDataSource)
