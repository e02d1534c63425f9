/*
 * Constant integer IDs for string resources. They are passed to Resources.getString, as
 * NagDialogController does with random1 to random4. The values rise by one in the order listed,
 * from menu_settings to random4.
 */
package com.torvozo.common;

public final class StringIds {

	/**
	 * Each literal must equal the ID the build assigns to the string of that name. Otherwise
	 * getString returns a different string or throws Resources.NotFoundException, so the values
	 * must be kept in step by hand when strings are added, removed or reordered.
	 */
	public static final int menu_settings = 2131099648;
	public static final int title_activity_intro = 2131099649;
	public static final int intro_title = 2131099650;
	public static final int intro_copyright = 2131099651;
	public static final int intro_hints = 2131099652;
	public static final int hint_description = 2131099653;
	public static final int card_description = 2131099654;
	public static final int tree_description = 2131099655;
	/**
	 * Nine titles, three for each of three game modes, named game_mode_M_title_N.
	 */
	public static final int game_mode_1_title_1 = 2131099656;
	public static final int game_mode_1_title_2 = 2131099657;
	public static final int game_mode_1_title_3 = 2131099658;
	public static final int game_mode_2_title_1 = 2131099659;
	public static final int game_mode_2_title_2 = 2131099660;
	public static final int game_mode_2_title_3 = 2131099661;
	public static final int game_mode_3_title_1 = 2131099662;
	public static final int game_mode_3_title_2 = 2131099663;
	public static final int game_mode_3_title_3 = 2131099664;
	/**
	 * One button label for each of the three game modes.
	 */
	public static final int button_mode_1 = 2131099665;
	public static final int button_mode_2 = 2131099666;
	public static final int button_mode_3 = 2131099667;
	public static final int ask_replay = 2131099668;
	public static final int button_no = 2131099669;
	public static final int button_yes = 2131099670;
	public static final int well_done = 2131099671;
	public static final int button_go = 2131099672;
	public static final int choose_level = 2131099673;
	/**
	 * Ten level descriptions with consecutive IDs, level1_description to level10_description.
	 */
	public static final int level1_description = 2131099674;
	public static final int level2_description = 2131099675;
	public static final int level3_description = 2131099676;
	public static final int level4_description = 2131099677;
	public static final int level5_description = 2131099678;
	public static final int level6_description = 2131099679;
	public static final int level7_description = 2131099680;
	public static final int level8_description = 2131099681;
	public static final int level9_description = 2131099682;
	public static final int level10_description = 2131099683;
	public static final int back_toast = 2131099684;
	/**
	 * Twelve entries, n1 to n12, with consecutive IDs.
	 */
	public static final int n1 = 2131099685;
	public static final int n2 = 2131099686;
	public static final int n3 = 2131099687;
	public static final int n4 = 2131099688;
	public static final int n5 = 2131099689;
	public static final int n6 = 2131099690;
	public static final int n7 = 2131099691;
	public static final int n8 = 2131099692;
	public static final int n9 = 2131099693;
	public static final int n10 = 2131099694;
	public static final int n11 = 2131099695;
	public static final int n12 = 2131099696;
	/**
	 * NagDialogController uses random1 to random4, in order, for the dialog title, message,
	 * positive button and negative button. Each passes through Rot13Util.rot13 before it is shown.
	 */
	public static final int random1 = 2131099697;
	public static final int random2 = 2131099698;
	public static final int random3 = 2131099699;
	public static final int random4 = 2131099700;
}
