/*
 * Tests Home inside the tabs by the same path the app uses: login, then a Tab_Activity controller
 * built from the started Intent, with Home taken from the Home group. Popup rows start top-level
 * screens, and tap and back move the tab controller through pause, stop, restart and resume as
 * Android would, so Home's return handling runs. State is checked through Home's private fields by
 * reflection and through the server's stored Messages, Sent and Favourites arrays.
 */
package com.cp.home_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.AppHost;
import com.cp.fulldetails.Colordiamond_FDetails;
import com.cp.fulldetails.Diamond_FDetails;
import com.cp.fulldetails.Pearl_FDetails;
import com.cp.fulldetails.Precious_FDetails;
import com.cp.fulldetails.SemiPrecious_FDetails;
import com.cp.modelclass.NotificationDataList;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.Login;
import com.cp.thegemhubapp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Home's jobs through the tabs as the app opens them: the unread badge, reading, replying to and
 * deleting received messages, the sent list and the stock behind a sent request, buy requests and
 * favourites from there, and log out.
 */
public class HomeTest extends AppHost {

	/**
	 * Kept so that tap and back can move the tabs through their lifecycle.
	 */
	ActivityController<Tab_Activity> tabs;
	Home home;

	/** Logs in through Login and opens the tabs from the Intent it started, keeping their controller. */
	private void openHome(String id, String password) {
		typeAndLogin(id, password);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		tabs = Robolectric.buildActivity(Tab_Activity.class, nextStarted()).setup();
		home = (Home) child(tabs.get(), "Home", "Home");
		// The sent list field being set is taken as the sign that Home's data has arrived.
		waitFor(() -> get("NDataListSend") != null);
	}

	private <T> T get(String name) {
		// Reads a private field of Home by name; the names are Home's own.
		return ReflectionHelpers.getField(home, name);
	}

