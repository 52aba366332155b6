package app.cache3

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A strategy reads back from the disk cache the kind of entry it writes there. */
class DiskCacheStrategyTest {

    @Test
    fun dataStrategyDecodesCachedDataOnly() {
        assertTrue(DiskCacheStrategy.DATA.canDecodeData())
        assertFalse(DiskCacheStrategy.DATA.canDecodeResource())
    }

    @Test
    fun resourceStrategyDecodesCachedResourcesOnly() {
        assertTrue(DiskCacheStrategy.RESOURCE.canDecodeResource())
        assertFalse(DiskCacheStrategy.RESOURCE.canDecodeData())
    }
}
