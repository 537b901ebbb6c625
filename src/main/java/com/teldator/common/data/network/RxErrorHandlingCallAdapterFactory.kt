/*
 * Wraps RxJava2CallAdapterFactory so that each Single it adapts has its error replaced by
 * asRetrofitException(retrofit). get delegates to the stock factory and wraps whatever adapter it
 * returns; adapt resumes errors with the converted one, and responseType passes through unchanged.
 */
package com.teldator.common.data.network

import com.teldator.common.utils.extensions.asRetrofitException

import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/*
 * Converts errors into a RetrofitException.
 */
class RxErrorHandlingCallAdapterFactory(
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = original.get(returnType, annotations, retrofit)
        // A null from the stock factory means it cannot handle this return type, which lets
        // Retrofit try its other registered factories.
        return if (adapter != null) RxCallAdapterWrapper<Any>(retrofit, adapter as CallAdapter<Any, *>) else null
    }

    private class RxCallAdapterWrapper<R>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, *>
    ) : CallAdapter<R, Single<R>> {

        override fun adapt(call: Call<R>): Single<R> {
            val result = wrapped.adapt(call) as Single<R>

            return result.onErrorResumeNext {
                Single.error<R>(it.asRetrofitException(retrofit))
            }
        }

        override fun responseType(): Type {
            return wrapped.responseType()
        }
    }
}
