package app.chat.text

import android.widget.TextView
import com.sylebex.domain.chat.base.Message

/** [bindText] under the name the message holders call it by. */
object MessageTextBinder {
    fun bindText(view: TextView, message: Message) = view.bindText(message)
}
