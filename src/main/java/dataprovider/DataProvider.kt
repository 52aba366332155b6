package dataprovider

import contract.TrackTypeProviderContract

/**
 * The track-type data layer's name for the same contract.
 */
typealias DataProvider = TrackTypeProviderContract
