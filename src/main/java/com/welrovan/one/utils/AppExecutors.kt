package com.welrovan.one.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    private const val THREAD_COUNT = 3

    /**
     * Get the [Executor] that manages the network IO thread
     */
    val networkIO: Executor by lazy {
        // At most three network tasks run at once; further tasks wait in the pool's queue instead
        // of starting new threads.
        Executors.newFixedThreadPool(THREAD_COUNT)
    }


    /**
     * Get the [Executor] that manages the disk IO thread
     */
    val diskIO: Executor by lazy {
        DiskIOThreadExecutor()
    }

    /**
     * Get the [Executor] that manages the main thread
     */
    val mainThread: Executor by lazy {
        MainThreadExecutor()
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // The command is queued on the main looper and runs later, even when the caller is
            // already on the main thread.
            mainThreadHandler.post(command)
        }
    }
}

fun runOnIoThread(f: () -> Unit) {
    // Disk tasks run one at a time in the order submitted.
    AppExecutors.diskIO.execute(f)
}

fun runOnNetworkThread(f: () -> Unit) {
    AppExecutors.networkIO.execute(f)
}

fun runOnMainThread(f: () -> Unit) {
    AppExecutors.mainThread.execute(f)
}
