/*
 * Plain mutable holder with no Gson mapping, where checked starts false unless passed.
 */
package com.qualevel.moyamo.data.model.entities

class ClinicPopUpChildEntity(
    var img : String,
    var text : String,
    var type : String,
    var checked : Boolean = false
) {
}
