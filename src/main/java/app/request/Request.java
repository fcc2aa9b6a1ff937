package app.request;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.l_2;

import com.google.android.gms.ads.AdSize;

import java.util.List;

public class Request {

    /**
     * The current context.
     */
    private final Context context;

    private final List<l_2> items;

    private final Bundle extras;

    private final AdSize config;

    /**
     * The references are stored as given, with no copying and no null checks.
     */
    public Request(Context context,
            List<l_2> items,
            Bundle extras,
            AdSize config) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.config = config;
    }


}
