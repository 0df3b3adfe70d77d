package com.soldarix.evoucher.data.remote

/**
 * Initial and Loading leave data and exception null; only Failure sets module.
 */
sealed class ApiResult<T> {

    open val data: T? = null
    open val exception: Exception? = null
    open val module: String? = null

    class Initial<T> : ApiResult<T>()
    class Loading<T> : ApiResult<T>()
    class Success<T>(override val data: T) : ApiResult<T>()
    class Failure<T>(override val exception: Exception, override val module: String?) :
        ApiResult<T>()
}
