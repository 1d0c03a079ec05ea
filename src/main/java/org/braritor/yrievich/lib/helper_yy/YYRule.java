package org.braritor.yrievich.lib.helper_yy;

/**
 * A static counter that the widgets add to.
 */
public class YYRule {

    private static long count_yy = 0;

    /**
     * Any int is added, negative ones too; the long total has no cap or reset.
     */
    public static void increase(int value) {
        count_yy += value;
    }
}
