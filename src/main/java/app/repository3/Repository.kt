/*
 * Contract for storing ContentTheme lists: save, observe, fetch once asynchronously, or fetch
 * synchronously as a plain list.
 */
package app.repository3

import app.content.ContentTheme
import io.reactivex.Observable
import io.reactivex.Single

interface Repository {

    fun saveAll(data: List<ContentTheme>)

    fun getAll(): Observable<out List<ContentTheme>>

    fun fetchAll(): Single<List<ContentTheme>>

    fun fetchAllFallback(): List<ContentTheme>
}
