package sync

/**
 * To schedule a periodic job we need to provide info about what refresh interval
 * we want and a set of network constraints that the job requires.
 */
enum class NetworkType {
    /**
     * Job does not require network
     */
    NOT_REQUIRED,

    /**
     * This job requires network connectivity
     */
    CONNECTED,

    /**
     * This job requires network connectivity that is unmetered.
     */
    UNMETERED,

    /**
     * This job requires network connectivity that is not roaming.
     */
    NOT_ROAMING,

    /**
     *  This job requires metered connectivity such as most cellular networks.
     */
    METERED
}
