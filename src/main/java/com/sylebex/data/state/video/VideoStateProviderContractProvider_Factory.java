/*
 * Supplies VideoStateProviderContractProvider objects to Dagger through a factory with no
 * dependencies, so one shared factory can serve every caller while each get() still builds a new
 * object.
 */
package com.sylebex.data.state.video;

import dagger.internal.Factory;

public final class VideoStateProviderContractProvider_Factory implements Factory<VideoStateProviderContractProvider> {

    /**
     * The JVM initializes this nested class only when create() first reads INSTANCE, so the
     * singleton is created lazily and thread-safely.
     */
    private static final class InstanceHolder {
        private static final VideoStateProviderContractProvider_Factory INSTANCE = new VideoStateProviderContractProvider_Factory();
    }

    public static VideoStateProviderContractProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VideoStateProviderContractProvider newInstance() {
        return new VideoStateProviderContractProvider();
    }

    @Override
    public VideoStateProviderContractProvider get() {
        return newInstance();
    }
}
