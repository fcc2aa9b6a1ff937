/*
 * A final subclass of BaseNativeAdMapper, marked deprecated, that declares no members of its own.
 */
package ads.mediation;

import ads.BaseNativeAdMapper;

@Deprecated
public final class LegacyNativeAdMapper extends BaseNativeAdMapper {
}
