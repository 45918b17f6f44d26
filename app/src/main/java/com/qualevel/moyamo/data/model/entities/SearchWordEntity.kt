/*
 * Holds one non-null word string and subclasses ListItemViewModel2 rather than ListItemViewModel.
 */
package com.qualevel.moyamo.data.model.entities

import com.qualevel.moyamo.util.common.ListItemViewModel2
import com.google.gson.annotations.SerializedName

data class SearchWordEntity(@SerializedName("word") var word: String) : ListItemViewModel2()
