/*
 * Holds a ready-made composable lambda for a chat icon, so callers can pass one stored instance
 * wherever a slot takes a composable.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cilabs.conf.ces.R

object ComposableSingletons {
    /**
     * Draws a 24dp chat-bubble icon tinted with the secondary colour resource. contentDescription
     * is null, so accessibility services skip the icon.
     */
    val messagesIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_bubble),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.secondary)
        )
    }
}
