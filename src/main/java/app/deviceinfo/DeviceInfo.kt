/*
 * Holds app and device details and formats them into one user-agent string.
 */
package app.deviceinfo

data class DeviceInfo(
    val appNameUserAgentName: String?,
    val appId: String,
    val appVersion: String,
    val appBuildNumber: String?,

    val appPlatform: String?,
    val appPlatformVersion: String?,

    val deviceModel: String?,
    val deviceManufacturer: String?,
    val deviceBuild: String?,
    val deviceId: String?
) {

    /**
     * Fills nine %s slots in the order listed, with deviceId before appBuildNumber; a null field
     * prints as "null".
     */
    val userAgent: String
        get() = String.format(
            "%s/%s %s/%s (%s; %s; Build/%s; %s; %s)",
            appNameUserAgentName, appVersion,
            appPlatform, appPlatformVersion,
            deviceId, appBuildNumber,
            deviceBuild,
            deviceModel, deviceManufacturer
        )

}
