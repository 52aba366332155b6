/*
 * Installs a process-wide uncaught exception handler that logs and sends a crash report for
 * exceptions that CrashReportFiles.isCrash accepts, then hands the exception to whichever handler
 * was installed before. The companion's enable() also uploads stored pending reports when auto
 * logging of app events is on, sorting them with ReportComparator and sending at most five in one
 * request. SendReportCallback clears the reports it was given once the server answers with success
 * true. The single stored instance stops a second install from wrapping the handler again.
 */
package crash

import android.util.Log
import app.crash.inject.CrashLogger
import app.crash.inject.CrashReportFiles
import app.crash.inject.CrashReportTypes
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.Comparator
import org.json.JSONArray
import org.json.JSONException

class CrashReportHandler private constructor(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    /**
     * Chaining to defaultHandler after reporting keeps the earlier crash behaviour; if there was
     * no earlier handler, nothing further happens here.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (CrashReportFiles.isCrash(e)) {
            CrashLogger.log(e)
            CrashReportTypes.Factory.create(e, CrashReportTypes.CrashReportType.CrashReport).send()
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object CrashReportInstaller {

        private const val REPORT_PARAM_NAME = "crash_reports"
        private val TAG = CrashReportHandler::class.java.canonicalName
        private var instance: CrashReportHandler? = null

        @Synchronized
        fun enable() {
            // The upload of stored reports runs on every call, including calls made after the
            // handler is already installed.
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendStoredReports()
            }
            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            // The current handler is captured before it is replaced, so that uncaughtException can
            // forward to it.
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(currentHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        private fun sendStoredReports() {
            // When data processing is restricted, no stored report is read or sent.
            if (com.facebook.internal.Utility.isDataProcessingRestricted())
                return

            val files = CrashReportFiles.listFiles()
            val reports = files.map { CrashReportTypes.Factory.fromFile(it) }
            // Only reports whose isPending returns true are sorted and sent.
            val validReports = reports.filter { it.isPending() }
            val sortedValidReports = validReports.sortedWith(ReportComparator)
            // Only the first five reports are uploaded
            val dataToSend = JSONArray()
            // With eight pending reports, for example, indices 0 to 4 go into the array and the
            // other three are not sent.
            for (i in 0 until minOf(sortedValidReports.size, 5)) {
                dataToSend.put(sortedValidReports[i])
            }
            CrashReportFiles.sendReports(
                REPORT_PARAM_NAME,
                dataToSend,
                SendReportCallback(sortedValidReports)
            )
        }

        /**
         * The order is whatever compareWith defines between two reports.
         */
        internal object ReportComparator : Comparator<CrashReportTypes> {
            override fun compare(o1: CrashReportTypes, o2: CrashReportTypes): Int {
                return o1.compareWith(o2)
            }
        }

        internal class SendReportCallback(
            private val list: List<CrashReportTypes>
        ) : GraphRequest.Callback {

            override fun onCompleted(response: GraphResponse) {
                try {
                    // Reports are cleared only if there is no error and success is true; a missing
                    // or non-boolean success field throws JSONException, which is swallowed, so
                    // the reports are kept.
                    if (response.error == null) {
                        val success = response.getJSONObject()?.getBoolean("success")
                        if (success == true) {
                            list.forEach { report ->
                                report.clear()
                            }
                        }
                    }
                } catch (_: JSONException) {
                }
            }
        }
    }
}
