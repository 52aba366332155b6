/*
 * Reuses RefreshHelper for User values, backed by the ProfileRepository passed to the constructor.
 */
package app.userflow

import app.di.session.ProfileRepository
import app.model.user.User
import repository.RefreshHelper

class CurrentUserHolder(userProviderContract: ProfileRepository) : RefreshHelper<User>(userProviderContract)
