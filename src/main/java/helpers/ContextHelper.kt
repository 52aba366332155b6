package helpers

import android.content.Context

/**
 * The application context as UtilsModule provides it (one per app; ContextHelperFactory hands it on). Its callers
 * use nothing of it beyond the context it holds.
 */
class ContextHelper(val context: Context)
