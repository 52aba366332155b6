package app.repository3

import app.content.ContentTheme
import e60.s
import e60.z_2

interface Repository {

    fun saveAll(data: List<ContentTheme>)

    fun getAll(): s<out List<ContentTheme>>

    fun fetchAll(): z_2<List<ContentTheme>>

    /**
     * Returns the list directly, unlike getAll and fetchAll, which wrap it.
     */
    fun fetchAllFallback(): List<ContentTheme>
}
