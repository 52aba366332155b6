/*
 * Dagger Android injector for ConnectionsActivity; its nested Builder is the AndroidInjector
 * factory that creates it.
 */
package app.connections4;

import com.sylebex.ui.feature.connections.ConnectionsActivity;

import dagger.android.AndroidInjector;

public interface ConnectionsActivityComponent extends AndroidInjector<ConnectionsActivity> {
  interface Builder extends AndroidInjector.Factory<ConnectionsActivity> {
  }
}
