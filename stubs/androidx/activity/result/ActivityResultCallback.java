// Stand-in for AndroidX Activity's ActivityResultCallback: AndroidX is served only as AARs, which Maven can't put on a class path.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