	private void click(View view) {
		view.performClick();
		// Idling runs whatever the click posted before the test looks again.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the bell's popup on the received list, or on the sent list. */
	private ListView popup(boolean sent) {
		click(home.findViewById(R.id.im_actionbarNotification));
		// The bell opens the popup; one of its two buttons picks which list lvPopupList shows.
		click(get(sent ? "BTN_SEND" : "BTN_RECIEVEDSELECTED"));
		return get("lvPopupList");
	}

	/**
	 * Taps a popup row. The screen it starts is a top-level activity: Android pauses the tabs,
	 * starts the screen and stops the tabs, as here.
	 */
	private Activity tap(int position) {
		ListView list = get("lvPopupList");
		list.performItemClick(null, position, 0);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// Pausing before the new screen is built and stopping after it matches the order in which
		// Android hands over to a new top-level activity.
		tabs.pause();
		Activity screen = openNext();
		tabs.stop();
		return screen;
	}

	/**
	 * Back to Home: the screen finishes and Android restarts and resumes the tabs. Their
	 * LocalActivityManagers pass the restart down (Tab_Activity, then TabGroup1Home), so Home's
	 * onRestart runs as on a device.
	 */
	private void back(Activity screen) {
		screen.finish();
		tabs.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<NotificationDataList> received() {
		return get("NDataListRecieved");
	}

	private String badge() {
		TextView badge = get("badge");
		// A hidden badge reads as empty, so callers compare with "" when there is no unread count.
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
	}

	private JsonObject message(String id) {
		for (JsonElement e : server.data.getAsJsonArray("Messages"))
			if (e.getAsJsonObject().get("MessageID").getAsString().equals(id))
				return e.getAsJsonObject();
		return null;
	}

	/** Messages the server holds for account to from account from. */
	private int messages(int to, int from) {
		// Counts server messages by ToID and SendBy, so a test can tell that exactly one message
		// was added.
		int n = 0;
		for (JsonElement e : server.data.getAsJsonArray("Messages"))
			if (e.getAsJsonObject().get("ToID").getAsInt() == to && e.getAsJsonObject().get("SendBy").getAsInt() == from)
				n++;
		return n;
	}

	/** Clicks a button and returns the toast it ends in. */
	private String toastAfter(View button, boolean confirm) {
		// Counting shown toasts instead of reading the latest one lets a repeat of the same text
		// still count as new.
		int toasts = ShadowToast.shownToastCount();
		click(button);
		// A confirm presses the positive button of the dialog that the first click opened.
		if (confirm)
			click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		waitFor(() -> ShadowToast.shownToastCount() > toasts);
		return ShadowToast.getTextOfLatestToast();
	}

	/** The read date the message has on the server once it is stamped (dd-MM-yyyy). */
	private String readOn(String id) {
		String date = message(id).get("ReadDate").getAsString();
		// An empty ReadDate, or one of another shape, counts as unstamped, so waitFor can poll
		// this until the server records the read.
		return date.matches("\\d\\d-\\d\\d-\\d{4}") ? date : null;
	}

	@Test
	public void badgeCountsTheUnreadMessages() {
		openHome("1002", "ravi123");
		// Account 1002 has three received messages, two of them unread; opening the received popup
		// hides the badge, and tapping the bell again shows the count again.
		assertEquals("2", badge());
		assertEquals(3, popup(false).getAdapter().getCount());
		assertEquals("", badge());
		click(home.findViewById(R.id.im_actionbarNotification));
		assertEquals("2", badge());
	}

	@Test
	public void openingAnUnreadMessageMarksItReadAndLowersTheBadge() {
		openHome("1001", "demo123");
		popup(false);
		Activity screen = tap(0);
		assertEquals(FullDetails_RecievedNotification.class, screen.getClass());
		assertEquals("Ravi Mehta", ((TextView) screen.findViewById(R.id.tv_FDRD_personName)).getText().toString());
		// The read date reaches the server in the background, so the test waits for it before
		// going back.
		waitFor(() -> readOn("109") != null);
		back(screen);
		assertEquals("2", badge());
		assertFalse(received().get(0).ReadDate.isEmpty());
		// The first row is message 109; the badge drops by one while message 103 stays unread.
		assertEquals("", message("103").get("ReadDate").getAsString());

		// A message already read sends no read date and leaves the badge.
		popup(false);
		// Clearing the log before tapping row 3 means that any UpdateReadDate request seen later
		// came from this visit.
		server.requests.clear();
		back(tap(3));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", badge());
		assertFalse(server.requests.toString().contains("UpdateReadDate"));
	}

	@Test
	public void replySendsTheTextToTheSender() {
		openHome("1001", "demo123");
		popup(false);
		Activity screen = tap(3);
		int before = messages(1003, 1001);
		click(screen.findViewById(R.id.im_actionbarNotification));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		// An empty reply shows the prompt toast and sends nothing.
		assertEquals("Please enter message", ShadowToast.getTextOfLatestToast());
		assertEquals(before, messages(1003, 1001));
		// The button closes the dialog after the toast; the reply icon opens it again.
		click(screen.findViewById(R.id.im_actionbarNotification));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Yes, the strand is still available.");
		assertEquals("Reply sent successfully", toastAfter(dialog.getButton(AlertDialog.BUTTON_POSITIVE), false));
		assertEquals(before + 1, messages(1003, 1001));
		JsonArray all = server.data.getAsJsonArray("Messages");
		// The newest stored message is the reply, and it holds the typed text.
		assertEquals("Yes, the strand is still available.",
				all.get(all.size() - 1).getAsJsonObject().get("Message").getAsString());
	}

	@Test
	public void deleteRemovesTheMessageFromTheServerAndFromHome() {
		openHome("1001", "demo123");
		popup(false);
		Activity screen = tap(2);
		// On the message screen im_actionbar is the delete icon; confirming deletes the message
		// and finishes the screen.
		click(screen.findViewById(R.id.im_actionbar));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		waitFor(screen::isFinishing);
		assertNull(message("102"));
		back(screen);
		// Home drops message 102 on return, which leaves three received rows.
		assertEquals(3, received().size());
		for (NotificationDataList row : received())
			assertTrue(row.MessageID != 102);
	}

	@Test
	public void laterReturnsKeepTheReceivedRowsInStepWithTheirMessages() throws Exception {
		openHome("1001", "demo123");
		popup(false);
		back(tap(0));
		// The sent list's second row: coming back from its stock marks no received row read.
		popup(true);
		back(tap(1));
		assertEquals("", received().get(1).ReadDate);

		popup(false);
		Activity screen = tap(0);
		click(screen.findViewById(R.id.im_actionbar));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		waitFor(screen::isFinishing);
		back(screen);
		// After row 0 is deleted, message 103 moves to the top.
		assertEquals(103, received().get(0).MessageID);
		// A later return removes nothing more, and the first row opens the message it shows.
		popup(true);
		// This return, from a sent row, must not remove or shift received rows again.
		back(tap(0));
		assertEquals(3, received().size());
		popup(false);
		screen = tap(0);
		// The tapped first row must open message 103, the one it shows, and only that message gets
		// a read date.
		assertEquals(103, new JSONObject(screen.getIntent().getStringExtra("jsonData")).getInt("MessageID"));
		waitFor(() -> readOn("103") != null);
		assertEquals("", message("102").get("ReadDate").getAsString());
	}

	@Test
	public void aRecycledReceivedRowDropsTheEarlierSendersPicture() {
		// Clearing Picasso's singleton gives this test a fresh instance bound to this test's
		// application.
		ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
		openHome("1001", "demo123");
		ListView list = popup(false);
		// Row 0 is from Ravi Mehta, who has a picture; row 3 from Anna Peeters, who has none.
		View row = list.getAdapter().getView(0, null, list);
		ImageView picture = (ImageView) row.findViewById(R.id.im_Not_profilePic);
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Checks the drawable's class by its simple name, so it only counts once Picasso has
			// set a loaded picture.
			return picture.getDrawable() != null && picture.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
		});
		// Passing row as convertView makes the adapter reuse it, and the reused view must have its
		// old picture cleared.
		assertSame(row, list.getAdapter().getView(3, row, list));
		assertNull(picture.getDrawable());
	}

