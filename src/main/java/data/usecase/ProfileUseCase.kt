/*
 * Injectable use case built from a HomeRepository; it declares no operations.
 */
package data.usecase

import javax.inject.Inject
import remote3.HomeRepository

class ProfileUseCase @Inject constructor(
    repository: HomeRepository
) {
}
