package app.feed

/**
 * A stored card of the feed, known by the name of its kind ("header", "card", "chat_row").
 */
interface FeedCard : uicomponents.RealmUiComponent {
    val name: String
}
