// Stand-in for the Kotlin runtime's version holder under its short name: hands on to kotlin-stdlib.
package l6;

import kotlin.KotlinVersion;

public final class e_2 {
    /**
     * The running Kotlin version.
     */
    public static final KotlinVersion q = KotlinVersion.CURRENT;
}
