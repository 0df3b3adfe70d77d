/*
 * Holds greeting card entries, each with a string id, title, description and image URL.
 */
package com.soldarix.evoucher.data.remote.response

data class GreetingCardResponse(
        val data: List<Data>,
){
    data class Data(
            val id: String,
            val title: String,
            val description: String,
            val image_url: String,
    )
}
