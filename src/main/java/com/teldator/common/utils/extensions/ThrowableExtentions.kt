/*
 * Turns throwables into user-facing messages, wraps failures from Retrofit calls into
 * RetrofitException, and logs failures with a severity chosen by exception type. networkErrorMsg
 * reads the kind, cause and apiResponse that a RetrofitException carries, so errors already
 * converted by asRetrofitException map to localized strings. Both reporting functions log expected
 * conditions such as a missing network at debug level, and known auth and not-found errors at
 * error level without a stack trace. Anything else goes through Timber with the throwable
 * attached.
 */
package com.teldator.common.utils.extensions

import android.content.Context
import android.util.Log

import com.jalvazo.common.internal.utils.extensions.errors.NoNetworkException
import com.teldator.common.R
import com.teldator.common.data.network.RetrofitException
import com.teldator.common.data.network.api.KnownApiErrors
import com.teldator.common.utils.errors.InformativeException
import com.teldator.common.utils.errors.NotAuthenticatedException
import com.teldator.common.utils.errors.NotFoundException
import com.teldator.common.utils.errors.WrongCredentialsException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException
import retrofit2.Retrofit

import timber.log.Timber

/**
 * Branches are tried top to bottom and the first match wins; for example, a REGISTRATION_FAILED
 * description containing both "login" and "password" yields the invalid-username text.
 */
fun Throwable.networkErrorMsg(ctx: Context): String {
    return when {
        this is NoNetworkException -> ctx.getString(R.string.all_error_no_network)
        this is WrongCredentialsException -> ctx.getString(R.string.all_error_wrong_credentials)
        this is SocketTimeoutException || this is TimeoutException || this is UnknownHostException -> {
            ctx.getString(R.string.all_error_network_timeout)
        }
        // Timeouts thrown directly are matched above; this branch gives the same message when they
        // arrive wrapped as the cause of a network-kind RetrofitException.
        this is RetrofitException && this.kind == RetrofitException.Kind.NETWORK &&
                (this.cause is SocketTimeoutException || this.cause is TimeoutException
                        || this.cause is UnknownHostException) -> {
            ctx.getString(R.string.all_error_network_timeout)
        }
        // contains is called with ignoreCase true, so "Login" or "LOGIN" in the description also
        // match.
        this is RetrofitException && this.apiResponse != null &&
                this.apiResponse!!.error == KnownApiErrors.REGISTRATION_FAILED.id &&
                this.apiResponse!!.description.contains("login", true) -> {
            ctx.getString(R.string.social_signup_error_invalid_username)
        }
        this is RetrofitException && this.apiResponse != null &&
                this.apiResponse!!.error == KnownApiErrors.REGISTRATION_FAILED.id &&
                this.apiResponse!!.description.contains("password", true) -> {
            ctx.getString(R.string.social_signup_error_invalid_password)
        }
        // Compares the HTTP status code with the id of UNAUTHORIZED_API_REQUEST.
        this is RetrofitException && this.kind == RetrofitException.Kind.HTTP &&
                this.response!!.code() == KnownApiErrors.UNAUTHORIZED_API_REQUEST.id -> {
            ctx.getString(R.string.all_error_wrong_credentials)
        }
        // Any other server error body is shown as its own description text, without localization.
        this is RetrofitException && this.apiResponse != null -> this.apiResponse!!.description
        else -> ctx.getString(R.string.all_error_unknown)
    }
}

/**
 * SocketTimeoutException and UnknownHostException are IOExceptions and would reach networkError
 * anyway; the first branch matters mainly for TimeoutException, which is not an IOException.
 */
fun Throwable.asRetrofitException(retrofit: Retrofit): RetrofitException {
    return when {
        this is SocketTimeoutException || this is TimeoutException || this is UnknownHostException -> {
            RetrofitException.networkError(this, retrofit)
        }
        // An HttpException with a null response is not an IOException, so it falls through to
        // unexpectedError.
        this is HttpException && this.response() != null -> {
            // We had non-200 http error
            RetrofitException.httpError(this, this.response()!!, retrofit)
        }
        this is IOException -> {
            // A network error happened
            RetrofitException.networkError(this, retrofit)
        }
        // We don't know what happened. We need to simply convert to an unknown
        // error
        else -> RetrofitException.unexpectedError(this, retrofit)
    }
}

/**
 * The message is the class label plus " failure in subscription: "; for example, clazz "Login"
 * with a NoNetworkException logs "Login failure in subscription:  NoNetworkException" at debug
 * level under tag DEV.
 */
fun Throwable.reportToBearDeveloper(clazz: String) {
    val pref = "$clazz failure in subscription: "
    when {
        this is InformativeException || this is NoNetworkException || this is SocketTimeoutException -> {
            Log.d("DEV", "$pref ${javaClass.simpleName}")
        }
        this is NotFoundException || this is WrongCredentialsException || this is NotAuthenticatedException -> {
            Log.e("DEV", "$pref ${javaClass.simpleName}")
        }
        else -> {
            // Only this branch passes the throwable itself, so a stack trace is logged only for
            // unexpected errors.
            Timber.e(this, "$pref $this")
        }
    }
}

/**
 * Gives Java callers a distinct top-level name that delegates to the extension above.
 */
@JvmName("reportErrorToBearDeveloper")
fun reportToBearDeveloper(throwable: Throwable, clazz: String) = throwable.reportToBearDeveloper(clazz)

/**
 * Uses the same severity split as reportToBearDeveloper, but msg is the whole prefix, with no
 * subscription text added.
 */
fun Throwable.reportToDeveloper(msg: String) {
    when {
        this is InformativeException || this is NoNetworkException || this is SocketTimeoutException -> {
            Log.d("DEV", "$msg ${this.javaClass.simpleName}")
        }
        this is NotFoundException || this is WrongCredentialsException || this is NotAuthenticatedException -> {
            Log.e("DEV", "$msg ${this.javaClass.simpleName}")
        }
        else -> {
            Timber.e(this, "$msg $this")
        }
    }
}
