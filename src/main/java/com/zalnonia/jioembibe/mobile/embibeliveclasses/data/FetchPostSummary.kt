/*
 * Hands a caller-built query map unchanged to elcService.getPostSummary; the caller chooses all
 * keys.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.data

import api.renlerel.ElcRepository
import java.util.HashMap

suspend fun fetchPostSummary(repository: ElcRepository, map: HashMap<String, String>) =
    repository.elcService.getPostSummary(map)
