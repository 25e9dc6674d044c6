/*
 * Working replacement for androidx.viewbinding (not served on Maven Central): the one member the
 * app's binding classes implement, written from its callers.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views; its root is the inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
