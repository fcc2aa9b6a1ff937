/*
 * Stores ten constructor arguments in protected final fields for subclasses to read, and adds no
 * behaviour of its own. Each field keeps the reference it was given, so later changes a caller
 * makes to a passed Bundle or Location show through the field.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Keeps what an adapter is created with.
 */
public abstract class BaseMediationAdapter {
    protected final Context context;
    protected final String text;
    protected final Bundle bundle;
    protected final Bundle extraBundle;
    protected final boolean flag;
    protected final Location location;
    protected final int firstValue;
    protected final int secondValue;
    protected final String firstExtra;
    protected final String secondExtra;

    /**
     * The constructor is protected, so only subclasses or classes in ads.mediation can call it. No
     * argument is checked, and nulls are stored as they come.
     */
    protected BaseMediationAdapter(Context context, String text, Bundle bundle, Bundle extraBundle, boolean flag,
            Location location, int firstValue, int secondValue, String firstExtra, String secondExtra) {
        this.context = context;
        this.text = text;
        this.bundle = bundle;
        this.extraBundle = extraBundle;
        this.flag = flag;
        this.location = location;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
