/*
 * Immutable pairing of one identifier with a list of batch UUIDs.
 */
package com.soldarix.evoucher.data.remote.request

data class ValidatePhoneMemberRequest(
	val identifier: String,
	val batchUuids: List<String>
)
