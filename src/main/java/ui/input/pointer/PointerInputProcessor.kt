package ui.input.pointer

import androidx.compose.ui.node.LayoutNode
import node.MutableVector
import node.PointerInputModifierNode
import util.KeyboardUtils

/**
 * Responsible for processing [PointerInputChange]s, running the hit path logic on pointer events,
 * and dispatching events through to the appropriate places, and keeping track of state involved
 * with doing this.
 */
internal class PointerInputProcessor(val root: LayoutNode) {
    /**
     * Guards against re-entry: a nested processPointerEvent returns early and reset does nothing
     * while this is true.
     */
    var processing = false
    val hitPathTracker = HitPathTracker(root.O.b)

    private val pointerEventConverter = PointerEventConverter()
    /**
     * Reused for each change's hit test.
     */
    internal val hitResult: MutableVector<PointerInputModifierNode> = MutableVector()

    /**
     * Converts [pointerEvent] with [positionCalculator], hit tests the changes that need a new
     * hit path and dispatches the changes along the tracked hit paths.
     *
     * @param pointerEvent The event to process.
     * @param positionCalculator Used to convert the event's positions.
     * @param isInBounds Passed on to the dispatch passes.
     *
     * @return the packed result of whether anything was dispatched and whether any movement
     * was consumed.
     */
    fun processPointerEvent(
        pointerEvent: PointerEvent,
        positionCalculator: PositionCalculator,
        isInBounds: Boolean,
    ): Int {
        // A call made while an event is already being processed does nothing
        if (processing) return KeyboardUtils.packResult(false, false)

        // The finally block always clears processing, so an exception here does not block later
        // events.
        try {
            processing = true

            val internalPointerEvent =
                pointerEventConverter.convert(pointerEvent, positionCalculator)

            // True when any pointer is pressed now or was pressed before this event.
            val changedToDownOrUnconsumedUp = internalPointerEvent.changes
                .asSequence()
                .any { it.value.pressed || it.value.previousPressed }

            // Every change is hit tested only when no pointer is or was pressed. Otherwise only
            // changes that changedToDown reports get a new path, and pressed pointers keep the
            // path they already have.
            val shouldRecalculateHitPaths = !changedToDownOrUnconsumedUp

            internalPointerEvent.changes.values.forEach { pointerInputChange ->
                if (
                    shouldRecalculateHitPaths ||

                    PointerChangeUtils.changedToDown(pointerInputChange)
                ) {
                    root.E(
                        pointerInputChange.position,
                        hitResult,

                        // hit test depends on whether the pointer is a touch pointer
                        pointerInputChange.type == PointerType(1),

                        true
                    )

                    // Emptied after each use so the next change's hit test starts from an empty
                    // list.
                    if (hitResult.isNotEmpty()) {
                        hitPathTracker.addHitPath(
                            pointerInputChange.id,
                            hitResult
                        )
                        hitResult.clear()
                    }
                }
            }

            // Detached nodes are dropped before the cache is built and events are dispatched.
            hitPathTracker.root.removeDetachedNodes()

            // Neither pass runs when buildCache returns false, and the result is then false.
            val dispatched =
                if (
                    hitPathTracker.root.buildCache(
                        internalPointerEvent.changes,
                        hitPathTracker.rootCoordinates,
                        internalPointerEvent,
                        isInBounds
                    )
                ) {
                    // The main pass result is stored first, so the final pass is on the left of
                    // the || and is never short-circuited.
                    val dispatchedInMainPass = hitPathTracker.root.dispatchMainEventPass(
                        internalPointerEvent.changes,
                        hitPathTracker.rootCoordinates,
                        internalPointerEvent,
                        isInBounds
                    )
                    // The final pass always runs
                    hitPathTracker.root.dispatchFinalEventPass(internalPointerEvent) || dispatchedInMainPass
                } else {
                    false
                }

            // When movement consumption is suppressed, the second flag is always false.
            if (!internalPointerEvent.suppressMovementConsumption) {
                // True if any change both changed position and is consumed.
                val needsUnconsumedChangesDispatch = internalPointerEvent.changes.values.any {
                    PointerChangeUtils.positionChanged(it) && it.isConsumed
                }
                return KeyboardUtils.packResult(
                    dispatched,
                    needsUnconsumedChangesDispatch
                )
            }

            return KeyboardUtils.packResult(
                dispatched,
                false
            )
        } finally {
            processing = false
        }
    }

    /**
     * Unless an event is being processed, clears the converter's pointer data and cancels and
     * clears the tracked hit paths.
     */
    fun reset() {
        // A reset requested during processing is ignored, not deferred.
        if (!processing) {
            pointerEventConverter.pointerData.clear()
            hitPathTracker.root.cancel()
            hitPathTracker.root.children.clear()
        }
    }
}
