// Stand-in for the ads SDK's error under its short name: an ad service is not rebuilt here.
package u2;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
