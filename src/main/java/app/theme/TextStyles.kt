package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles the compose pieces name (Theme.current, Theme.typography, AppTheme.typography,
 * app.ui.theme.AppTypography and the debug screen's theme.typography all hand out this one set).
 */
object TextStyles {
    val headline = TextStyle(fontSize = 24.sp)
    val title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val subtitle = TextStyle(fontSize = 14.sp)
    val body = TextStyle(fontSize = 14.sp)
    val caption = TextStyle(fontSize = 12.sp)
    val itemTitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val itemSubtitle = TextStyle(fontSize = 12.sp)
    val cardTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)
    val cardBody = TextStyle(fontSize = 14.sp)
}

/** The text colours of the compose pieces: dark primary text, lighter secondary text. */
object AppColors {
    val textPrimary = Color(0xDE000000)
    val textSecondary = Color(0x99000000)
}
