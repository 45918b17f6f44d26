/*
 * A Retrofit interface with one GET call that returns an EmergencyEntity.
 */
package com.qualevel.moyamo.data.model.entities

import retrofit2.Call
import retrofit2.http.GET

interface EmergencyAPI {
    @GET("/emergency.json")
    fun getEmergency(): Call<EmergencyEntity>
}
