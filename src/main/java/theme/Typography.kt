package theme

import app.theme.TextStyles

/** The debug compose screen's text styles, as app.theme defines them. */
val typography = TextStyles
