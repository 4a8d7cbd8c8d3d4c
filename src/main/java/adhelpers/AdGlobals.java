package adhelpers;

import adstate.AdState;

public final class AdGlobals {

    public static AdState state;
}
