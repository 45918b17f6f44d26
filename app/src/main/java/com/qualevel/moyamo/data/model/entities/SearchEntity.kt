/*
 * Holds one nullable name from the JSON key name, as a ListItemViewModel subclass.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel
import com.google.gson.annotations.SerializedName

data class SearchEntity(@SerializedName("name") var name: String?) : ListItemViewModel()
