/*
 * Exercises the Search tab's Diamond, Color Diamond, Pearl, Precious and Semi Precious screens
 * through the test server and the app's option database. open signs in once per test, keeps the
 * Tab_Activity in tabs, taps a tile and returns the child screen. choose, search, save, load and
 * delete drive the dialogs and buttons, while ShadowToast, ShadowAlertDialog and server.requests
 * show what each step produced. waitFor is used wherever a step has to wait for a server reply.
 * idle drains the main looper for work a click queued.
 */
package com.cp.search_activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cp.AppHost;
import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.modelclass.DataListview;
import com.cp.modelclass.DatabaseHelper;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.TableName;
import com.cp.modelclass.ValidationMessage;
import com.cp.search_listview.ColorDiamondSearch_Listview;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.Login;
import com.cp.thegemhubapp.R;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Search tab's five search screens: search, checks, saved searches, option lists. */
public class SearchTest extends AppHost {

	/**
	 * Null until the first open of a test. Later opens reuse it, so a test stays in one signed-in
	 * session and reopened screens can be checked for kept state.
	 */
	private Tab_Activity tabs;

	/**
	 * Host: on a device the app's databases folder is /data/data/com.cp.thegemhubapp/databases, the
	 * fixed path DatabaseHelper copies to; Robolectric's is a temporary folder.
	 */
	/** Logs in, opens the Search tab and taps a tile; the screen it opens (a tab child). */
	private Search_Base open(int tile, String id) {
		// Signing in and selecting the Search tab happen only on the first call, so each later
		// open taps a tile within the same tab group.
		if (tabs == null) {
			tabs = signIn("1001", "demo123");
			((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTabByTag("Search");
			idle();
		}
		// The tile click starts a child in the Search tab group, and idling lets it be created
		// before child looks it up by its id.
		child(tabs, "Search", "Search").findViewById(tile).performClick();
		idle();
		return (Search_Base) child(tabs, "Search", id);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity screen, int id) {
		return field(screen, id).getText().toString();
	}

	/** Taps a field and the dialog's items with these texts; a multi choice then OK. */
	private static AlertDialog choose(Activity screen, int id, String... items) {
		screen.findViewById(id).performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		for (String item : items)
			shadowOf(dialog).clickOnItem(items(dialog).indexOf(item));
		// OK is pressed only when the dialog has a positive button. With no items given, choose
		// just opens the dialog and closes it unchanged, which tests use to read its checked rows.
		if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null)
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return dialog;
	}

	private static List<String> items(AlertDialog dialog) {
		List<String> items = new ArrayList<String>();
		for (CharSequence item : shadowOf(dialog).getItems())
			items.add(item.toString());
		return items;
	}

	/** Taps Search and waits for the reply: the result list it opens, or null. */
	private Activity search(Search_Base screen) {
		// Resetting first keeps a toast from an earlier step from ending the wait at once.
		ShadowToast.reset();
		screen.findViewById(R.id.btn_search).performClick();
		// A search ends either with a toast, such as no match or bad input, or with a started
		// result activity; whichever appears first stops the wait.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null
				|| shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// A toast means no list is taken, so null is returned; otherwise openNext builds the
		// started result screen.
		return ShadowToast.getTextOfLatestToast() == null ? openNext() : null;
	}

	/** The stock numbers a result list shows. */
	private static List<String> rows(Activity list) {
		ListView view = (ListView) list.findViewById(R.id.lv_STOCK_diaplay);
		// The adapter is set once the result rows are loaded, so it is polled for before reading.
		waitFor(() -> view.getAdapter() != null);
		List<String> refs = new ArrayList<String>();
		for (int i = 0; i < view.getAdapter().getCount(); i++)
			refs.add(((DataListview) view.getAdapter().getItem(i)).Sto_StockNo);
		return refs;
	}

	/** Taps a row of a result list: the detail it opens, with its buy and favourite buttons shown. */
	private static Activity detail(Activity list, int row) {
		ListView view = (ListView) list.findViewById(R.id.lv_STOCK_diaplay);
		view.performItemClick(view.getAdapter().getView(row, null, view), row, 0);
		Activity detail = openNext();
		// Result rows open details with buy and favourite shown, unlike the Stock tab's own-stock
		// details.
		assertTrue(detail.findViewById(R.id.btn_DS_buyRequest).isShown());
		assertTrue(detail.findViewById(R.id.btn_DS_addFavorites).isShown());
		return detail;
	}

	/** Runs a Bind call of the screen and waits for its reply's toast or dialog. */
	private static void tapAndWait(Activity screen, int id) {
		ShadowToast.reset();
		// A new dialog is recognised by being a different object from this one. Since && binds
		// tighter than ||, the wait ends on any toast, or on a changed dialog that is not a
		// ProgressDialog, which shows while the call still runs.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		screen.findViewById(id).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
	}

	/** Save search under this name. */
	private static void save(Activity screen, String name) {
		screen.findViewById(R.id.btn_save).performClick();
		// The save button opens a dialog whose view is the EditText for the search name.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(ask).getView()).setText(name);
		ShadowToast.reset();
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Search saved", ShadowToast.getTextOfLatestToast());
	}

	/** Saved searches lists this one name; Load it. */
	private static void load(Activity screen, String name) {
		tapAndWait(screen, R.id.btn_saved);
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(Arrays.asList(name), items(saved));
		// Item 0 is the only saved name, as asserted above; choosing it and pressing OK starts the
		// load.
		shadowOf(saved).clickOnItem(0);
		saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The latest dialog after OK is the load's progress dialog. The assertions that follow a
		// load rely on its fields being filled once that dialog is gone.
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		waitFor(() -> !progress.isShowing());
	}

	/** Deletes the one saved search; then there is none. */
	private static void delete(Activity screen) {
		tapAndWait(screen, R.id.btn_saved);
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(saved).clickOnItem(0);
		ShadowToast.reset();
		// The negative button deletes the chosen search and answers with a toast.
		saved.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Search deleted", ShadowToast.getTextOfLatestToast());
		// Asking for saved searches again must now toast NoSavedSearchFound instead of listing
		// any.
		tapAndWait(screen, R.id.btn_saved);
		assertEquals(ValidationMessage.NoSavedSearchFound, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void diamondSearchListsTheMatchingStockOpensItsDetailAndKeepsTheChoices() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		choose(screen, R.id.et_Shape, "Round", "Oval");
		choose(screen, R.id.et_Cut, "EX", "VG");
		field(screen, R.id.et_PricePerCrtFrom).setText("5000");
		// A multi-choice field shows a count with two spaces rather than the chosen names.
		assertEquals("2  items checked", text(screen, R.id.et_Shape));
		Activity list = search(screen);
		// Of the server's diamond stock, only these two references pass the shape, cut and price
		// filters.
		assertEquals(Arrays.asList("D-1002-503", "D-1002-504"), rows(list));
		assertTrue(server.requests.contains("POST /services/StockSearchsvc.svc/StockDiamondFL"));
		assertTrue(detail(list, 1) instanceof Diamond_FDetails);
		// Opened again after the list, the screen shows the previous choices.
		tabs.getLocalActivityManager().getActivity("Search").onBackPressed();
		screen = open(R.id.fl_Diamond, "DiamondSearch");
		assertEquals("2  items checked", text(screen, R.id.et_Cut));
		assertEquals("5000", text(screen, R.id.et_PricePerCrtFrom));
		AlertDialog shapes = choose(screen, R.id.et_Shape);
		// The shape dialog is opened and closed unchanged only to read which rows are checked.
		assertTrue(shapes.getListView().isItemChecked(items(shapes).indexOf("Oval")));
	}

	@Test
	public void aReopenedScreenShowsAndSendsItsOwnValuesNotThoseOtherScreensLeft() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		// The Search tab's group activity, used to leave each screen in turn.
		Activity group = tabs.getLocalActivityManager().getActivity("Search");
		choose(screen, R.id.et_Availability, "On Memo");
		// Availability On Memo alone narrows the diamonds to one.
		assertEquals(Arrays.asList("D-1002-504"), rows(search(screen)));
		group.onBackPressed();
		screen = open(R.id.fl_ColorDimond, "ColorDiamondSearch");
		field(screen, R.id.et_AvgWgtTo).setText("1.5");
		Activity list = search(screen);
		assertEquals(Arrays.asList("CD-1002-604", "CD-1003-605"), rows(list));
		// A buy request from a result writes its seller, 1002, to the Singleton.
		detail(list, 0).findViewById(R.id.btn_DS_buyRequest).performClick();
		// OK on the confirmation dialog sends the buy request, and its toast marks the reply.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		group.onBackPressed();
		screen = open(R.id.fl_Diamond, "DiamondSearch");
		// DiamondSearch shows its own availability, while the weight typed on the colour screen
		// and the seller written by the buy request appear in none of its fields and do not change
		// its results.
		assertEquals("On Memo", text(screen, R.id.et_Availability));
		assertEquals("", text(screen, R.id.et_AvgWgtTo));
		assertEquals("", text(screen, R.id.et_AccouontID));
		assertEquals(Arrays.asList("D-1002-504"), rows(search(screen)));
		group.onBackPressed();
		screen = open(R.id.fl_ColorDimond, "ColorDiamondSearch");
		// The colour screen also gets back only its own weight, with no account id, and the same
		// two rows.
		assertEquals("1.5", text(screen, R.id.et_AvgWgtTo));
		assertEquals("", text(screen, R.id.et_AccouontID));
		assertEquals(Arrays.asList("CD-1002-604", "CD-1003-605"), rows(search(screen)));
	}

	@Test
	public void colorDiamondSearchListsTheMatchingStockAndOpensItsDetail() {
		Search_Base screen = open(R.id.fl_ColorDimond, "ColorDiamondSearch");
		choose(screen, R.id.et_FancyColor, "Yellow");
		choose(screen, R.id.et_FancyColorTwo, "Blue");
		field(screen, R.id.et_AvgWgtTo).setText("2.1");
		Activity list = search(screen);
		assertEquals(Arrays.asList("CD-1002-603", "CD-1002-604"), rows(list));
		assertTrue(detail(list, 0) instanceof Colordiamond_FDetails);
	}

	@Test
	public void aResultListStartsTheScreenOnItsOwnWithThePreviousChoices() {
		Search_Base screen = open(R.id.fl_ColorDimond, "ColorDiamondSearch");
		choose(screen, R.id.et_FancyColor, "Green");
		assertEquals(Arrays.asList("CD-1003-605"), rows(search(screen)));
		// A list over a reply without rows: its dialog's OK starts the screen outside the tabs.
		Singleton.getInstance().setWebServiceResult("{\"Success\":false}");
		// The result list is built directly over the reply just stored in the Singleton, outside
		// the tab group, and shows a dialog in place of rows.
		Robolectric.buildActivity(ColorDiamondSearch_Listview.class).setup();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Search_Base alone = openNext();
		// No parent means the screen now runs as a plain activity, yet it still shows Green from
		// the earlier search and can search again.
		assertNull(alone.getParent());
		assertEquals("Green", text(alone, R.id.et_FancyColor));
		choose(alone, R.id.et_FancyColor, "Yellow");
		assertEquals(Arrays.asList("CD-1002-603"), rows(search(alone)));
	}

	@Test
	public void aSearchMatchingNothingSaysSoAndOpensNoList() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		choose(screen, R.id.et_Color, "D");
		choose(screen, R.id.et_Shape, "Oval");
		// Colour D together with Oval matches no stock, so search returns null.
		assertNull(search(screen));
		assertEquals(ValidationMessage.NoRecordFound, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLetterInAFromFieldIsRefusedAndNothingIsSent() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		field(screen, R.id.et_AvgWgtFrom).setText("1a");
		int before = server.requests.size();
		screen.findViewById(R.id.btn_search).performClick();
		screen.findViewById(R.id.btn_save).performClick();
		idle();
		assertEquals(ValidationMessage.NumberFromTo, ShadowToast.getTextOfLatestToast());
		// Search and Save each refuse the letter with NumberFromTo, hence two toasts, and no
		// request reaches the server.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(before, server.requests.size());
	}

	@Test
	public void stateNeedsOneCountryAndCityFollowsState() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		screen.findViewById(R.id.et_State).performClick();
		// Before any country is chosen, State toasts SelectCountry and City toasts CityNotFound.
		assertEquals(ValidationMessage.SelectCountry, ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.et_City).performClick();
		assertEquals(ValidationMessage.CityNotFound, ShadowToast.getTextOfLatestToast());
		choose(screen, R.id.et_Country, "India", "USA");
		ShadowToast.reset();
		screen.findViewById(R.id.et_State).performClick();
		// Two countries still count as no single country.
		assertEquals(ValidationMessage.SelectCountry, ShadowToast.getTextOfLatestToast());
		// Clicking USA again unchecks it, leaving India alone, whose states are listed next.
		choose(screen, R.id.et_Country, "USA");
		assertEquals(Arrays.asList("Maharashtra", "Gujarat"), items(choose(screen, R.id.et_State, "Gujarat")));
		assertEquals(Arrays.asList("Surat"), items(choose(screen, R.id.et_City, "Surat")));
		assertEquals("Surat", text(screen, R.id.et_City));
		// Clicking India unchecks it, leaving no country, which clears both state and city.
		choose(screen, R.id.et_Country, "India");
		assertEquals("", text(screen, R.id.et_State));
		assertEquals("", text(screen, R.id.et_City));
	}

