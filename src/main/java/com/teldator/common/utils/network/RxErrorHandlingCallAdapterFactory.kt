/*
 * Wraps the stock RxJava2 call adapters so that errors from Retrofit calls returned as Single are
 * converted by asRetrofitException before subscribers see them.
 */
package com.teldator.common.utils.network

import com.teldator.common.utils.extensions.asRetrofitException
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory(
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
) : CallAdapter.Factory() {

    /**
     * Returns null when the stock factory cannot handle the return type, which lets Retrofit try
     * the next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        original.get(returnType, annotations, retrofit)?.let { RxCallAdapterWrapper(retrofit, it) }

    private class RxCallAdapterWrapper<R>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, *>
    ) : CallAdapter<R, Single<R>> {

        override fun responseType(): Type = wrapped.responseType()

        /**
         * An error is replaced with the result of asRetrofitException, using the Retrofit instance
         * captured in get.
         */
        override fun adapt(call: Call<R>): Single<R> =
            (wrapped.adapt(call) as Single<R>).onErrorResumeNext { Single.error(it.asRetrofitException(retrofit)) }
    }
}
