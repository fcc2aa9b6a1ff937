/*
 * Abstract j1_2 subclass that implements h0_2; its public constructor ignores the e_2 argument.
 */
package app.service;

import d7.h0_2;
import d7.j1_2;

import w6.e_2;

public abstract class BaseComponent
        extends j1_2
        implements h0_2 {

    private BaseComponent() {
    }

    public BaseComponent(e_2 marker) {
        this();
    }

}
