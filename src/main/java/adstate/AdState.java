package adstate;

public final class AdState {
}
