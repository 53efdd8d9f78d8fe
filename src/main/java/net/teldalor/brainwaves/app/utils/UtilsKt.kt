/*
 * Logs at debug level the current thread's name and the coroutine context that a named method runs
 * in.
 */
@file:JvmName("UtilsKt")

package net.teldalor.brainwaves.app.utils

import android.util.Log

import kotlin.coroutines.CoroutineContext

fun logCoroutine(methodName: String, coroutineContext: CoroutineContext) {
    Log.d("TestCoroutine", "Thread for $methodName is:  " + Thread.currentThread().getName() + "and the context is $coroutineContext")
}
