package app.request;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.l_2;

import java.util.List;

import u2.g_2;

public class Request {

    /**
     * The current context.
     */
    private final Context context;

    private final List<l_2> items;

    private final Bundle extras;

    private final g_2 config;

    /**
     * The references are stored as given, with no copying and no null checks.
     */
    public Request(Context context,
            List<l_2> items,
            Bundle extras,
            g_2 config) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.config = config;
    }


}
