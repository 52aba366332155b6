/*
 * Int constants for reading custom view attributes. Each numbered array lists attribute ids, and
 * each IndexN constant is a position in the array its name matches. That position is the index to
 * use on the TypedArray obtained with that array. The lower block aliases arrays and indices from
 * the generated resource class instead of holding literals. Nothing here is computed; the values
 * only have to line up with one another.
 */
package app.resources.ids;

/**
 * Attribute id arrays and the indices of single attributes within them.
 */
public final class StyleableAttrs {
    /**
     * Indices 3 to 6 of attrIdsFifth, which has seven ids, so 6 is its last slot; indices 0 to 2
     * are declared further down.
     */
    public static final int attrIdsFifthIndex3 = 3;
    public static final int attrIdsFifthIndex4 = 4;
    public static final int attrIdsFifthIndex5 = 5;
    public static final int attrIdsFifthIndex6 = 6;
    /**
     * attrIdsSixth holds a single id, so 0 is its only valid index.
     */
    public static final int attrIdsSixthIndex0 = 0;
    /**
     * Positions 0 to 2 cover all three ids in attrIdsSeventh.
     */
    public static final int attrIdsSeventhIndex0 = 0;
    public static final int attrIdsSeventhIndex1 = 1;
    public static final int attrIdsSeventhIndex2 = 2;
    /**
     * attrIdsEighth holds eleven ids, so its indices run from 0 to 10. Adding an id in the middle
     * of that array shifts every later position, and these constants would have to move with it.
     */
    public static final int attrIdsEighthIndex0 = 0;

    public static final int attrIdsEighthIndex1 = 1;
    public static final int attrIdsEighthIndex2 = 2;

    public static final int attrIdsEighthIndex3 = 3;
    public static final int attrIdsEighthIndex4 = 4;

    public static final int attrIdsEighthIndex5 = 5;

    public static final int attrIdsEighthIndex6 = 6;
    public static final int attrIdsEighthIndex7 = 7;


    public static final int attrIdsEighthIndex8 = 8;

    public static final int attrIdsEighthIndex9 = 9;

    /**
     * Last slot of attrIdsEighth: its length 11 minus 1.
     */
    public static final int attrIdsEighthIndex10 = 10;

    /**
     * attrIdsNinth holds one id.
     */
    public static final int attrIdsNinthIndex0 = 0;

    /**
     * These two constants cover both slots of attrIdsTenth.
     */
    public static final int attrIdsTenthIndex0 = 0;


    public static final int attrIdsTenthIndex1 = 1;

    /**
     * Indices into attrIdsFirst, which has seven ids; positions 0 and 2 through 6 get a constant.
     */
    public static final int attrIdsFirstIndex0 = 0;

    public static final int attrIdsFirstIndex2 = 2;


    /**
     * attrIdsEleventh and attrIdsTwelfth each hold one id, so 0 is the only index for either.
     */
    public static final int attrIdsEleventhIndex0 = 0;

    public static final int attrIdsFirstIndex3 = 3;

    public static final int attrIdsFirstIndex4 = 4;

    public static final int attrIdsTwelfthIndex0 = 0;

    public static final int attrIdsFirstIndex5 = 5;

    public static final int attrIdsFirstIndex6 = 6;

    /**
     * attrIdsSecond has six ids, covered by indices 0 to 5.
     */
    public static final int attrIdsSecondIndex0 = 0;

    public static final int attrIdsSecondIndex1 = 1;

    public static final int attrIdsSecondIndex2 = 2;

    public static final int attrIdsSecondIndex3 = 3;

    public static final int attrIdsSecondIndex4 = 4;

    public static final int attrIdsSecondIndex5 = 5;

    /**
     * All four positions of attrIdsThird.
     */
    public static final int attrIdsThirdIndex0 = 0;

    public static final int attrIdsThirdIndex1 = 1;

    public static final int attrIdsThirdIndex2 = 2;

    public static final int attrIdsThirdIndex3 = 3;

    /**
     * Both positions of attrIdsFourth.
     */
    public static final int attrIdsFourthIndex0 = 0;

    public static final int attrIdsFourthIndex1 = 1;

    /**
     * Low indices of attrIdsFifth, completing the 0 to 6 range begun above.
     */
    public static final int attrIdsFifthIndex0 = 0;

    public static final int attrIdsFifthIndex1 = 1;

    public static final int attrIdsFifthIndex2 = 2;
    /**
     * Each literal array lists its ids in ascending order; keep that order when editing. Every
     * index constant is a fixed position, so a reordered array makes TypedArray lookups return a
     * different attribute.
     */
    public static final int[] attrIdsFirst = {
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683
    };
    public static final int[] attrIdsSecond = {
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130968738,
            2130968739
    };
    public static final int[] attrIdsThird = {
            2130968843,
            2130968844,
            2130969560,
            2130969572
    };


