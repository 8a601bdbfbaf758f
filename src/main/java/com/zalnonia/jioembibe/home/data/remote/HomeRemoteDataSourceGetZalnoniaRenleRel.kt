/*
 * Copies the fields of a RenleRelRequest into a string-keyed map, sends that map through
 * service.getZalnoniaRenleRel and returns the call's result.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getZalnoniaRenleRel(zalnoniaRenleRelRequest: RenleRelRequest) =
    service.getZalnoniaRenleRel(
        hashMapOf<String, Any?>()
            .apply {
                // The nested apply lets the request's properties be read unqualified, while put
                // still targets the outer map.
                zalnoniaRenleRelRequest.apply {
                    put("goalCode", goalCode)
                    put("examCode", examCode)
                    put("childId", childId)
                    put("clientType", clientType)
                    put("page", page)
                    put("pageSize", pageSize)
                    // cType is added only when it is non-null, so the key is left out rather than
                    // sent as null. The other six keys are always present.
                    cType?.let {
                        put("cType", it)
                    }
                }
            }
    )
