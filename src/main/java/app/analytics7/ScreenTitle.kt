/*
 * Maps each tracked screen to the title string that screenView and navigationTap send as the title
 * parameter. Entries written with and without the named argument set the same property, and
 * changing a title changes the value recorded in analytics.
 */
package app.analytics7

enum class ScreenTitle(val title: String) {
    LOGIN(title = "Login"),
    FORGOT_ID(title = "Forgot booking reference"),
    ONBOARDING_CONNECT(title = "Onboarding connect"),
    CONFERENCE_TOPICS(title = "DortaBex"),

    EDIT_PROFILE(title = "Edit profile"),
    /**
     * DISCOVER and PEOPLE both send "People", so their events cannot be told apart by title.
     */
    DISCOVER("People"),
    PARTICIPANT_DETAILS(title = "Participant details"),
    CHAT(title = "Chat"),
    CONVERSATION(title = "Conversation"),
    CONVERSATION_SETTINGS(title = "Conversation settings"),
    PARTICIPANT_PICKER("Participant picker"),
    SEARCH(title = "Search"),
    SCHEDULE(title = "Schedule"),
    PERSONALISED(title = "Personalised"),
    POPULAR(title = "Popular"),
    TALK_DETAILS(title = "Talk details"),
    REGISTRATION_INFO(title = "Registration info"),
    ABOUT("About"),
    SUPPORT("Support"),

    MY_SCHEDULE("My schedule"),

    MEETINGS("Meetings"),
    RECOMMENDED_FOR_ME("Recommended for me"),
    NOW_AND_NEXT("Now & next"),

    CALENDAR_EVENTS_DETAIL("Calendar Events details"),
    PEOPLE("People"),
    COMPANIES("Companies"),
    WEB_APP_LOGIN("Web App Login"),
    PERKS_LIST("Perks"),
    JOBS_LIST("Jobs"),
    HOME("Home"),
    EXPLORE("Explore"),
    CONNECTIONS("Connections"),
    CONTACTS("Contacts"),
    INFO("Info"),
}
