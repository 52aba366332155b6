/*
 * Collects error report files from the report directory, keeps the ones that form a valid
 * ErrorReport, sorts them and posts up to 1000 as a JSON array under "error_reports". When the
 * server answers with no error and a true "success" flag, every collected valid report is deleted.
 * Uploading runs only when data processing is not restricted, and the entry point
 * sendReportsIfEnabled also requires the SDK's auto-log-app-events setting. saveErrorLog writes a
 * new report from a string, and ErrorLogFilter decides which file names in the directory count as
 * reports.
 */
package app.crashreport

import app.crash.inject.CrashReportStorage
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.io.File
import java.io.FilenameFilter
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CrashReportUploader {
    @JvmStatic
    fun sendReportsIfEnabled() {
        // When the setting is off, nothing is read or sent.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            uploadReports()
        }
    }

    @JvmStatic
    fun getReportFiles(): Array<File> {
        val dir = CrashReportStorage.reportDir()
        // With no report directory an empty array is returned, so uploadReports then posts an
        // empty JSON array.
        return if (dir != null) dir.listFiles(ErrorLogFilter) else emptyArray()
    }

    @JvmStatic
    fun saveErrorLog(str: String?) {
        // Any failure while building or saving the report is swallowed, so logging an error never
        // throws to the caller.
        try {
            ErrorReport(str).save()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (!com.facebook.internal.Utility.isDataProcessingRestricted()) {
            val reportFiles = getReportFiles()
            val validReports = ArrayList<ErrorReport>()
            for (file in reportFiles) {
                val fileReport = ErrorReport(file)
                // Files that do not form a valid report are skipped and stay on disk.
                if (fileReport.isValid()) {
                    validReports.add(fileReport)
                }
            }
            // The order is whatever ErrorReport.compareTo defines, which decides which 1000
            // reports are sent when there are more.
            validReports.sortWith(ErrorReportComparator)
            val reports = JSONArray()
            // At most 1000 reports are sent per upload
            for (i in validReports.indices) {
                if (i >= 1000) {
                    break
                }
                reports.put(validReports[i])
            }
            CrashReportStorage.postReports("error_reports", reports, object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    try {
                        if (response.error == null) {
                            val json: JSONObject? = response.getJSONObject()
                            // A missing "success" key raises a JSONException that is caught, so
                            // the files stay for a later upload.
                            if (json != null && json.getBoolean("success")) {
                                for (errorReport in validReports) {
                                    errorReport.delete()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            })
        }
    }

    object ErrorLogFilter : FilenameFilter {
        override fun accept(file: File, str: String): Boolean {
            // For example "error_log_42.json" is accepted, while "error_log_.json" is rejected
            // because at least one digit is required.
            return Regex(String.format("^%s[0-9]+.json$", "error_log_")).matches(str)
        }
    }

    object ErrorReportComparator : Comparator<ErrorReport> {
        override fun compare(error1: ErrorReport, error2: ErrorReport): Int {
            return error1.compareTo(error2)
        }
    }
}
