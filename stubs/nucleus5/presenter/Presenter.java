// Stand-in for the Nucleus MVP library (not served by Maven Central): a presenter that outlives its
// view's recreation; the view is attached between onResume and onPause.
package nucleus5.presenter;

import android.os.Bundle;

public class Presenter<View> {
    private View view;

    public final void create(Bundle state) {
        onCreate(state);
    }

    public final void destroy() {
        onDestroy();
    }

    public final void save(Bundle state) {
        onSave(state);
    }

    public final void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public final void dropView() {
        onDropView();
        this.view = null;
    }

    public final View getView() {
        return view;
    }

    protected void onCreate(Bundle savedState) {
    }

    protected void onDestroy() {
    }

    protected void onSave(Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }
}
