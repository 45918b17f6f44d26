/*
 * Wraps one visible flag, read by Gson from the visible key, as a ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class ClinicExampleEntity(
    @SerializedName("visible")
    var visible:Boolean
) : ListItemViewModel()
