/*
 * Declares the AndroidInjector subcomponent and its factory for injecting BlocksFragment.
 */
package app.di2;

import app.blocks.BlocksFragment;
import dagger.android.AndroidInjector;

public interface BlocksFragmentSubcomponent extends AndroidInjector<BlocksFragment> {
  interface Factory extends AndroidInjector.Factory<BlocksFragment> {}
}
