/*
 * Merges SessionRefresher and a TrackType ListStore into one contract, adding no members.
 */
package app.ui.contract

import session2.SessionRefresher
import app.tracks.TrackType
import repository.ListStore

interface ContentSource : SessionRefresher, ListStore<TrackType>
