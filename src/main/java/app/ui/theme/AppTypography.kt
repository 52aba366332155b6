package app.ui.theme

import app.theme.AppColors
import app.theme.TextStyles

/** The compose rows' text styles and colours, as app.theme defines them. */
val AppTypography = TextStyles
val TitleColor = AppColors.textPrimary
val SubtitleColor = AppColors.textSecondary
