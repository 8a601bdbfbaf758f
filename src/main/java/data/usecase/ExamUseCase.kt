/*
 * Injectable use case built from a PrepareRemoteSource; it declares no operations.
 */
package data.usecase

import javax.inject.Inject
import prepare.PrepareRemoteSource

class ExamUseCase @Inject constructor(
    repository: PrepareRemoteSource
) {
}
