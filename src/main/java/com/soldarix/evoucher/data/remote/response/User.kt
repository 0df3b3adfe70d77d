/*
 * Holds a user record with nested address, coordinates and company, where every field is nullable
 * and defaults to null so any of them may be left out.
 */
package com.soldarix.evoucher.data.remote.response

data class User(
	val address: Address? = null,
	val company: Company? = null,
	val email: String? = null,
	val id: Int? = null,
	val name: String? = null,
	val phone: String? = null,
	val username: String? = null,
	val website: String? = null
) {
	data class Address(
		val city: String? = null,
		val geo: Geo? = null,
		val street: String? = null,
		val suite: String? = null,
		val zipcode: String? = null
	) {
		/**
		 * Latitude and longitude are kept as strings, not numbers.
		 */
		data class Geo(
			val lat: String? = null,
			val lng: String? = null
		)
	}

	data class Company(
		val bs: String? = null,
		val catchPhrase: String? = null,
		val name: String? = null
	)
}
