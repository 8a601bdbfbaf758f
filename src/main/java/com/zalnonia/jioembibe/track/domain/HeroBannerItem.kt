/*
 * Mutable banner holder whose image, description and button text are all set by its only
 * constructor.
 */
package com.zalnonia.jioembibe.track.domain

class HeroBannerItem {
    var image: Int = 0
    /**
     * Has no initializer, so the constructor must assign it.
     */
    var description: String
    var buttonText: String


    constructor(image: Int, description: String, buttonText: String) {
        this.image = image
        this.description = description
        this.buttonText = buttonText
    }
}
