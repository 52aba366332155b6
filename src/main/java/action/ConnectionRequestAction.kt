package action

/**
 * What a click on a row's action control asks for; list delegates report it beside the row's item.
 */
enum class ConnectionRequestAction {
    CHAT,
    CONTACT_APPROVE,
    CONTACT_REJECT,
    DISMISS,
    PARTICIPANT_REMOVE,
    PIN
}
