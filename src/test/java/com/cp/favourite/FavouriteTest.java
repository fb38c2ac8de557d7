/*
 * Tests the Favourite tab after signing in as account 1001: each category tile asks the server and
 * opens its list in the tab's group, rows open detail screens, and swipes delete on the server.
 * The helpers wait on the server's request log and on toasts to know that a reply was handled.
 * They read the list screen from the group under the id FavouriteDiamond, whatever the category.
 */
package com.cp.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cp.AppHost;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.R;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Favourite tab: favourites per category, a favourite's detail, delete by swipe. */
public class FavouriteTest extends AppHost {

	/**
	 * Set by favourites(); the other helpers reach the tab groups through it.
	 */
	private Tab_Activity tabs;

	private Favourite favourites() {
		tabs = signIn("1001", "demo123");
		((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTabByTag("Fevourite");
		return (Favourite) child(tabs, "Fevourite", "Favourite");
	}

	/** Taps a category tile and returns the list screen it opens, or null when none opened. */
	private Activity category(Favourite favourite, int tile) {
		// Counting requests first lets the wait below tell that this tap's request reached the
		// server.
		int before = server.requests.size();
		ShadowToast.reset();
		favourite.findViewById(tile).performClick();
		waitFor(() -> server.requests.size() > before);
		// The toast was reset before the click, so a new toast marks the reply as handled, whether
		// a list opened or the empty message showed.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// Null when the group holds no list screen, as after an empty reply.
		return child(tabs, "Fevourite", "FavouriteDiamond");
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.lv_STOCK_diaplay);
	}

	private static String cell(ListView list, int row, int id) {
		// Builds a fresh row view from the adapter, so it reads the data whether or not the row is
		// on screen.
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
	}

	private void back() {
		// Back on the Fevourite group pops its top child and shows the one below; the toast reset
		// lets category wait for a new toast.
		tabs.getLocalActivityManager().getActivity("Fevourite").onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowToast.reset();
	}

	/** Taps a row and returns the detail screen the reply opens. */
	private static Activity detail(ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertTrue(intent.getBooleanExtra("Bool", false));
		return openNext();
	}

	/** Drags row sideways across this part of its width, slowly, as a finger would, and lets the slide end. */
	private static void swipe(ListView list, int row, float part) {
		// Idling first lets the list lay out, so the row has a size and a position.
		shadowOf(Looper.getMainLooper()).idle();
		View v = list.getChildAt(row);
		// Starting a tenth of the way in, part 0.7 on a 1000-pixel row moves the finger from 100
		// to 800 in steps of about 233.
		float x = v.getWidth() / 10f, y = v.getTop() + v.getHeight() / 2f, w = v.getWidth() * part;
		long t = SystemClock.uptimeMillis();
		float[] xs = {x, x + w / 3, x + w * 2 / 3, x + w};
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Events go 100 ms apart: down, two moves, then up, 300 ms in all.
			MotionEvent e = MotionEvent.obtain(t, t + 100 * i, action, xs[i], y, 0);
			list.dispatchTouchEvent(e);
			e.recycle();
		}
		// A second of looper time lets the slide animation and any delete that follows finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void eachCategoryListsTheServersFavourites() {
		Favourite favourite = favourites();
		Activity screen = category(favourite, R.id.fl_Diamond);
		assertTrue(screen instanceof Diamond_Favourite);
		ListView list = list(screen);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Round", cell(list, 0, R.id.tv_favouriteShape));
		assertEquals("D", cell(list, 0, R.id.tv_favouriteColor));
		assertEquals("IF", cell(list, 0, R.id.tv_favouriteClarity));
		assertEquals("7.35 x 7.38 x 4.55", cell(list, 0, R.id.tv_favouriteSize));
		assertEquals("Oval", cell(list, 1, R.id.tv_favouriteShape));
		back();

		screen = category(favourite, R.id.fl_Pearl);
		assertTrue(screen instanceof Pearl_Favourite);
		list = list(screen);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("South Sea", cell(list, 0, R.id.tv_favouritePearlType));
		assertEquals("Golden", cell(list, 0, R.id.tv_favouriteColor));
		assertEquals("Green", cell(list, 0, R.id.tv_favouriteOverTone));
		back();

		screen = category(favourite, R.id.fl_Precious);
		assertEquals("PRECIOUS", ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
		assertEquals("Royal Blue", cell(list(screen), 0, R.id.tv_favouriteColor));
		back();

		screen = category(favourite, R.id.fl_SemiPrecious);
		assertEquals("SEMI PRECIOUS", ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
		assertEquals(1, list(screen).getAdapter().getCount());
		assertEquals("Orange", cell(list(screen), 0, R.id.tv_favouriteColor));
		back();

		// Colour diamonds start empty, so no list opens; adding stock 603 for account 1001 to the
		// server's Favourites makes the next tap list it, which shows that the tile asks the
		// server each time.
		assertNull(category(favourite, R.id.fl_ColorDimond));
		assertEquals("No Record to display…", ShadowToast.getTextOfLatestToast());
		JsonObject added = new JsonObject();
		added.addProperty("AccountID", 1001);
		added.addProperty("StockID", 603);
		server.data.getAsJsonArray("Favourites").add(added);
		screen = category(favourite, R.id.fl_ColorDimond);
		assertTrue(screen instanceof ColorDiamond_Favourite);
		assertEquals("Yellow", cell(list(screen), 0, R.id.tv_favouriteColor));
	}

	@Test
	public void aReplyOpensTheCategoryOfItsOwnTap() {
		Favourite favourite = favourites();
		// Colour diamond tapped before the diamond reply is read; it has no favourites.
		favourite.findViewById(R.id.fl_Diamond).performClick();
		favourite.findViewById(R.id.fl_ColorDimond).performClick();
		// Waiting for the colour diamond's empty toast means both replies have been handled.
		waitFor(() -> "No Record to display…".equals(ShadowToast.getTextOfLatestToast()));
		Activity screen = child(tabs, "Fevourite", "FavouriteDiamond");
		assertTrue(screen instanceof Diamond_Favourite);
		assertEquals("Round", cell(list(screen), 0, R.id.tv_favouriteShape));
	}

	@Test
	public void aFavouriteOpensItsDetailScreen() throws Exception {
		Favourite favourite = favourites();
		Activity screen = detail(list(category(favourite, R.id.fl_Diamond)), 1);
		assertTrue(screen instanceof Diamond_FDetails);
		assertEquals("D-1002-504", ((TextView) screen.findViewById(R.id.lblView_stockNoDetails)).getText().toString());
		back();
		assertTrue(detail(list(category(favourite, R.id.fl_Pearl)), 0) instanceof Pearl_FDetails);
		back();
		screen = detail(list(category(favourite, R.id.fl_Precious)), 0);
		assertTrue(screen instanceof Precious_FDetails);
		// Precious and semi-precious details get the stock as JSON text in the Positon extra.
		assertEquals("CS-1002-803", new JSONObject(screen.getIntent().getStringExtra("Positon")).getString("StockRef"));
		back();
		screen = detail(list(category(favourite, R.id.fl_SemiPrecious)), 0);
		assertTrue(screen instanceof SemiPrecious_FDetails);
		assertEquals("CS-1003-854", new JSONObject(screen.getIntent().getStringExtra("Positon")).getString("StockRef"));
	}

	@Test
	public void swipingARowDeletesItOnTheServer() {
		Favourite favourite = favourites();
		Activity screen = category(favourite, R.id.fl_Diamond);
		ListView list = list(screen);
		int sent = server.requests.size();
		// A drag across a quarter of the width must send nothing and keep both rows.
		swipe(list, 0, 0.25f);
		assertEquals(sent, server.requests.size());
		assertEquals(2, list.getAdapter().getCount());
		ShadowToast.reset();
		// A 0.7 drag deletes: the app calls DeleteFav with account, password, category and stock
		// 503, removes the row and stays on this screen.
		swipe(list, 0, 0.7f);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Stock removed from favourites", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requests.contains("GET /services/Favourite.svc/DeleteFav/1001/demo123/Diamond/503"));
		assertEquals(1, list.getChildCount());
		assertEquals("Oval", ((TextView) list.getChildAt(0).findViewById(R.id.tv_favouriteShape)).getText().toString());
		assertEquals(screen, child(tabs, "Fevourite", "FavouriteDiamond"));
		assertNull(nextStarted());

		ShadowToast.reset();
		// Deleting the last row closes the list screen, so the group no longer holds it and the
		// tile then shows the empty toast.
		swipe(list, 0, 0.7f);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(server.requests.contains("GET /services/Favourite.svc/DeleteFav/1001/demo123/Diamond/504"));
		assertTrue(screen.isFinishing() || screen.isDestroyed());
		assertNull(child(tabs, "Fevourite", "FavouriteDiamond"));
		assertNull(category(favourite, R.id.fl_Diamond));
		assertEquals("No Record to display…", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedDeleteShowsTheMessageAndTheTileListsAgain() {
		Favourite favourite = favourites();
		ListView list = list(category(favourite, R.id.fl_Diamond));
		// Removing the first favourite on the server before the swipe makes the delete fail.
		server.data.getAsJsonArray("Favourites").remove(0);
		ShadowToast.reset();
		swipe(list, 0, 0.7f);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Stock not found in favourites", ShadowToast.getTextOfLatestToast());
		back();
		// Opening the tile again shows the server's one remaining row, so the list is read from
		// the server each time.
		list = list(category(favourite, R.id.fl_Diamond));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Oval", cell(list, 0, R.id.tv_favouriteShape));
	}
}
