package contract

import app.tracks.TrackType
import repository.ListStore
import session2.SessionRefresher

/**
 * The track types: stored as one list, refreshed with the session.
 */
interface TrackTypeProviderContract : SessionRefresher, ListStore<TrackType>
