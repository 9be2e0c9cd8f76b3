package com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine

/**
 * A single step of domain logic run from a coroutine. Subclasses put the work in
 * [performOperation]; callers run it through [execute]. Failures come back as a failed Result or,
 * where the operation throws, as the thrown exception.
 */
abstract class UseCase<in Params, out Type> {

    protected abstract suspend fun performOperation(params: Params): Result<Type>

    suspend fun execute(params: Params): Result<Type> = performOperation(params)

    /**
     * The parameter of use cases that need none.
     */
    class NoParams
}

/**
 * Runs a use case that takes no parameters.
 */
suspend fun <Type> UseCase<UseCase.NoParams, Type>.execute(): Result<Type> = execute(UseCase.NoParams())

/**
 * A successful result carrying nothing.
 */
fun unit(): Result<Unit> = Result.success(Unit)

/**
 * Drops the value of a successful result; a failure keeps its exception.
 */
fun <T> Result<T>.unit(): Result<Unit> = map { }
