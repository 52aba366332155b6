/*
 * Base for background work: subclasses supply createJob(), and toSingle() turns its completion or
 * error into a JobResult tagged with the job's class name.
 */
package com.sylebex.domain.background.job

import io.reactivex.Completable
import io.reactivex.Single as Single2

abstract class BackgroundJob {

    protected abstract fun createJob(): Completable

    /**
     * Errors are swallowed into Failure, so this Single never errors; its exception is dropped.
     */
    fun toSingle(): Single2<JobResult> {
        return createJob()
            .toSingle<JobResult> { JobResult.Success(tag = tag) }
            .onErrorReturn { JobResult.Failure(tag = tag) }
    }

    /**
     * Runtime class name, so every subclass gets a distinct tag.
     */
    val tag: String get() = this::class.java.name

    companion object {

        const val CLASSES_NAME = "JOB_CLASSES_NAME"
        const val CLASS_NAME = "JOB_CLASS_NAME"
    }
}
