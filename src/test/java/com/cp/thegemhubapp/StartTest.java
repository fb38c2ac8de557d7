/*
 * Robolectric tests that drive the app's start flow against the local stock server, from the
 * splash screen through the login form to the tab screens. Each test builds its activities itself
 * and advances the main looper by hand, so posted delays and callbacks run only when a test idles
 * it or waits. The helpers signIn, typeAndLogin, field, child, nextStarted, openNext, waitFor and
 * the server come from AppHost. Steps that go over the network wait on a condition rather than a
 * fixed time, because the replies arrive on other threads.
 */
package com.cp.thegemhubapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import com.cp.AppHost;
import com.cp.favourite.Favourite;
import com.cp.home_notification.Home;
import com.cp.news.NewsList;
import com.cp.stock_listview.DiamondStock_Listview;
import com.cp.tab_activity.Tab_Activity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, login (remember me, forgot password, sign up) and the five tabs. */
public class StartTest extends AppHost {

	@Test
	public void splashOpensLoginAfterItsDelay() {
		Robolectric.buildActivity(SplashScreen.class).setup();
		// Advancing 1900 ms and then 200 more (2100 in all) pins the splash delay between those
		// two values: nothing may have started at 1900, and Login must have started by 2100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(nextStarted());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(openNext() instanceof Login);
	}

	@Test
	public void goodAccountOpensTheTabsAndHomeShowsTheUnreadCount() {
		// The id is an email and the password has a trailing space; the checks below expect the
		// stored LoginID to be the account number 1001, not the email, and the password trimmed to
		// demo123.
		Tab_Activity tabs = signIn("demo@stockservice.example", "demo123 ");
		Home home = (Home) child(tabs, "Home", "Home");
		// The unread count reaches the badge only after an asynchronous request, so the test waits
		// for any text before comparing it with 3.
		waitFor(() -> ((TextView) ReflectionHelpers.getField(home, "badge")).getText().length() > 0);
		assertEquals("3", ((TextView) ReflectionHelpers.getField(home, "badge")).getText().toString());
		assertEquals("1001", tabs.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString("LoginID", ""));
		assertEquals("demo123", tabs.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString("LoginPassword", ""));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		Login login = typeAndLogin("1001", "wrong");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Invalid user id or password", ShadowToast.getTextOfLatestToast());
		// A failed login must leave the user on the login screen, so no activity may have been
		// started.
		assertNull(nextStarted());
	}

	@Test
	public void aLoginThatCannotReachTheServerSaysSoAndOpensNoTabs() {
		// Signs in once while the server is up, then stops it, so the second attempt on the same
		// account cannot connect.
		signIn("1001", "demo123");
		server.stop();
		typeAndLogin("1001", "demo123");
		// Waits until the progress dialog shown during the request has been replaced by the error
		// dialog whose message is checked next.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals("Connection problem, Please retry...!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(nextStarted());
	}

	@Test
	public void emptyFieldsShowTheirErrorAndSendNothing() {
		Login login = typeAndLogin("", "demo123");
		// The expected text must match the app's string exactly, including the double space before
		// "email".
		assertEquals("Enter valid user id or  email address", field(login, R.id.et_LOG_emailid).getError().toString());
		login = typeAndLogin("1001", "");
		assertEquals("Please Password", field(login, R.id.et_LOG_password).getError().toString());
		// Idling runs anything the clicks may have posted, so an empty request log proves neither
		// empty field sent a login.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void offlineLoginShowsTheToast() {
		// With no active network the app treats the device as offline; the toast is checked
		// without waiting, so it must be shown on the click itself.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		typeAndLogin("1001", "demo123");
		assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rememberMeFillsBothFieldsNextTime() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		((CheckBox) login.findViewById(R.id.cb_rememberMe)).performClick();
		// Ticking remember me with both fields empty is refused with a toast and leaves the box
		// unticked.
		assertEquals("Please enter UserID or password", ShadowToast.getTextOfLatestToast());
		assertTrue(!((CheckBox) login.findViewById(R.id.cb_rememberMe)).isChecked());
		field(login, R.id.et_LOG_emailid).setText("1001");
		field(login, R.id.et_LOG_password).setText("demo123");
		((CheckBox) login.findViewById(R.id.cb_rememberMe)).performClick();
		// A second Login, built without any login attempt, shows that ticking the box alone stored
		// both fields and the ticked state.
		Login next = Robolectric.buildActivity(Login.class).setup().get();
		assertEquals("1001", field(next, R.id.et_LOG_emailid).getText().toString());
		assertEquals("demo123", field(next, R.id.et_LOG_password).getText().toString());
		assertTrue(((CheckBox) next.findViewById(R.id.cb_rememberMe)).isChecked());
	}

	@Test
	public void forgotPasswordAsksTheServer() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.findViewById(R.id.tv_forgotPassword).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// An empty address is refused locally with a toast before any request is made.
		assertEquals("Please enter a valid email address!", ShadowToast.getTextOfLatestToast());
		((EditText) dialog.findViewById(R.id.et_forgotPassword)).setText("demo@stockservice.example");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The new dialog must be neither the progress dialog nor the forgot-password dialog
		// itself, which leaves only the server's reply.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
				&& ShadowAlertDialog.getLatestAlertDialog() != dialog);
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.contains("sent"));
	}

	@Test
	public void signUpShowsItsToast() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.findViewById(R.id.tv_signUp).performClick();
		assertEquals("You will get this feature soon", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachTabOpensItsFirstScreen() {
		Tab_Activity tabs = signIn("1001", "demo123");
		// The fifth tag is spelled Fevourite while its activity id is Favourite; both are passed
		// to child as they stand and must match the app's own strings.
		String[] tags = {"Home", "Stock", "Search", "News", "Fevourite"};
		String[] ids = {"Home", "Stock", "Search", "News", "Favourite"};
		Class<?>[] screens = {Home.class, StockHistory_Select.class, Search_Select.class, NewsList.class, Favourite.class};
		for (int i = 0; i < tags.length; i++) {
			((TabHost) tabs.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tags[i]);
			// Idling lets the tab start its activity before child looks it up.
			shadowOf(Looper.getMainLooper()).idle();
			Activity screen = child(tabs, tags[i], ids[i]);
			assertEquals(screens[i], screen.getClass());
		}
	}

	@Test
	public void tabLayoutShowsItsThreeTabsAndItsStockTilesOpenTheirLists() {
		signIn("1001", "demo123");
		TabLayout layout = Robolectric.buildActivity(TabLayout.class).setup().get();
		TabHost host = layout.getTabHost();
		// TabLayout has three tabs, unlike the five of the activity opened after login, and its
		// host has a plain black background.
		assertEquals(3, host.getTabWidget().getTabCount());
		assertEquals(Color.BLACK, ((ColorDrawable) host.getBackground()).getColor());
		host.setCurrentTabByTag("Stock");
		shadowOf(Looper.getMainLooper()).idle();
		child(layout, "Stock", "Stock").findViewById(R.id.fl_Diamond).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The diamond list opens in the Stock tab under the id DiamondHistory instead of the Stock
		// screen.
		Activity diamonds = child(layout, "Stock", "DiamondHistory");
		assertTrue(diamonds instanceof DiamondStock_Listview);
		ListView list = (ListView) diamonds.findViewById(R.id.lv_STOCK_diaplay);
		// The count includes footer views, so only a count above the footer count shows that rows
		// from the server have arrived.
		waitFor(() -> list.getCount() > list.getFooterViewsCount());
	}
}
