/*
 * Carries an access token, its expiry, a refresh token and the token type.
 */
package com.soldarix.evoucher.data.remote.response

data class MemberDataResponse(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val tokenType: String,
)
