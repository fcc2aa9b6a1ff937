/*
 * Declares the public class MediationConfiguration in package ads.mediation, with no members.
 */
package ads.mediation;

public class MediationConfiguration {
}
