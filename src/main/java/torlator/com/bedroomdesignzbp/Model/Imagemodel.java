package torlator.com.bedroomdesignzbp.Model;

/**
 * One online design: the address of its image.
 */
public class Imagemodel {

    String path;

    public Imagemodel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
