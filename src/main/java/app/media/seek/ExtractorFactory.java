/*
 * Shared ExtractorsFactory instance: the no-argument method returns AudioExtractor's extractors,
 * and the Uri/map variant hands this factory to ExtractorsFactoryDefaults to choose them.
 */
package app.media.seek;

import android.net.Uri;

import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.ExtractorsFactoryDefaults;

import java.util.Map;

public final class ExtractorFactory implements ExtractorsFactory {
    /**
     * The constructor is private, so INSTANCE is the one way to obtain this factory.
     */
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    private ExtractorFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return AudioExtractor.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
