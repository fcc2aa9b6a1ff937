// Stand-in for AndroidX Activity's ActivityResultLauncher: AndroidX is served only as AARs, which Maven can't put on a class path.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
    void launch(I input);
}
