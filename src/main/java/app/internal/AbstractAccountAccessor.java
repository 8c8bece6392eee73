package app.internal;

import app.binder.BinderStub;

public abstract class AbstractAccountAccessor extends BinderStub implements IAccountAccessor {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
