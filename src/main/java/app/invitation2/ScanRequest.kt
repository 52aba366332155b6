/*
 * Holds a scan id with one date; the Boolean constructor stamps the current time on exactly one of
 * them.
 */
package app.invitation2

import java.util.Date

class ScanRequest (
    val scanId: String = "",
    val scannedDate: Date? = null,
    val skippedDate: Date? = null
) {
    /**
     * scanned=true fills scannedDate and leaves skippedDate null, and false does the reverse.
     */
    constructor(scanId: String, scanned: Boolean) : this(
        scanId = scanId,
        scannedDate = if(scanned) Date() else null,
        skippedDate = if(scanned) null else Date()
    )
}
