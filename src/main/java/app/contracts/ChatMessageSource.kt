/*
 * Combines session refreshing and a store of public roles into one interface.
 */
package app.contracts

import app.ui.model.PublicRole
import repository.ListStore
import session2.SessionRefresher

interface ChatMessageSource : SessionRefresher, ListStore<PublicRole>
