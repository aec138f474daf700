package carrie.toy.friends.misook;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
