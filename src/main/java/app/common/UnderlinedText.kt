package app.common

import android.text.SpannableString

/** [makeUnderlined] as an extension, the form the sign-in screens call it in. */
fun String?.makeUnderlined(): SpannableString = makeUnderlined(this)
