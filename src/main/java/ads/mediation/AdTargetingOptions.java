/*
 * Read-only targeting data for an ad request: gender, keywords and a family flag, plus age,
 * birthday and test getters that are marked deprecated.
 */
package ads.mediation;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdTargetingOptions {
    @Deprecated
    int getAge();

    @Deprecated
    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    boolean isDesignedForFamilies();

    @Deprecated
    boolean isTesting();
}
