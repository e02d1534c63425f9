/*
 * Constant integer IDs for layouts, one for each name. The values rise by one in the order listed,
 * from card to title_cards_3.
 */
package com.torvozo.common;

public final class LayoutIds {

	/**
	 * The values are literals, not references, so each must be kept equal by hand to the ID the
	 * build assigns to the layout of that name when layouts are added, removed or renamed.
	 */
	public static final int card = 2130903040;
	public static final int cardsections2 = 2130903041;
	public static final int cardsections3 = 2130903042;
	public static final int finished = 2130903043;
	public static final int finished_tree = 2130903044;
	public static final int game2 = 2130903045;
	public static final int game3 = 2130903046;
	public static final int intro = 2130903047;
	public static final int intro_tree = 2130903048;
	public static final int menuof2 = 2130903049;
	public static final int menuof3 = 2130903050;
	public static final int option_buttons_3levels = 2130903051;
	public static final int option_buttons_9levels = 2130903052;
	public static final int options = 2130903053;
	public static final int options_tree = 2130903054;
	public static final int replay_buttons = 2130903055;
	public static final int title = 2130903056;
	public static final int title_cards = 2130903057;
	public static final int title_cards_3 = 2130903058;
	
	
}
