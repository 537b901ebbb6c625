/*
 * Runs lambdas on one shared pool and hands back their Futures.
 */
package com.teldator.common.utils.extensions

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object BackgroundExecutor {
    /**
     * Twice the processor count, for example 16 threads on eight cores; being a var, it can be
     * replaced.
     */
    var executor: ExecutorService = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2)

    fun <T> submit(task: () -> T): Future<T> = executor.submit(task)
}
