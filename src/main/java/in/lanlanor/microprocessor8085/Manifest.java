/*
 * Declares the C2D_MESSAGE permission name as a string constant.
 */
package in.lanlanor.microprocessor8085;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="in.lanlanor.microprocessor8085.permission.C2D_MESSAGE";
    }
}
