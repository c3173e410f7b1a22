/*
 * Gives ViewModels a request helper that runs a suspending block on the IO dispatcher, then passes
 * the result or error to callbacks back on the caller's context while toggling the shared
 * isLoading flag.
 */
package com.live.earth.map.cam.street.view.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程模式封装基类
 * Kotlin协程不会使用“回调+线程池”的方式接收请求响应或者执行异步任务，而是借由挂起函数概念和协程调度器的切换，
 * 来完成异步请求响应，任务执行。异步代码像同步代码一样执行，简洁易读，并且支持协程上下文处理异常
 */
open class BaseNetworkViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    /**
     * 异步代码尽量避免方法返回值
     * @param block 将要执行的异步代码，如果使用了协程构建器，建议使用 supervisorScope
     * @param onSuccess 成功后的回调
     * @param onError 失败的回调
     * @param isShowLoadingState 是否显示加载框 默认显示
     */
    suspend fun <T> request(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: ((e: Throwable) -> Unit)? = null,
        isShowLoadingState: Boolean = true
    ) {
        if (isShowLoadingState) {
            // Setting value directly requires the main thread, so request must be called from it.
            isLoading.value = true
        }
        // An exception thrown by onSuccess is also caught below and reported through onError.
        try {
            //利用协程自带的线程调度器，把请求交给子线程
            val result = withContext(Dispatchers.IO) { block() }
            //获取数据成功，触发回调
            onSuccess(result)
        } catch (e: CancellationException) {
            // Rethrown so cancellation keeps propagating instead of being treated as a failure.
            throw e
        } catch (e: Throwable) {
            //异常处理
            e.printStackTrace()
            ExceptionHandler.parse(e)
            //触发异常回调
            onError?.invoke(e)
        } finally {
            if (isShowLoadingState) {
                // Overlapping requests share this flag, so the first to finish clears it while
                // others may still run.
                isLoading.value = false
            }
        }
    }
}
