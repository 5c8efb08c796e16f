/*
 * Stand-in for androidx.viewbinding, which no registry here serves: only what the app's
 * databinding classes call, written from those callers.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that binds the views of one layout; getRoot() is the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