	@Test
	public void aSavedSearchIsListedLoadedBackAndDeleted() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		choose(screen, R.id.et_Clarity, "VS1", "VS2");
		choose(screen, R.id.et_Parcel, "Single");
		field(screen, R.id.et_CrownHeight).setText("15");
		save(screen, "Round VS");
		screen = open(R.id.fl_Diamond, "DiamondSearch");
		// Clarity is empty on this open, so the values seen after the load can only come from the
		// saved search.
		assertEquals("", text(screen, R.id.et_Clarity));
		load(screen, "Round VS");
		assertEquals("Single", text(screen, R.id.et_Parcel));
		assertEquals("2  items checked", text(screen, R.id.et_Clarity));
		assertEquals("15", text(screen, R.id.et_CrownHeight));
		delete(screen);
	}

	@Test
	public void optionListsPutCheckAllFirstExceptForStoneTypes() {
		Search_Base screen = open(R.id.fl_Diamond, "DiamondSearch");
		AlertDialog shapes = choose(screen, R.id.et_Shape, "Check All");
		// Check All is item 0, and checking it checks all six shapes; the count in the field
		// covers shapes only.
		assertEquals(Arrays.asList("Check All", "Round", "Princess", "Oval", "Cushion", "Pear", "Emerald"), items(shapes));
		assertEquals("6  items checked", text(screen, R.id.et_Shape));
		// Clicking Pear unchecks it, leaving 5 and Check All unchecked. Clicking Pear again makes
		// all six checked, and Check All with them.
		choose(screen, R.id.et_Shape, "Pear");
		assertEquals("5  items checked", text(screen, R.id.et_Shape));
		assertFalse(choose(screen, R.id.et_Shape).getListView().isItemChecked(0));
		assertTrue(choose(screen, R.id.et_Shape, "Pear").getListView().isItemChecked(0));
		// The precious stone types, read straight from DatabaseHelper, carry no Check All entry.
		assertArrayEquals(new Object[] { "Ruby", "Sapphire", "Emerald" }, new DatabaseHelper(screen)
				.GetAllRecordFromCondtion(TableName.CS_P_StoneType, TableName.Category, TableName.CategoryPrecious).toArray());
	}

	@Test
	public void anEmptyOrSpacedTableStillGivesItsListAndEachReadClosesTheDatabase() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		SQLiteDatabase file = SQLiteDatabase.openDatabase("/data/data/com.cp.thegemhubapp/databases/gemhub.db", null,
				SQLiteDatabase.OPEN_READWRITE);
		// gemhub.db is edited directly by its path: TreatD is emptied and Tinge gains a
		// double-spaced value and an empty one.
		file.execSQL("DELETE FROM TreatD");
		file.execSQL("INSERT INTO Tinge (Tinge, DispOrder) VALUES ('VERY  LIGHT', 8), ('', 9)");
		file.close();
		DatabaseHelper helper = new DatabaseHelper(login);
		// An empty table still gives a multi-option list holding only Check All, and an empty
		// radio list.
		assertEquals(Arrays.asList("Check All"), helper.GetAllRecordForMultiOptionOrderBy("TreatD"));
		assertTrue(helper.GetAllRecordForRadioOptionOrderBy("TreatD").isEmpty());
		List<CharSequence> tinge = helper.GetAllRecordForRadioOptionWithoutOrderby("Tinge");
		// The last two Tinge entries show VERY  LIGHT read back as Very Light and the empty value
		// kept as an empty entry.
		assertEquals(Arrays.asList("Very Light", ""), tinge.subList(tinge.size() - 2, tinge.size()));
		for (Runnable read : new Runnable[] { () -> helper.GetAllRecordForRadioOptionOrderBy("Shape"),
				() -> helper.GetAllRecordForMultiOptionWithoutOrderBy("Shape"), () -> helper.getStateFromCountry("India"),
				() -> helper.getCityFromState("Gujarat"),
				() -> helper.GetAllRecordFromCondtion(TableName.CS_P_StoneType, TableName.Category, TableName.CategoryPrecious) }) {
			read.run();
			// Every read must leave the helper's private db field closed, read here through
			// ReflectionHelpers.
			assertFalse(((SQLiteDatabase) ReflectionHelpers.getField(helper, "db")).isOpen());
		}
	}

	@Test
	public void pearlSearchListsTheMatchingPearlsInTheTabAndOpensTheirDetail() {
		Search_Base screen = open(R.id.fl_Pearl, "PearlSearch");
		choose(screen, R.id.et_Overtone, "Green", "Silver");
		field(screen, R.id.et_PricePerPcsTo).setText("200");
		screen.findViewById(R.id.btn_search).performClick();
		// Pearl results open as the tab child PearlSearchList, not as a separately started
		// activity, so the test waits for that child instead of calling search.
		waitFor(() -> child(tabs, "Search", "PearlSearchList") != null);
		Activity list = child(tabs, "Search", "PearlSearchList");
		assertEquals(Arrays.asList("P-1003-704", "P-1003-705"), rows(list));
		assertTrue(detail(list, 0) instanceof Pearl_FDetails);
	}

	@Test
	public void preciousSearchListsTheMatchingStonesAndOpensTheirDetail() {
		Search_Base screen = open(R.id.fl_Precious, "PreciousStoneSearch");
		choose(screen, R.id.et_Clarity, "Eye Clean");
		field(screen, R.id.et_AvgWgtFrom).setText("2");
		Activity list = search(screen);
		assertEquals(Arrays.asList("CS-1002-803", "CS-1003-805"), rows(list));
		assertTrue(detail(list, 1) instanceof Precious_FDetails);
	}

	@Test
	public void semiPreciousSearchListsTheMatchingStonesUnderItsHeaderAndOpensTheirDetail() {
		Search_Base screen = open(R.id.fl_SemiPrecious, "SemiPreciousStoneSearch");
		choose(screen, R.id.et_Treatment, "None");
		field(screen, R.id.et_PricePerStoneFrom).setText("200");
		// A stone sent with an empty price per carat is listed too.
		for (JsonElement stone : server.data.getAsJsonArray("Stock"))
			if (stone.getAsJsonObject().get("StockID").getAsInt() == 855)
				stone.getAsJsonObject().addProperty("PricePerCrt", "");
		Activity list = search(screen);
		// Stock 855 stays in the results despite its empty price per carat.
		assertEquals(Arrays.asList("CS-1003-854", "CS-1003-855"), rows(list));
		assertEquals("SEMI PRECIOUS", ((TextView) list.findViewById(R.id.tv_header)).getText().toString());
		assertTrue(detail(list, 0) instanceof SemiPrecious_FDetails);
	}

	@Test
	public void theColourToneListFollowsTheChosenStone() {
		Search_Base screen = open(R.id.fl_Precious, "PreciousStoneSearch");
		// The stone list is single choice with no Check All, while the tone list offered depends
		// on the stone chosen.
		assertEquals(Arrays.asList("Ruby", "Sapphire", "Emerald"), items(choose(screen, R.id.et_Stone, "Ruby")));
		assertEquals(Arrays.asList("Check All", "Pigeon Blood", "Red"), items(choose(screen, R.id.et_ColorTone, "Red")));
		assertEquals("1  items checked", text(screen, R.id.et_ColorTone));
		choose(screen, R.id.et_Stone, "Sapphire");
		// Changing the stone clears the chosen tones, and the Sapphire list comes up with none
		// checked.
		assertEquals("", text(screen, R.id.et_ColorTone));
		AlertDialog tones = choose(screen, R.id.et_ColorTone);
		assertEquals(Arrays.asList("Check All", "Royal Blue"), items(tones));
		assertFalse(tones.getListView().isItemChecked(1));
	}

	@Test
	public void aSemiPreciousSavedSearchLoadsItsStoneBeforeItsColourTones() {
		Search_Base screen = open(R.id.fl_SemiPrecious, "SemiPreciousStoneSearch");
		choose(screen, R.id.et_Stone, "Topaz");
		choose(screen, R.id.et_ColorTone, "Sky Blue", "Orange");
		field(screen, R.id.et_PricePerStoneTo).setText("400");
		save(screen, "Topaz");
		screen = open(R.id.fl_SemiPrecious, "SemiPreciousStoneSearch");
		load(screen, "Topaz");
		assertEquals("Topaz", text(screen, R.id.et_Stone));
		// Two tones restored shows the stone was set before the tones, since the tone list depends
		// on it.
		assertEquals("2  items checked", text(screen, R.id.et_ColorTone));
		assertEquals("400", text(screen, R.id.et_PricePerStoneTo));
		delete(screen);
	}
}
