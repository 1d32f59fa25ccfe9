package torlator.com.bedroomdesignzbp.Model;

/**
 * Entry of the list that CheckArraylist shares; its callers use only the type.
 */
public class ModelFileRead {
}
