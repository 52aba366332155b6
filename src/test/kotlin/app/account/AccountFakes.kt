package app.account

import app.value.ValueHolder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy

/** An interface whose named methods answer from [answers]; any other call fails the test. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        (map[method.name] ?: error("unexpected call ${method.name}"))(args ?: emptyArray())
    } as T
}

/** A preference held in memory. */
class MemoryValue<T : Any>(initial: T) : ValueHolder<T> {
    private val subject = BehaviorSubject.createDefault(initial)
    override var value: T
        get() = subject.value!!
        set(v) = subject.onNext(v)
    override val valueObservable: Observable<T> get() = subject
    var removed = false
    override fun remove() { removed = true }
}