	@Test
	public void sentListShowsTheSentRequests() {
		openHome("1001", "demo123");
		ListView list = popup(true);
		// Account 1001 has five sent requests, one per category.
		assertEquals(5, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Your message has been delivered to Anna Peeters for Stock# CS-1003-854",
				((TextView) row.findViewById(R.id.tv_sent_name)).getText().toString());
		assertEquals("16-12-2014", ((TextView) row.findViewById(R.id.tv_sent_date)).getText().toString());
		assertEquals("Peeters Gems BVBA", ((TextView) row.findViewById(R.id.tv_sent_company)).getText().toString());
		assertEquals("+32 3 555 1003", ((TextView) row.findViewById(R.id.tv_sent_number)).getText().toString());
	}

	@Test
	public void sentRequestOpensItsStockInTheRightDetailScreen() throws Exception {
		openHome("1001", "demo123");
		// Rows 0 to 4 in sent order, each paired with the detail class and the StockRef it must
		// open.
		Class<?>[] screens = {SemiPrecious_FDetails.class, Precious_FDetails.class, Pearl_FDetails.class,
				Colordiamond_FDetails.class, Diamond_FDetails.class};
		String[] refs = {"CS-1003-854", "CS-1002-803", "P-1003-704", "CD-1002-603", "D-1002-503"};
		for (int i = 0; i < screens.length; i++) {
			popup(true);
			Activity screen = tap(i);
			assertEquals(screens[i], screen.getClass());
			assertEquals(refs[i], new JSONObject(screen.getIntent().getStringExtra("Positon")).getString("StockRef"));
			// Opened from a sent request, the detail screen shows its bottom buttons.
			assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom_btn).getVisibility());
			back(screen);
		}
	}

	@Test
	public void buyRequestAndFavouriteFromEachDetailScreen() {
		openHome("1001", "demo123");
		// Home holds its sent list now; the server forgets this account's requests and favourites,
		// so each screen's first request and favourite are new.
		for (String list : new String[] {"Sent", "Favourites"}) {
			// Walking from the end keeps the indexes valid while entries are removed.
			JsonArray all = server.data.getAsJsonArray(list);
			for (int i = all.size() - 1; i >= 0; i--)
				if (all.get(i).getAsJsonObject().get("AccountID").getAsInt() == 1001)
					all.remove(i);
		}
		// The seller account and stock id for each sent row, in the same order as the rows.
		int[] sellers = {1003, 1002, 1003, 1002, 1002};
		int[] stocks = {854, 803, 704, 603, 503};
		for (int i = 0; i < stocks.length; i++) {
			popup(true);
			Activity screen = tap(i);
			int before = messages(sellers[i], 1001);
			View buy = screen.findViewById(R.id.btn_DS_buyRequest), favourite = screen.findViewById(R.id.btn_DS_addFavorites);
			// The first buy request adds one message for the seller; a second one shows the
			// already-sent toast and adds none.
			assertEquals("Your buy request has been successfully sent to the supplier.", toastAfter(buy, true));
			assertEquals(before + 1, messages(sellers[i], 1001));
			assertEquals("Request already sent", toastAfter(buy, true));
			assertEquals(before + 1, messages(sellers[i], 1001));
			// Adding to favourites twice gives the added toast and then the already-added toast,
			// and the server's newest favourite is this stock.
			assertEquals("Stock add to favourit", toastAfter(favourite, false));
			assertEquals("Stock already added", toastAfter(favourite, false));
			JsonArray favourites = server.data.getAsJsonArray("Favourites");
			assertEquals(stocks[i], favourites.get(favourites.size() - 1).getAsJsonObject().get("StockID").getAsInt());
			back(screen);
		}
	}

	@Test
	public void aBuyRequestOrFavouriteThatCannotReachTheServerShowsNoSuccess() {
		openHome("1001", "demo123");
		popup(true);
		Activity screen = tap(4);
		View buy = screen.findViewById(R.id.btn_DS_buyRequest), favourite = screen.findViewById(R.id.btn_DS_addFavorites);
		toastAfter(buy, true);
		// After one successful request the server stops, so the next buy and favourite calls
		// cannot connect.
		server.stop();
		int toasts = ShadowToast.shownToastCount();
		click(buy);
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
		// The progress dialog closing marks each failed call as finished, since there is no toast
		// to wait for.
		waitFor(() -> !((ProgressDialog) ReflectionHelpers.getField(screen, "pDialog")).isShowing());
		click(favourite);
		waitFor(() -> !((ProgressDialog) ReflectionHelpers.getField(screen, "pDialog")).isShowing());
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void logOutClearsTheLoginAndLeavesTheTabs() {
		openHome("1001", "demo123");
		click(home.findViewById(R.id.im_actionbar));
		SharedPreferences prefs = home.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
		// Log out blanks the stored login and clears isSuccess, finishes the tabs and opens Login.
		assertEquals("", prefs.getString("LoginID", "x"));
		assertEquals("", prefs.getString("LoginPassword", "x"));
		assertFalse(prefs.getBoolean("isSuccess", true));
		assertTrue(tabs.get().isFinishing());
		Login login = openNext();
		// Back on that Login finishes it and starts nothing, so the tabs cannot be reached again.
		login.onBackPressed();
		assertTrue(login.isFinishing());
		assertNull(nextStarted());
	}
}
