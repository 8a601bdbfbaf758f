package app.api.model2

/**
 * Advertisement card model
 */
data class AdvertisementCard(
    var image:Int?=null,
    var numberText:String?=null,
    var description:String?=null,
)
