package helpers

import android.content.Context

/**
 * The application context as UtilsModule provides it under its wrapper's name (one per app;
 * ContextWrapperFactory hands it on). Its callers use nothing of it beyond the context it holds.
 */
class ContextWrapper(val context: Context)
