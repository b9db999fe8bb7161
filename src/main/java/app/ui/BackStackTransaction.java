package app.ui;

import java.util.ArrayList;

/**
 * A fragment transaction: its ops (OpRecord) in order, whether it is on the back stack, and the
 * titles and shared element names it carries.
 */
public class BackStackTransaction {
    /**
     * Final: the list itself is never replaced, and ops keep the order in which they were added.
     */
    public final ArrayList ops = new ArrayList();
    public boolean onBackStack;
    public int breadCrumbTitleRes;
    public String breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public int breadCrumbShortTitle;
    public CharSequence breadCrumbTitleText;
    public int breadCrumbShortTitleTextRes;
    public CharSequence sharedElementNames;
    public ArrayList sharedElementTargets;
    public ArrayList fragmentTags;
    public boolean reorderingAllowed;
}
