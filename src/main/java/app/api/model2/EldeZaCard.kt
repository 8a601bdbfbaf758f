/*
 * Holds one selectable entry with fixed id, name, duration and price text, plus mutable pricing,
 * selection and expiry fields.
 */
package app.api.model2

data class EldeZaCard (
    val id: String,
    val name : String,
    val duration : String,
    val price : String,
    var isSelected : Boolean,
    var discountPrice : Int,
    var amountSaved : Int,
    var mrpPrice : Int,
    var validTill : Long)
