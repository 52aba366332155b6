package app.cache3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Decides which loaded data and resources may be written to the disk cache and whether cached
 * data and resources may be decoded.
 *
 * @see #ALL
 * @see #NONE
 * @see #DATA
 * @see #RESOURCE
 * @see #AUTOMATIC
 */
public abstract class DiskCacheStrategy {
  /** Caches remote data and resources that were not loaded from the resource or memory cache. */
  public static final DiskCacheStrategy ALL =
      new DiskCacheStrategy() {
        // Only REMOTE data is written to the data cache. LOCAL, DATA_DISK_CACHE,
        // RESOURCE_DISK_CACHE and MEMORY_CACHE all return false.
        @Override public boolean isDataCacheable(DataSource dataSource) {
          return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          // A resource already read from the resource disk cache or from memory is not encoded
          // again. Every other source is cached, including DATA_DISK_CACHE.
          return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean canDecodeResource() {
          return true;
        }

        @Override
        public boolean canDecodeData() {
          return true;
        }
      };
  /** Saves no data to cache. */
  public static final DiskCacheStrategy NONE =
      new DiskCacheStrategy() {
        // All four answers are false, so nothing is written and nothing on disk is decoded.
        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          return false;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          return false;
        }

        @Override
        public boolean canDecodeResource() {
          return false;
        }

        @Override
        public boolean canDecodeData() {
          return false;
        }
      };
  /** Saves just the original data to cache. */
  public static final DiskCacheStrategy DATA =
      new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          return false;
        }

        // Data that came from the data disk cache or memory is not written back. REMOTE and LOCAL
        // data are written.
        @Override public boolean isDataCacheable(DataSource dataSource) {
          return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean canDecodeResource() {
          return false;
        }

        @Override
        public boolean canDecodeData() {
          return true;
        }
      };
  /** Saves just the resource to cache. */
  public static final DiskCacheStrategy RESOURCE =
      new DiskCacheStrategy() {
        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          // This is the same source rule as ALL: it skips only resources from the resource disk
          // cache or memory.
          return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean isDataCacheable(DataSource dataSource) {
          return false;
        }

        @Override
        public boolean canDecodeResource() {
          return true;
        }

        @Override
        public boolean canDecodeData() {
          return false;
        }
      };
  /**
   * Caches remote data, and transformed resources that were loaded locally or from the data disk
   * cache under an alternate cache key.
   */
  public static final DiskCacheStrategy AUTOMATIC =
      new DiskCacheStrategy() {
        // This matches ALL, so only REMOTE data is kept.
        @Override public boolean isDataCacheable(DataSource dataSource) {
          return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCacheable(
            boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
          // For example, DATA_DISK_CACHE with an alternate key and TRANSFORMED gives true, and
          // LOCAL with TRANSFORMED gives true. DATA_DISK_CACHE without an alternate key gives
          // false, and so does LOCAL with any other encode strategy. REMOTE always gives false
          // here.
          return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE) || (dataSource == DataSource.LOCAL))
              && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean canDecodeResource() {
          return true;
        }

        @Override
        public boolean canDecodeData() {
          return true;
        }
      };

  /** Returns true if we can encode and cache resource data. */
  public abstract boolean isResourceCacheable(
      boolean isFromAlternateCacheKey, DataSource dataSource,
      EncodeStrategy encodeStrategy);

  /** Returns true if we can encode and cache original data. */
  public abstract boolean isDataCacheable(DataSource dataSource);

  /** Returns true if cached resources may be decoded. */
  public abstract boolean canDecodeResource();

  /** Returns true if cached data may be decoded. */
  public abstract boolean canDecodeData();
}
