/*
 * Suspending extension that forwards childId, action and cType to service.getManageBook and
 * returns its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getManageBook(
    childId: String,
    action: String,
    cType: String
) =
    service.getManageBook(childId, action, cType)
