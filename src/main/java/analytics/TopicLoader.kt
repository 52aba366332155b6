package analytics

import app.model.user.User
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable
import tasks.DisposeOperation
import tracking.Tracker

/**
 * The user analytics: tells every tracker who the signed-in user is (the splash does so at each
 * launch) and, as one of the session's disposables, forgets the user on sign-out.
 */
class TopicLoader(private val trackers: List<Tracker<*>>) : SessionDisposable {

    fun setUser(user: User?) = trackers.forEach { it.setUser(user) }

    override fun dispose(): DisposeOperation = Completable.fromAction { setUser(null) }
}
