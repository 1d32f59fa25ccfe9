/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package torlator.com.bedroomdesignzbp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="torlator.com.bedroomdesignzbp.permission.C2D_MESSAGE";
  }
}
