/*
 * Constants for permission name strings, one in the app's own package and one from the platform.
 */
package sa.gov.briterio.apps;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sa.gov.briterio.apps.permission.C2D_MESSAGE";
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
