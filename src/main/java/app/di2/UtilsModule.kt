/*
 * Provides app-wide singleton helpers built from the application Context or Resources: image
 * processing, context helpers, QR code generation and stream utilities.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import helpers.ContextHelper
import helpers.ContextWrapper as ContextWrapperHelper
import app.media.ImageProcessor
import app.media.StreamUtils
import app.util.QrCodeGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilsModule {

    @Provides
    @Singleton
    fun provideStreamRepository(context: Context, streamUtils: StreamUtils): ImageProcessor {
        return ImageProcessor(context, streamUtils)
    }

    @Provides
    @Singleton
    fun provideContextHelper(context: Context): ContextHelper {
        return ContextHelper(context)
    }

    @Provides
    @Singleton
    fun provideContextWrapper(context: Context): ContextWrapperHelper {
        return ContextWrapperHelper(context)
    }

    @Provides
    @Singleton
    fun provideResourceWrapper(resources: Resources): QrCodeGenerator {
        return QrCodeGenerator(resources)
    }

    @Provides
    @Singleton
    fun provideStreamUtils(context: Context): StreamUtils {
        return StreamUtils(context)
    }

}
