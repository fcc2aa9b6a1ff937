// Stand-in for AndroidX's saved-state base (AndroidX is served only as AARs): hands on to android.view.AbsSavedState.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public class AbsSavedState extends android.view.AbsSavedState {
    protected AbsSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    protected AbsSavedState(Parcelable superState) {
        super(superState);
    }
}
