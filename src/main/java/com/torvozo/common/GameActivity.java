/*
 * Runs a card-matching game in one activity. onCreate picks a mode from the launching intent's id
 * extra and builds the options screen with setupBoard. clickToStart then deals shuffled tables
 * from the subclass's createCards and tags each card view with its card and its table's type code.
 * cardClick holds a lock and the boardLocked flag while handleCardFlip collects one card per
 * table. Once every table has a flipped card, the delayed tasks RoundEndTask and ResetFlippedTask
 * clear the selection and unlock the board, and RoundEndTask calls showResults when remainingCards
 * reaches zero.
 */
package com.torvozo.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public abstract class GameActivity extends Activity {
	/**
	 * Passed to NagDialogController in onCreate, so a subclass must set it before onCreate runs,
	 * for example in a field initializer.
	 */
	protected String appKey;
	public NagDialogController licenseChecker;
	/**
	 * A subclass may set this before onCreate; a null value falls back to Typeface.DEFAULT.
	 */
	protected Typeface typeface;
	/**
	 * Zero keeps whatever title the options layout itself provides.
	 */
	protected int optionsTitleRes = 0;
	private int tableCount;
	private int cardsPerTable;
	/**
	 * cardGrid[t][i] is the card for table t at slot i; it is rebuilt on every start.
	 */
	private ResultBase[][] cardGrid;
	/**
	 * Card views turned up in the current round, in click order; allPairsMatched compares
	 * neighbouring entries.
	 */
	private ArrayList flippedViews;
	/**
	 * Type codes of the tables already used this round, so each table supplies at most one card
	 * per round.
	 */
	private ArrayList flippedTypes;
	/**
	 * Makes the board-locked check and lockBoard in cardClick one step.
	 */
	private Object lock = new Object();
	/**
	 * Counts cards left and drops by the size of each matched set. Mode 3 starts at
	 * 6*3 = 18 and loses 3 per match, so six matches end the game.
	 */
	int remainingCards;
	private boolean showHints = false;
	private boolean boardLocked = false;
	protected int gameMode;
	/**
	 * Zero is replaced by option_buttons_3levels in onCreate.
	 */
	protected int optionsLayoutId = 0;
	/**
	 * One code per table, indexed like cardGrid; it serves both as the card type tag and as the
	 * key into each card's values map.
	 */
	private String[] typeCodes; 
	private long lastBackPressTime = 0; 
	private boolean gameRunning = false;
	private int selectedLevelId;
	private RadioGroup levelGroup;	
	private ViewGroup optionsPanel;
	private View finishedPanel;
	private View cardSections;
	protected int[] hintResIds = {
		DrawableIds.hint1,
		DrawableIds.hint2,
		DrawableIds.hint3,
		DrawableIds.hint4,
		DrawableIds.hint5,
		DrawableIds.hint6,
		DrawableIds.hint7,
		DrawableIds.hint8,
		DrawableIds.hint9,
	};

	/**
	 * Set to 4.5% of screen height; it is the top padding for card text when hints show, and the
	 * size passed to TextRenderer.
	 */
	private float cardPadding;
	
	/**
	 * Swaps the card tables for the finished panel and stops the back-press guard; RoundEndTask
	 * calls this once remainingCards is zero.
	 */
	final void showResults() {
		gameRunning = false;
		AnimationHelper.playAnimation(this, AnimationRes.pushin_right, finishedPanel);
		AnimationHelper.playAndHide(this, AnimationRes.pushout_right, cardSections);
	}
	
	/**
	 * Replaces the whole content view, so every view reference and its styling are rebuilt; it
	 * runs from onCreate and again from clickToStart. Sizes scale with screen height: at 480 px,
	 * text is 28.8 px, hints 16.8 px, level labels 38.4 px and card padding 21.6 px.
	 */
	@SuppressWarnings({"deprecation"})
	private void setupBoard()
	{
	    if(gameMode==3) {
		setContentView(LayoutIds.game3);
	    } else {
		setContentView(LayoutIds.game2);
	    }
	    ViewGroup grid = (ViewGroup) findViewById(ViewIds.gameLayout);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		ScreenInfo info = ScreenHelper.computeScreenInfo(grid, metrics);
	    // Only a design width of exactly 800 gets the larger background.
	    if(info.designWidth == 800) {
	    	grid.setBackgroundResource(DrawableIds.newgame_800px);
	    } else {
	    	grid.setBackgroundResource(DrawableIds.newgame);
	    }
		float textSize = info.height*0.06f;
		float hintSize = info.height*0.035f;
		float levelSize = info.height*0.08f;
		cardPadding = info.height*0.045f;

		cardSections = findViewById(ViewIds.cardSections);
		optionsPanel = (ViewGroup) findViewById(ViewIds.options);
		finishedPanel = findViewById(ViewIds.finished);

		// The options container comes from the layout just set, so it starts empty before this
		// inflate.
		View.inflate(this, optionsLayoutId, optionsPanel);
		optionsPanel.setVisibility(View.VISIBLE);
		if(optionsTitleRes != 0) {
			((TextView) optionsPanel.findViewById(ViewIds.optionsTitle)).setText(optionsTitleRes);
		}
		// The board opens on the options panel; clickToStart later animates the tables in.
		cardSections.setVisibility(View.GONE);
		finishedPanel.setVisibility(View.GONE);

		((TextView) findViewById(ViewIds.optionsTitle)).setTypeface(typeface);
		((TextView) findViewById(ViewIds.wellDoneText)).setTypeface(typeface);
		Button goButton = (Button) optionsPanel.findViewById(ViewIds.buttonGo);
		goButton.setTypeface(typeface);
		goButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); 
		Button yesButton = (Button) finishedPanel.findViewById(ViewIds.buttonYes);
		yesButton.setTypeface(typeface);
		yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize); 
		Button noButton = (Button) finishedPanel.findViewById(ViewIds.buttonNo);
		noButton.setTypeface(typeface);
		noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		((TextView) finishedPanel.findViewById(ViewIds.wellDoneText)).setTypeface(typeface);
		CheckBox cbHints = (CheckBox) findViewById(ViewIds.cbHints);
		cbHints.setTypeface(typeface);
		cbHints.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize); 
		
		// Only the two known option layouts get level styling, and the null checks let a layout
		// omit some levels.
		if(optionsLayoutId == LayoutIds.option_buttons_3levels) {
			RadioButton levelRadio;
			levelRadio = (RadioButton) findViewById(ViewIds.level1);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize); }
			levelRadio = (RadioButton) findViewById(ViewIds.level2);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize); }
			levelRadio = (RadioButton) findViewById(ViewIds.level3);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize); }
		} else if(optionsLayoutId == LayoutIds.option_buttons_9levels) {
			RadioButton levelRadio;
			levelRadio = (RadioButton) findViewById(ViewIds.level1);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level2);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level3);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level4);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level5);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level6);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level7);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level8);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level9);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level10);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level11);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
			levelRadio = (RadioButton) findViewById(ViewIds.level12);
			if(levelRadio!=null) { levelRadio.setTypeface(typeface); levelRadio.setTextSize(TypedValue.COMPLEX_UNIT_PX, levelSize); levelRadio.setGravity(Gravity.CENTER); }
		}
		
		// set titles
		if(gameMode == 1) {
			TextView txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable1).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_1_title_1);
			txtTitle.setTypeface(typeface);
			
			txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable2).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_1_title_2);
			txtTitle.setTypeface(typeface);
			
			// Each mode has one code per table, in table order; assignCardTags indexes by table,
			// so the count must match tableCount.
			typeCodes = new String[] { "1", "2" };
		}
		if(gameMode == 2) {
			TextView txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable1).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_2_title_1);
			txtTitle.setTypeface(typeface);
			
			txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable2).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_2_title_2);
			txtTitle.setTypeface(typeface);
			
			typeCodes = new String[] { "3", "2" };
		}
		if(gameMode == 3) {
			TextView txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable1).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_3_title_1);
			txtTitle.setTypeface(typeface);
			
			txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable2).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_3_title_2);
			txtTitle.setTypeface(typeface);

			txtTitle = (TextView) cardSections.findViewById(ViewIds.cardTable3).findViewById(ViewIds.txtTitleCards);
			txtTitle.setText(StringIds.game_mode_3_title_3);
			txtTitle.setTypeface(typeface);

			typeCodes = new String[] { "1", "2", "3" };
		}
	}
	
	/**
	 * Returns count independent shuffles of the same cards, one row per table, so every table
	 * holds each card once; for 9 cards and 2 tables the result is 2x9. Rows share the same
	 * ResultBase objects rather than copies.
	 */
	protected ResultBase[][] buildTables(ResultBase[] cards, int count) {
		ResultBase[][] result = new ResultBase[count][cards.length];
		
		Integer[] indices = new Integer[cards.length];
		for(int i=0; i<cards.length; ++i) {
			indices[i] = i;
		}
		
		Random rnd = new Random();
		for(int i=0; i<count; ++i) {
			// Arrays.asList is backed by the array, so shuffling the list reorders indices in
			// place.
			Collections.shuffle(Arrays.asList(indices), rnd);

			for(int j=0; j<indices.length; ++j) {
				Log.d("buildTables()", "indices["+j+"]="+indices[j]);
			}
			
			for(int idx=0; idx<cards.length; ++idx) {
				result[i][idx] = cards[indices[idx]];
			}
		}
		return result;
	}
	
	/**
	 * The subclass supplies one table's cards, given the table size and the checked radio button's
	 * view id, which is -1 when none is checked.
	 */
	protected abstract ResultBase[] createCards(int cardsPerTable, int selectedLevelId);
	
	/**
	 * The checkbox and level group are read before setupBoard replaces the views. remainingCards
	 * starts at every card on every table, so in modes 1 and 2 that is 9*2 = 18.
	 */
	public void clickToStart(View view) {
		showHints = ((CheckBox) findViewById(ViewIds.cbHints)).isChecked();
		selectedLevelId = levelGroup.getCheckedRadioButtonId();
		flippedViews = new ArrayList();
		flippedTypes = new ArrayList();
		cardGrid = buildTables(createCards(cardsPerTable, selectedLevelId), tableCount);
		
		remainingCards = cardsPerTable*tableCount;
		
		setupBoard();
		
		// Must follow setupBoard, which creates the table views being tagged.
		assignCardTags();

		gameRunning = true;
		licenseChecker.showNagDialog(new WeakReference(this));
		
		AnimationHelper.playAnimation(this, AnimationRes.pushin_left, cardSections);
		AnimationHelper.playAndHide(this, AnimationRes.pushout_left, optionsPanel);
	}

	/**
	 * Returns to the options panel without rebuilding the board; levelGroup is reset to the first
	 * radio group so the next start reads it.
	 */
	public void clickToReplay(View view) {
		cardSections.setVisibility(View.GONE);
		levelGroup = (RadioGroup) findViewById(ViewIds.radioLevel1);
		AnimationHelper.startTreeAnimation(this);
		AnimationHelper.playAnimation(this, AnimationRes.pushin_right, optionsPanel);
		AnimationHelper.playAndHide(this, AnimationRes.pushout_right, finishedPanel);
	}

	public void clickToFinish(View view) {
		finish();
		overridePendingTransition(AnimationRes.pushin_right, AnimationRes.pushout_right);
	}

	/**
	 * Walks each table's rows below the header and gives each card view its ResultBase and type
	 * code as tags, plus a text bitmap and a hint image, both starting invisible. The slot index
	 * is (row-1)*columns + column, so in a 3-column table child row 2, column 1 takes slot 4. A
	 * table must not have more slots than cardsPerTable.
	 */
	private void assignCardTags()
	{
	    TableLayout[] tables;
	    // Only a three-row grid uses the third table view; any other count uses the first two.
	    if(cardGrid.length==3) {
		tables = new TableLayout[] { 
				(TableLayout) findViewById(ViewIds.cardTable1), 
				(TableLayout) findViewById(ViewIds.cardTable2), 
				(TableLayout) findViewById(ViewIds.cardTable3), 
		};
	    } else {
		tables = new TableLayout[] { 
				(TableLayout) findViewById(ViewIds.cardTable1), 
				(TableLayout) findViewById(ViewIds.cardTable2) 
		};
	    }
	    
	    for(int tidx=0; tidx<tables.length; ++tidx) {
		TableLayout table = tables[tidx];
		for(int ridx=1/*skip header row*/; ridx<table.getChildCount(); ++ridx) {
		    TableRow row = (TableRow) table.getChildAt(ridx);
		    for(int cidx=0; cidx<row.getChildCount(); ++cidx) {
			int ccidx = (ridx-1)*row.getChildCount() + cidx;
			View card = row.getChildAt(cidx);
			card.setTag(ViewIds.card_tag, cardGrid[tidx][ccidx]);
			card.setTag(ViewIds.cardtype_tag, typeCodes[tidx]);

			ImageView cardItem = (ImageView) card.findViewById(ViewIds.cardItem);
			cardItem.setScaleType(ScaleType.CENTER);
			cardItem.setVisibility(View.INVISIBLE);
			if/*leave room for the hint image*/(showHints) {
				cardItem.setPadding(0, (int) cardPadding, 0, 0);
			}
			// If a card has no value for this table's code, it gets no text bitmap and no content
			// description.
			String description = (String) cardGrid[tidx][ccidx].values.get(typeCodes[tidx]);
			if(description != null) {
				Bitmap bitmap = TextRenderer.createTextBitmap(typeface, description, (int) cardPadding);
				TextRenderer.drawText(typeface, bitmap, description, (int) cardPadding, 0xd0ffffff);
				cardItem.setImageBitmap(bitmap);
				cardItem.setContentDescription(description);
			}
			ImageView hintImg = (ImageView) card.findViewById(ViewIds.cardHint);
			hintImg.setBackgroundResource(cardGrid[tidx][ccidx].hintResId);
			hintImg.setVisibility(View.INVISIBLE);
		    }
		}
	    }
	}

	/**
	 * Returns true when the board can unlock at once, and false when a delayed task will unlock
	 * it. A click is refused, with true and nothing flipped, if showNagDialog returns true, if
	 * licenseChecker.aRgSDdst is set, or if the card's table already gave a card this round. Once
	 * every table has one flipped card, a match shrinks the set through shrinkAllDelayed with 500,
	 * and a mismatch flips it back with 1200.
	 */
	private boolean handleCardFlip(View card)
	{
	    ResultBase cardValues = (ResultBase) card.getTag(ViewIds.card_tag);
	    String type = (String) card.getTag(ViewIds.cardtype_tag);
	    if(licenseChecker.showNagDialog(new WeakReference<GameActivity>(this))) {
		return true;
	    }
	    // ignore cards that are already flipped
	    else if(licenseChecker.aRgSDdst || flippedViews.contains(cardValues) || flippedTypes.contains(type)) {
		return true;
	    }
	    else	    {
		flippedTypes.add(type);
		flippedViews.add(card);
		AnimationHelper.flipCard(card, this, showHints);
		if(allTypesFlipped()) {
		    if(allPairsMatched()) {
			// Each table gave one card, so a match removes tableCount cards: 2 in modes 1 and 2, 3
			// in mode 3.
			remainingCards -= flippedViews.size();
			// make matched cards unclickable
			for(View c : (ArrayList<View>) flippedViews) {
			    // Matched cards stay unclickable for the rest of the game.
			    c.setClickable(false);
			}
			AnimationHelper.shrinkAllDelayed(flippedViews, new WeakReference(this), new RoundEndTask(this), 500);
			return false; // round end task will unlock board soon
		    } else {
			AnimationHelper.flipAllCardsDelayed(flippedViews, new WeakReference(this), new ResetFlippedTask(this), 1200);
			return false; // reset task will unlock board
		    }
		} else {
		    return true;
		}
	    }
	}
	
	/**
	 * All flipped cards must share one matchId. Comparing neighbours is enough because equality
	 * carries over: with 3 cards, 2 equal neighbour pairs are required.
	 */
	private boolean allPairsMatched() {
	    boolean result = true;
	    // The allTypesFlipped guard makes an incomplete set count as unmatched; with 2 cards there
	    // is one neighbour pair, so same must be 1.
	    if(allTypesFlipped()) {
		int same = 0;
		for(int idx=1; idx<flippedViews.size(); ++idx) {
		    int i1 = ((ResultBase) ((View) flippedViews.get(idx-1)).getTag(ViewIds.card_tag)).matchId;
		    int i2 = ((ResultBase) ((View) flippedViews.get(idx)).getTag(ViewIds.card_tag)).matchId;
		    if(i1 == i2) {
			++same;
		    }
		}
		if(same == flippedViews.size()-1) {
		    result = true;
		} else {
		    result = false;
		}
	    }
	    else {
	    	result = false;
	    }
	    return result;
	}

	/**
	 * True once the number of flipped cards equals the number of tables; since each table gives at
	 * most one, that means one from each.
	 */
	private boolean allTypesFlipped()
	{
	    boolean result = flippedViews.size() >= cardGrid.length;
	    Log.d("allTypesFlipped()", result ? "yes" : "no");
	    return result;
	}
	
	/**
	 * Empties the round's selection; the delayed tasks call this before they unlock the board.
	 */
	final void clearFlipped()
	{
	    flippedViews.clear();
	    flippedTypes.clear();
	    Log.d("clearFlipped()", "cleared");
	}
	
	private boolean isBoardLocked()
	{
	    Log.d("isBoardLocked()", boardLocked ? "yes" : "no");
	    return boardLocked;
	}
	
	private void lockBoard()
	{
	    boardLocked = true;
	    Log.d("lockBoard()", "board locked");
	}
	
	/**
	 * Called by cardClick inside the lock, and by the delayed tasks outside it.
	 */
	final void unlockBoard()
	{
	    boardLocked = false;
	    Log.d("unlockBoard()", "board unlocked");
	}

	/**
	 * Clicks are ignored while the board is locked or while a full set is still showing.
	 */
	public void cardClick(View view)
	{
	    String cardName = "["+view.findViewById(ViewIds.cardItem).getContentDescription()+"]";
	    Log.d("cardClick()", cardName+" entering sync block");
	    // boardLocked stays set from an accepted click until handleCardFlip returns true or a
	    // delayed task calls unlockBoard.
	    synchronized(lock) {
		Log.d("cardClick()", cardName+" inside sync block");
            	if(!isBoardLocked() && !allTypesFlipped()) {
            		lockBoard();
                    // This runs before handleCardFlip, so clicks that handleCardFlip refuses are
                    // counted too.
                    licenseChecker.WSqpKfsg += 1;
					if(handleCardFlip(view)) {
						unlockBoard();
					}
					boolean checkNag = (licenseChecker.tjrQsqtc == null);
					// lastCheck counts accepted clicks. The reminder appears on every 16th one,
					// but only while licenseChecker.tjrQsqtc is null.
					if(checkNag && (licenseChecker.WSqpKfsg % 16 == 0)) {
				 		AlertDialog.Builder builder = new AlertDialog.Builder(this);
				 		builder.setTitle("Evaluation version");
				 		builder.setMessage("This notice will pop up every now and then to remind that you are using an evaluation version. If you like this application, please consider purchasing. Thank You!");
				 		// Both buttons have a null listener, so either one just closes the dialog.
				 		builder.setPositiveButton("Open Google Play", null);
				 		builder.setNegativeButton("Continue evaluation", null);
				 		builder.show();
					}
            	}
	    	Log.d("cardClick()", cardName+" bout to leave sync block");
	    }
	    Log.d("cardClick()", cardName+" outside sync block");
	}
	
	
	/**
	 * During a game, a first back press only shows a toast, and a second within 2000 ms leaves.
	 * Presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show the toast twice. Outside
	 * a game, back leaves at once.
	 */
	@Override
	public void onBackPressed() {
		if(gameRunning && System.currentTimeMillis() - lastBackPressTime >= 2000L) {
			Toast.makeText(this, StringIds.back_toast, Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			super.onBackPressed();
			overridePendingTransition(AnimationRes.pushin_right, AnimationRes.pushout_right);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		licenseChecker = new NagDialogController(appKey);
		
		if(typeface == null) {
			typeface = Typeface.DEFAULT;
		}

		Intent intent = getIntent();
		// The id extra is the view id of the menu button that launched this activity; an unknown
		// or missing id leaves gameMode, cardsPerTable and tableCount at 0.
		if(intent.getIntExtra("id", -1) == ViewIds.button3) {
			gameMode = 3;
			cardsPerTable = 6;
			tableCount = 3;
		} else if(intent.getIntExtra("id", -1) == ViewIds.button2) {
			gameMode = 2;
			cardsPerTable = 9;
			tableCount = 2;
		} else if(intent.getIntExtra("id", -1) == ViewIds.button1) {
			gameMode = 1;
			cardsPerTable = 9;
			tableCount = 2;
		}
		
		String code = intent.getStringExtra("tjrQsqtc");
		// A missing extra still produces a LicenseCode object, so licenseChecker.tjrQsqtc is
		// non-null after this block.
		if(code == null) {
			licenseChecker.tjrQsqtc = new LicenseCode("");
		} else {
			licenseChecker.tjrQsqtc = new LicenseCode(code);
		}
		
		if(optionsLayoutId == 0) {
			optionsLayoutId = LayoutIds.option_buttons_3levels;
		}
		
		// Builds the options screen with the settings chosen above; clickToStart calls it again to
		// rebuild the screen for play.
		setupBoard();

		// The first level group starts as the current one; onRadioClick may switch it.
		levelGroup = (RadioGroup) findViewById(ViewIds.radioLevel1);
		findViewById(ViewIds.optionsTree).startAnimation(AnimationUtils.loadAnimation(this, AnimationRes.treeanim));
	}
	
	/**
	 * Lets several RadioGroups act as one. Clicking in a different group clears the old group's
	 * check and makes the new group current, so clickToStart reads the group clicked last.
	 */
	public void onRadioClick(View view)
	{
		RadioButton radio = (RadioButton) view;
		RadioGroup newGroup = (RadioGroup) radio.getParent();
		if(levelGroup == null) {
			levelGroup = newGroup;
		} else {
			if(!levelGroup.equals(newGroup)) {
				levelGroup.clearCheck();
				levelGroup = newGroup;
			}
		}
	}
}
