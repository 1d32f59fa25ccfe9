/*
 * Holds process-wide static state: a list of ModelFileRead and an int flag. The getter hands back
 * the stored list itself, so edits by one caller are seen by every other; the setter swaps the
 * reference.
 */
package torlator.com.bedroomdesignzbp.Check;

import torlator.com.bedroomdesignzbp.Model.ModelFileRead;

import java.util.ArrayList;

public class CheckArraylist {


    static ArrayList<ModelFileRead> fileReads = new ArrayList<>();
    static int promotioncheck = 0;

    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }


    public static ArrayList<ModelFileRead> getFileReads() {
        return fileReads;
    }

    public static void setFileReads(ArrayList<ModelFileRead> fileReads) {
        CheckArraylist.fileReads = fileReads;
    }
}
