/*
 * Binds SessionDisposable to a DatabaseDisposable built around the Realm session disposable, so
 * session teardown requests reach Realm through that wrapper.
 */
package app.di2

import com.sylebex.data.disposable.DatabaseDisposable
import com.sylebex.data.realm.RealmSessionDisposable
import com.sylebex.data.session.SessionDisposable
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionModule2 {

    @Provides
    @Singleton
    fun provideSessionDisposable(realmSessionDisposable: RealmSessionDisposable): SessionDisposable {
        return DatabaseDisposable(realmSessionDisposable)
    }
}
