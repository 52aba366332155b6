/*
 * Declares a session-refreshable source of menu sections: a synchronous initial list, a paged
 * fetch by cursor and page size, saving, and an observable stream.
 */
package contacts.request.provider

import app.lists.RefreshableList
import io.reactivex.Observable
import io.reactivex.Single
import menu.model.ConfigurableMenu
import menu.model.MenuSection
import models.Optional
import session2.SessionRefresher

interface ContactRequestProviderContract : SessionRefresher {
    fun getInitial(): List<MenuSection>

    fun getOptional(): Single<Optional<ConfigurableMenu>>

    fun fetch(cursor: String?, pageSize: String?): Single<Optional<RefreshableList<ConfigurableMenu>>>

    fun save(list: RefreshableList<ConfigurableMenu>)

    fun get(): Observable<out List<MenuSection>>
}
