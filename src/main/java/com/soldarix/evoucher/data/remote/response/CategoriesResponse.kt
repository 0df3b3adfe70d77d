/*
 * Holds a list of category entries, each with an id, alias, title and description.
 */
package com.soldarix.evoucher.data.remote.response

data class CategoriesResponse(
        val data: List<Data>
){
    data class Data(
            val alias: String,
            val description: String,
            val title: String,
            val id: Int,
    )
}
