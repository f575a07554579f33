package com.veldavia.mateai.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// 单例的线程池，用于执行后台任务
private val executor: ExecutorService = Executors.newSingleThreadExecutor()

// 此函数接受一个返回 Unit 的 lambda，并在后台线程中执行它
fun runInBackground(f: () -> Unit) {
    // `execute` 是 ExecutorService 的方法，用于提交一个 Runnable 任务。
    // 我们在这里提供了一个 Runnable 实现，它会调用我们传入的 lambda。
    executor.execute {
        // The executor has a single thread, so tasks run one at a time in submission order and a
        // slow task delays the rest.
        f() // 在这里调用传入的 lambda
    }
}

//不在后台运行
fun runDirectly(task: () -> Unit) {
    task()
}
