/*
 * Constant integer IDs for views, used with findViewById. The flip listeners use cardButton,
 * cardItem and cardHint, and AnimationHelper uses optionsTree. The values rise by one in the order
 * listed, from card_tag to txtTitleCards.
 */
package com.torvozo.common;

public final class ViewIds {

	/**
	 * Each literal must equal the ID the build assigns to the view of that name. Otherwise
	 * findViewById returns null and the call made on its result throws, so the values must be kept
	 * in step by hand when views change.
	 */
	public static final int card_tag = 2131034112;
	public static final int cardtype_tag = 2131034113;
	/**
	 * The three card ids are looked up inside the view handed to the flip listeners, so each card
	 * layout must contain all three.
	 */
	public static final int cardButton = 2131034114;
	public static final int cardItem = 2131034115;
	public static final int cardHint = 2131034116;
	public static final int cardSections = 2131034117;
	public static final int cardTable1 = 2131034118;
	public static final int cardTable2 = 2131034119;
	public static final int cardTable3 = 2131034120;
	public static final int finished = 2131034121;
	public static final int wellDoneText = 2131034122;
	public static final int finishedTree = 2131034123;
	public static final int gameLayout = 2131034124;
	public static final int introLayout = 2131034125;
	public static final int introTree = 2131034126;
	public static final int button1 = 2131034127;
	public static final int button2 = 2131034128;
	public static final int button3 = 2131034129;
	public static final int optionButtons3Levels = 2131034130;
	public static final int radioLevel1 = 2131034131;
	public static final int level1 = 2131034132;
	public static final int level2 = 2131034133;
	public static final int level3 = 2131034134;

	public static final int cbHints = 2131034135;
	public static final int buttonGo = 2131034136;
	public static final int optionButtons9Levels = 2131034137;
	public static final int level4 = 2131034138;
	public static final int level5 = 2131034139;
	public static final int level6 = 2131034140;
	
	public static final int level7 = 2131034141;
	/**
	 * radioLevel2 sits between level7 and level8 in both position and value, so the sequence
	 * follows the listing, not name order.
	 */
	public static final int radioLevel2 = 2131034142;
	public static final int level8 = 2131034143;
	public static final int level9 = 2131034144;
	public static final int level10 = 2131034145;
	public static final int level11 = 2131034146;
	public static final int level12 = 2131034147;
	public static final int options = 2131034148;
	public static final int optionsTitle = 2131034149;
	public static final int optionsTree = 2131034150;
	public static final int buttonYes = 2131034151;
	public static final int buttonNo = 2131034152;
	public static final int txtTitle = 2131034153;
	public static final int txtCopyright = 2131034154;
	public static final int txtTitleCards = 2131034155;
}
