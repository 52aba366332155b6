package tracking

import app.model.user.User

/**
 * A destination for events of type E that also learns who the signed-in user is.
 */
interface Tracker<E> {
    fun setUser(user: User?)
}
