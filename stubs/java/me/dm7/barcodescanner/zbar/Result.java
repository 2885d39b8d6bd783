package me.dm7.barcodescanner.zbar;

/**
 * Stand-in for the dm7 barcode scanner's zbar Result (the served library decodes with native code
 * that cannot load on the JVM): the contents of one scanned code.
 */
public class Result {

    private String mContents;

    public String getContents() {
        return mContents;
    }

    public void setContents(String contents) {
        mContents = contents;
    }
}
