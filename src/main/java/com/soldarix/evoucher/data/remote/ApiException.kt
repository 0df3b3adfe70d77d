/*
 * Declares an exception type that takes no message or cause.
 */
package com.soldarix.evoucher.data.remote

class ApiException : Exception()
