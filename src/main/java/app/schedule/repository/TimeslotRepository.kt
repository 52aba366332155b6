/*
 * Joins SessionRefresher and ListStore of ResponseStatus into one type, adding no members.
 */
package app.schedule.repository

import app.response.ResponseStatus
import repository.ListStore
import session2.SessionRefresher

interface TimeslotRepository : SessionRefresher, ListStore<ResponseStatus>
