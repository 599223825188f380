@file:JvmName("AppExecutorsKt")

package com.welrovan.one.utils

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
