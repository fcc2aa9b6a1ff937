// Stand-in for the ads SDK's request configuration under its short name: an ad service is not rebuilt here.
package u2;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public final List<String> testDeviceIds;

    private s_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a_2 {
        private final List<String> testDeviceIds = new ArrayList<>();

        /**
         * The test devices' ids.
         */
        public a_2 b(List<String> ids) {
            testDeviceIds.addAll(ids);
            return this;
        }

        public s_2 a() {
            return new s_2(testDeviceIds);
        }
    }
}
