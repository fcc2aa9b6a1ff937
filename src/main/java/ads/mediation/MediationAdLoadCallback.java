/*
 * Generic load callback. onFailure reports a failed load as a LoadError, whatever the type
 * parameters are.
 */
package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.LoadError;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(LoadError error);

}
