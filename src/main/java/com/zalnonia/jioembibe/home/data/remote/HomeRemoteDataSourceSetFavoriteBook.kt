/*
 * Suspending extension that hands the SelectedBooks object to service.setFavoriteBook and returns
 * whatever that call returns.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.setFavoriteBook(selectedBooks: SelectedBooks) =
    service.setFavoriteBook(selectedBooks)
