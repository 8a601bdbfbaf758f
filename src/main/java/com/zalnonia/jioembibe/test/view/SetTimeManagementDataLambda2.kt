package com.zalnonia.jioembibe.test.view

/**
 * Both the position and the tile value are ignored.
 */
class SetTimeManagementDataLambda2 : Function2<Int, String, Unit> {

    // Tile clicks trigger no action.
    override operator fun invoke(position: Int, tileValue: String) {
    }
}
