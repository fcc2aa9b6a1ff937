// Stand-in for AndroidX's saved-state base under its short name (AndroidX is served only as AARs): hands on to android.view.AbsSavedState.
package x;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class a_2 extends AbsSavedState {
    protected a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    protected a_2(Parcelable superState) {
        super(superState);
    }
}
