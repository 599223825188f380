package com.welrovan.one.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Executor that runs on a single thread */
class DiskIOThreadExecutor : Executor {

    /**
     * A single thread means submitted commands never overlap and run in submission order.
     */
    private val mDiskIO: Executor = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        mDiskIO.execute(command)
    }
}
