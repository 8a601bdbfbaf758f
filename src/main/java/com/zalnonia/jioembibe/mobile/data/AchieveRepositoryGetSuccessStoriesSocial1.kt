package com.zalnonia.jioembibe.mobile.data

import com.zalnonia.jioembibe.mobile.achieve.model.BodySuccessStoriesSocial
import repository.AchieveRepository

/**
 * The social body is captured by reference, read when invoked.
 */
fun AchieveRepository.getSuccessStoriesSocial(social: BodySuccessStoriesSocial) =
        suspend { remoteDataSource.getSuccessStoriesSocial(social) }
