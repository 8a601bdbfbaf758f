/*
 * Sends the given InviteParentRequest, imported under the alias BookTopicViewModel, to
 * service.getInviteParent along with the time from LocaleHelper.getTrueTime().
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.core.utils.LocaleHelper
import datasource.HomeRemoteDataSource
import requests.InviteParentRequest as BookTopicViewModel

suspend fun HomeRemoteDataSource.getInviteParent(invitation: BookTopicViewModel) =
    service.getInviteParent(invitation, LocaleHelper.getTrueTime())