    public static final int[] attrIdsFourth = {
            2130969595,
            2130969755
    };

    public static final int[] attrIdsFifth = {
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971
    };
    public static final int[] attrIdsSixth = {
            2130969639
    };

    public static final int[] attrIdsSeventh = {
            2130969029,
            2130969030,
            2130969031
    };
    public static final int[] attrIdsEighth = {
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110
    };

    public static final int[] attrIdsNinth = {
            2130969795
    };

    public static final int[] attrIdsTenth = {
            2130969235,
            2130969578
    };

    public static final int[] attrIdsEleventh = {
            2130969445
    };

    public static final int[] attrIdsTwelfth = {
            2130969486
    };
    /**
     * The custom views' own attribute arrays and indices, from the generated resource class.
     */
    public static final int[] LabelView = com.cilabs.conf.ces.R.styleable.LabelView;
    /**
     * Positions within the LabelView array, read from the TypedArray obtained with that array.
     */
    public static final int LabelView_title = com.cilabs.conf.ces.R.styleable.LabelView_title;
    public static final int LabelView_editable = com.cilabs.conf.ces.R.styleable.LabelView_editable;
    public static final int[] PasswordRevealTextView = com.cilabs.conf.ces.R.styleable.PasswordRevealTextView;
    public static final int PasswordRevealTextView_icon = com.cilabs.conf.ces.R.styleable.PasswordRevealTextView_icon;
    public static final int[] ImageView = com.cilabs.conf.ces.R.styleable.ImageView;
    public static final int ImageView_scaleType = com.cilabs.conf.ces.R.styleable.ImageView_scaleType;
    /**
     * The topic tag list's attributes: single line, and the spacing used between lines and between
     * items.
     */
    public static final int[] attrIdsT = com.cilabs.conf.ces.R.styleable.ConferenceTopicsList;
    /**
     * attrZeroU and attrOneV are positions within attrIdsT, not attribute ids. They go to the
     * TypedArray getters, not to obtainStyledAttributes.
     */
    public static final int attrZeroU = com.cilabs.conf.ces.R.styleable.ConferenceTopicsList_tagSingleLine;
    public static final int attrOneV = com.cilabs.conf.ces.R.styleable.ConferenceTopicsList_tagSpacing;
    /**
     * The offer view's attributes: whether it shows a perk (0) or a job (1).
     */
    public static final int[] OfferingView = com.cilabs.conf.ces.R.styleable.OfferingView;
    /**
     * Position of the type attribute within the OfferingView array.
     */
    public static final int OfferingView_offeringType = com.cilabs.conf.ces.R.styleable.OfferingView_offeringType;
    // BannerView's attributes.
    public static final int[] BannerView = com.cilabs.conf.ces.R.styleable.BannerView;
    /**
     * Positions within the BannerView array. Because they come from the generated class, they
     * track the resource definition when attributes are added there.
     */
    public static final int BannerView_displayOverlayFrame = com.cilabs.conf.ces.R.styleable.BannerView_displayOverlayFrame;
    public static final int BannerView_overlayFrameTitle = com.cilabs.conf.ces.R.styleable.BannerView_overlayFrameTitle;
    public static final int BannerView_overlayFrameBackground = com.cilabs.conf.ces.R.styleable.BannerView_overlayFrameBackground;
    public static final int BannerView_indicatorColor = com.cilabs.conf.ces.R.styleable.BannerView_indicatorColor;
    public static final int BannerView_looping = com.cilabs.conf.ces.R.styleable.BannerView_looping;
    public static final int BannerView_autoScrollDelay = com.cilabs.conf.ces.R.styleable.BannerView_autoScrollDelay;
    // ConferenceTopicsContainer's attributes: its tags' background and text colour, whether they are clickable, and the commons look.
    public static final int[] attrIdsO = com.cilabs.conf.ces.R.styleable.ConferenceTopicsContainer;
    /**
     * Positions within the attrIdsO array, used on the TypedArray that array yields.
     */
    public static final int attrZeroP = com.cilabs.conf.ces.R.styleable.ConferenceTopicsContainer_tagBackground;
    public static final int attrOneQ = com.cilabs.conf.ces.R.styleable.ConferenceTopicsContainer_tagTextColor;
    public static final int attrTwoR = com.cilabs.conf.ces.R.styleable.ConferenceTopicsContainer_tagClickable;
    public static final int attrThreeS = com.cilabs.conf.ces.R.styleable.ConferenceTopicsContainer_showCommonsView;
}
