/*
 * Kinds of notification; TargetPushNotification always reports TARGET.
 */
package notification

enum class NotificationKind {
    CHAT,
    TARGET
}
