package images

import com.facebook.drawee.controller.ControllerListener

/** A Fresco controller listener over any image info, as the light-mode test screen's images take it. */
typealias ImageListener = ControllerListener<Any>
