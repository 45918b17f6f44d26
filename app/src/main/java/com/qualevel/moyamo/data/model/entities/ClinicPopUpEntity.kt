/*
 * Groups ClinicPopUpChildEntity items under a title and name, and gridCount defaults to 3.
 */
package com.qualevel.moyamo.data.model.entities

class ClinicPopUpEntity(
    var title : String,
    val name : String,
    val child : ArrayList<ClinicPopUpChildEntity>,
    val gridCount : Int = 3
) {
}
