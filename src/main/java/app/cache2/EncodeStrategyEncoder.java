/*
 * Encoder of Resource values that also picks a Glide EncodeStrategy from options.
 */
package app.cache2;

import com.bumptech.glide.load.EncodeStrategy;

import app.cache3.Resource;

public interface EncodeStrategyEncoder<T> extends Encoder<Resource<T>> {
  EncodeStrategy getEncodeStrategy(Options options);
}
