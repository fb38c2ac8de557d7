/*
 * Base class for the Robolectric tests and the launcher. Its shadows restore TabHost, getParent
 * and finishing through the parent, and each test's setup resets the app's data folder and
 * singletons, starts a StockServer and points WebService at it. The static helpers drive the app
 * as a user and as Android would: they log in, wait for background work while pumping the main
 * looper, reach children inside tab groups and start the activities the app asked for.
 */
package com.cp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ActivityThread;
import android.app.Application;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import android.widget.EditText;

import com.cp.modelclass.WebService;
import com.cp.tab_activity.Tab_Activity;
import com.cp.thegemhubapp.Login;
import com.cp.thegemhubapp.R;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StockServer;

/**
 * The Android host for the tests and the launcher: Robolectric with the gaps of GUIDE.md closed
 * (real TabHost, real getParent(), LocalActivityManager on SDK 35, the app's data folder), the
 * replacement server started and WebService.Base_URL pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.RealTabHost.class, AppHost.RealTabSpec.class, AppHost.RealParentActivity.class,
		AppHost.RealParentActivityGroup.class, AppHost.RealParentTabActivity.class, AppHost.NoSdkSandbox.class})
public abstract class AppHost {

	// With no @Implementation methods, the real TabHost code runs under this shadow.
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(Activity.class)
	public static class RealParentActivity extends ShadowActivity {
		@RealObject
		Activity self;

		@Implementation
		protected Activity getParent() {
			// Reads the mParent field directly, so an embedded child sees the ActivityGroup that
			// holds it.
			return ReflectionHelpers.getField(self, "mParent");
		}

		/** As on a device, an embedded activity's finish() goes to its parent's finishFromChild. */
		@Implementation
		protected void finish() {
			if (getParent() != null)
				getParent().finishFromChild(self);
			else
				super.finish();
		}
	}

	// Declared for ActivityGroup as well, so groups such as TabGroupActivity get the same
	// getParent and finish.
	@Implements(ActivityGroup.class)
	public static class RealParentActivityGroup extends RealParentActivity {
	}

	/** Robolectric gives TabActivity a shadow of its own: Tab_Activity needs the two above too. */
	@Implements(TabActivity.class)
	public static class RealParentTabActivity extends RealParentActivityGroup {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Reporting no sandbox intent keeps every activity start on the ordinary path.
			return false;
		}
	}

	protected StockServer server;

	@Before
	public void startHost() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Code that asks ActivityThread for the system context then gets the test application's
		// base context.
		ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mSystemContext", app.getBaseContext());
		// The app's data folder, made at install on a device, holds its databases there too; each test installs anew.
		File databases = new File("/data/data/com.cp.thegemhubapp/databases");
		databases.mkdirs();
		// Deleting gemhub.db makes each test begin with an empty database.
		new File(databases, "gemhub.db").delete();
		// Points the context's database folder at that path, so the app opens its database there.
		ReflectionHelpers.setField(app.getBaseContext(), "mDatabasesDir", databases);
		// Clearing each mInstance static makes every listed singleton be built afresh, so no data
		// carries over from an earlier test.
		for (String name : new String[] {"modelclass.Singleton", "modelclass.MyApplication", "modelclass.DataListFavourite",
				"modelclass.NotificationDataList", "arraylistGetterSetter.DiamondListArray",
				"arraylistGetterSetter.ColorDiamondListArray", "arraylistGetterSetter.PearlListArray",
				"arraylistGetterSetter.PreciousListArray", "arraylistGetterSetter.SemiPreciousListArray"})
			ReflectionHelpers.setStaticField(Class.forName("com.cp." + name), "mInstance", null);
		server = StockServer.start();
		// Set after the start, so every request the app makes goes to this test's server.
		WebService.Base_URL = server.baseUrl();
	}

	@After
	public void stopHost() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, while background work (AsyncTask, HTTP) goes on. */
	public static void waitFor(BooleanSupplier condition) {
		// Gives up after 15 seconds with an AssertionError.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Idling runs the work posted to the main thread, such as AsyncTask results, before
			// each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try {
				// The short sleep lets background threads make progress between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Opens Login as the splash does, types the account and taps Login. */
	public static Login typeAndLogin(String id, String password) {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		field(login, R.id.et_LOG_emailid).setText(id);
		field(login, R.id.et_LOG_password).setText(password);
		login.findViewById(R.id.btn_LOG_Login).performClick();
		return login;
	}

	/** Logs in through Login and opens the tabs it starts. */
	public static Tab_Activity signIn(String id, String password) {
		typeAndLogin(id, password);
		// Login starts the tabs only after the server replies, so this waits until a started
		// Intent is recorded.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return openNext();
	}

	/** The child activity with this id in the tab group of this tab tag. */
	public static Activity child(TabActivity tabs, String tag, String id) {
		// Each tab is an ActivityGroup started under its tag; that group's own manager holds its
		// children by id.
		ActivityGroup group = (ActivityGroup) tabs.getLocalActivityManager().getActivity(tag);
		return group.getLocalActivityManager().getActivity(id);
	}

	public static EditText field(Activity activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	/** The next activity the app started (as Android would start it), or null. */
	public static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the next activity the app asked for, as Android would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T openNext() {
		Intent intent = nextStarted();
		if (intent == null)
			throw new AssertionError("no activity was started");
		try {
			// The Intent's component names the class to build; setup then takes it through create,
			// start and resume with that Intent.
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
