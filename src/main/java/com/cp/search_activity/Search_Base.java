/*
 * Shared engine of the search screens. Subclasses declare EditText-backed fields; this class turns
 * taps into choice dialogs, keeps each field's value, checks number ranges and runs the screen's
 * web calls. A search copies every field through criteria() and io() into Singleton, then runs
 * calls()[SEARCH] in an AsyncTask. When rows come back, it records the field values in last,
 * stores lists and ticks with cache() and opens the result list. On a resumed screen, onCreate
 * runs cache() with taking set and criteria() with restoring set, so the same methods both save
 * and restore. Saving asks for a name, and the saved list lets one be loaded into the fields or
 * deleted.
 */
package com.cp.search_activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.modelclass.DatabaseHelper;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.UtilsClass;
import com.cp.modelclass.ValidationMessage;
import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the five search screens share. A screen declares its fields in fields() (one EditText each:
 * a multi-choice list with "Check All" first, a single-choice list, or typed text), adds its own
 * criteria to criteria(), keeps its lists and ticks in its category's ListArray in cache() and names
 * its WebService calls in calls(). Search, Save search and Saved searches (load, delete)
 * are done here. Dialogs go on the TabGroup when the screen runs in one, else on the screen itself
 * (a result list starts it on its own).
 */
public abstract class Search_Base extends Activity implements View.OnClickListener {

	/**
	 * add() and value() test kind < TEXT to tell dialog fields from typed ones, so MULTI and
	 * SINGLE must stay below TEXT and NUMBER.
	 */
	static final int MULTI = 0, SINGLE = 1, TEXT = 2, NUMBER = 3;
	/** Index in calls(): search and save are POSTs, the others GETs. */
	static final int SEARCH = 0, SAVE = 1, LIST = 2, LOAD = 3, DELETE = 4;

	/** One criterion; key is its name in the save body and in a loaded saved search. */
	class Field {
		int kind;
		String key;
		EditText et;
		/**
		 * For a multi choice, index 0 is "Check All" and ticks runs parallel to the list, so the
		 * two must always be replaced together.
		 */
		List<CharSequence> list;
		boolean[] ticks;
		/**
		 * Choices of a single-choice field; null for State and City until choose() fills them.
		 */
		CharSequence[] items;
		/**
		 * Chosen value of a dialog field (for a multi choice, the ticked names joined with ",");
		 * typed fields are read from their EditText instead.
		 */
		String value = "";
	}

	List<Field> fields = new ArrayList<Field>();
	DatabaseHelper db;
	UtilsClass uc;
	/**
	 * The parent activity when there is one, else this screen; dialogs, the progress dialog and
	 * UtilsClass toasts are built on it.
	 */
	Context dialogContext;
	// criteria() shows the values of the screen's last search instead of reading the fields.
	boolean restoring;
	/** Each screen's field values when its search last ran, by screen class. */
	static Map<Class<?>, Map<String, String>> last = new HashMap<Class<?>, Map<String, String>>();
	// cache() takes the ListArray's lists and ticks instead of storing the screen's.
	boolean taking;
	/**
	 * Row picked in the saved-searches dialog, reset to -1 each time the dialog opens.
	 */
	int chosen;

	protected abstract int layout();

	protected abstract String header();

	/** True once the category's result list has been shown: the previous choices come back. */
	protected abstract boolean resumed();

	protected abstract void fields();

	protected abstract void cache();

	/** The selectors of search, save, saved list, load and delete. */
	protected abstract String[] calls();

	protected abstract void bind(String call) throws Exception;

	protected abstract void openList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		((TextView) findViewById(R.id.HeaderCell).findViewById(R.id.tv_header)).setText(header());
		dialogContext = getParent() != null ? getParent() : this;
		uc = new UtilsClass(dialogContext);
		db = new DatabaseHelper(this);
		// Fields must exist before cache() and criteria(), which find them by key.
		fields();
		if (resumed()) {
			// cache() runs first so that criteria(), while restoring, rebuilds multi-choice values
			// from the lists and ticks it has just brought back.
			taking = true;
			cache();
			taking = false;
			restoring = true;
			criteria();
			restoring = false;
		}
		findViewById(R.id.btn_search).setOnClickListener(this);
		findViewById(R.id.btn_save).setOnClickListener(this);
		findViewById(R.id.btn_saved).setOnClickListener(this);
	}

	/** A field this screen's layout lacks is left out. */
	Field add(int kind, int id, String key) {
		EditText et = (EditText) findViewById(id);
		if (et == null) {
			// field() then returns null for this key, and io() skips it.
			return null;
		}
		Field f = new Field();
		f.kind = kind;
		f.key = key;
		f.et = et;
		if (kind < TEXT) {
			// Not focusable, so a tap opens the choice dialog instead of the keyboard.
			et.setFocusable(false);
			et.setOnClickListener(this);
		}
		fields.add(f);
		return f;
	}

	/** A table's rows with "Check All" first; no table gives an empty list, filled later. */
	void multi(int id, String key, String table) {
		Field f = add(MULTI, id, key);
		if (f != null) {
			// For example, rows "Check All", "Round" and "Oval" give ticks of length 3, all false.
			f.list = table == null ? new ArrayList<CharSequence>() : db.GetAllRecordForMultiOptionOrderBy(table);
			f.ticks = new boolean[f.list.size()];
		}
	}

	/** A table's rows; State and City (no table) are read when opened. */
	Field single(int id, String key, String table) {
		Field f = add(SINGLE, id, key);
		if (f != null && table != null) {
			f.items = items(db.GetAllRecordForRadioOptionOrderBy(table));
		}
		return f;
	}

	void text(int id, String key) {
		add(TEXT, id, key);
	}

	void number(int id, String key) {
		add(NUMBER, id, key);
	}

	static CharSequence[] items(List<CharSequence> list) {
		return list.toArray(new CharSequence[list.size()]);
	}

	Field field(String key) {
		for (Field f : fields) {
			// The first field with the key wins.
			if (f.key.equals(key)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * The criteria the screens share, each passed through io(); a screen adds its own. Writing,
	 * every field goes to Singleton for the search and save bodies; restoring, the fields show the
	 * values of the screen's last search again.
	 */
	protected void criteria() {
		Singleton S = Singleton.getInstance();
		// The first three are plain Singleton fields set directly; the rest go through setters.
		S.Sto_Shape = io("Shape", S.Sto_Shape);
		S.Sto_Color = io("Color", S.Sto_Color);
		S.Sto_Clarity = io("Clarity", S.Sto_Clarity);
		S.setSto_Stone(io("Stone", S.getSto_Stone()));
		S.setSto_CertificateName(io("Certificate", S.getSto_CertificateName()));
		S.setSto_CertificateNo(io("CertificateNo", S.getSto_CertificateNo()));
		S.setSto_Treatment(io("Treatment", S.getSto_Treatment()));
		S.setSto_SieveFrom(io("SieveFrom", S.getSto_SieveFrom()));
		S.setSto_SieveTo(io("SieveTo", S.getSto_SieveTo()));
		S.setSto_Availability(io("Availability", S.getSto_Availability()));
		S.setSto_Country(io("Country", S.getSto_Country()));
		S.setSto_State(io("State", S.getSto_State()));
		S.setSto_City(io("City", S.getSto_City()));
		S.setSto_AvgWeightFrom(io("AvgWgtFrom", S.getSto_AvgWeightFrom()));
		S.setSto_AvgWeightTo(io("AvgWgtTo", S.getSto_AvgWeightTo()));
		S.setSto_PricePerCrtFrom(io("PricePerCrtFrom", S.getSto_PricePerCrtFrom()));
		S.setSto_PricePerCrtTo(io("PricePerCrtTo", S.getSto_PricePerCrtTo()));
		S.setSto_LengthFrom(io("LengthFrom", S.getSto_LengthFrom()));
		S.setSto_LengthTo(io("LengthTo", S.getSto_LengthTo()));
		S.setSto_WidthFrom(io("WidthFrom", S.getSto_WidthFrom()));
		S.setSto_WidthTo(io("WidthTo", S.getSto_WidthTo()));
		S.setSto_DepthFrom(io("DepthFrom", S.getSto_DepthFrom()));
		S.setSto_DepthTo(io("DepthTo", S.getSto_DepthTo()));
		S.setSto_PersonName(io("PersonName", S.getSto_PersonName()));
		S.setSto_AcctID(io("AccouontID", S.getSto_AcctID()));
	}

	/**
	 * Writing, the field's value ("" when empty); restoring, the field shows its value at the last
	 * search (a multi choice its kept ticks) and that comes back. A screen without the field leaves current.
	 */
	String io(String key, String current) {
		Field f = field(key);
		if (f == null) {
			// This lets the shared criteria() name keys that a given screen lacks.
			return current;
		}
		// Multi choices rebuild value and text from the ticks cache() took back. Other kinds take
		// the string recorded in last for this class, which done() filled for every field at the
		// last successful search.
		if (restoring) {
			if (f.kind == MULTI) {
				ticked(f);
			} else {
				set(f, last.get(getClass()).get(key));
			}
		}
		return value(f);
	}

	String value(Field f) {
		// Typed values are trimmed, so " 5 " becomes "5".
		return f.kind < TEXT ? f.value : f.et.getText().toString().trim();
	}

	/** In cache(): the kept list replaces the field's when taking; the field's is what gets kept. */
	List<CharSequence> keepList(String key, List<CharSequence> kept) {
		Field f = field(key);
		// A null kept value means nothing is cached yet, so the field keeps what fields() built.
		if (taking && kept != null) {
			f.list = kept;
		}
		return f.list;
	}

	boolean[] keepTicks(String key, boolean[] kept) {
		Field f = field(key);
		if (taking && kept != null) {
			f.ticks = kept;
		}
		return f.ticks;
	}

	CharSequence[] keepItems(String key, CharSequence[] kept) {
		Field f = field(key);
		if (taking && kept != null) {
			f.items = kept;
		}
		return f.items;
	}

	/** The value of a multi choice from its ticks: the ticked items joined with ","; all ticked ticks "Check All". */
	void ticked(Field f) {
		StringBuilder value = new StringBuilder();
		int count = 0;
		// Starts at 1 to skip "Check All". With Check All, Round, Oval, Pear and Round and Pear
		// ticked, the value is "Round,Pear", count is 2, ticks[0] is false and the text reads "2
		// items checked".
		for (int j = 1; j < f.list.size(); j++) {
			if (f.ticks[j]) {
				value.append(count++ == 0 ? "" : ",").append(f.list.get(j));
			}
		}
		if (f.list.size() > 1) {
			// With every real item ticked, "Check All" is ticked too. A list holding only "Check
			// All" leaves ticks[0] unchanged.
			f.ticks[0] = count == f.list.size() - 1;
		}
		f.value = value.toString();
		f.et.setText(count == 0 ? "" : count + "  items checked");
	}

	void set(Field f, String value) {
		if (f.kind == MULTI) {
			// A fresh array drops any earlier ticks and matches the current list's size.
			f.ticks = new boolean[f.list.size()];
			for (String each : value.split(",")) {
				int i = f.list.indexOf(each);
				// i > 0 skips "Check All" and names not in the list (-1). A saved value of "Check
				// All" alone therefore ticks nothing.
				if (i > 0) {
					f.ticks[i] = true;
				}
			}
			ticked(f);
		} else {
			f.value = value;
			f.et.setText(value);
		}
	}

	/** After a choice: a new Country clears State and City, a new State clears City. */
	void changed(Field f) {
		if (f.key.equals("Country")) {
			set(field("State"), "");
		}
		// Country clears both State and City; State clears only City.
		if (f.key.equals("Country") || f.key.equals("State")) {
			set(field("City"), "");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			// Ranges are checked first; criteria() then fills Singleton before the call reads it.
			if (numbers()) {
				criteria();
				call(SEARCH);
			}
			break;
		case R.id.btn_save:
			if (numbers()) {
				askName();
			}
			break;
		case R.id.btn_saved:
			call(LIST);
			break;
		default:
			// add() made each dialog field's EditText report its clicks here, so matching the view
			// finds the field.
			for (Field f : fields) {
				if (f.et == v) {
					choose(f);
				}
			}
		}
	}

	/** Typed From/To values are numbers or empty. */
	boolean numbers() {
		for (Field f : fields) {
			// Every field's text is read, but only NUMBER fields must parse. "1.5" and "" pass;
			// "1-2" shows the toast and stops the search or save.
			String v = f.et.getText().toString().trim();
			try {
				if (f.kind == NUMBER && v.length() > 0) {
					Double.parseDouble(v);
				}
			} catch (NumberFormatException e) {
				uc.ToastShow(ValidationMessage.NumberFromTo);
				return false;
			}
		}
		return true;
	}

	void choose(final Field f) {
		if (f.key.equals("State")) {
			String country = field("Country").value;
			// States are read for a single country, so no country or several ticked countries stop
			// here.
			if (country.length() == 0 || country.contains(",")) {
				uc.ToastShow(ValidationMessage.SelectCountry);
				return;
			}
			f.items = items(db.getStateFromCountry(country));
		} else if (f.key.equals("City")) {
			// Cities are read for State's value; an empty result shows a toast and no dialog.
			f.items = items(db.getCityFromState(field("State").value));
			if (f.items.length == 0) {
				uc.ToastShow(ValidationMessage.CityNotFound);
				return;
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		View view = LayoutInflater.from(dialogContext).inflate(R.layout.title, null);
		TextView title = (TextView) view.findViewById(R.id.title);
		// The field's label sits just before it in the layout.
		ViewGroup row = (ViewGroup) f.et.getParent();
		// Relies on the layout placing the label TextView immediately before each EditText in the
		// same parent.
		title.setText(((TextView) row.getChildAt(row.indexOfChild(f.et) - 1)).getText());
		title.setTextColor(Color.BLACK);
		builder.setCustomTitle(view);
		if (f.kind == SINGLE) {
			// indexOf gives -1 when the value is not among the items, so no row starts selected.
			builder.setSingleChoiceItems(f.items, Arrays.asList(f.items).indexOf(f.value), new DialogInterface.OnClickListener() {

				// set() comes before changed() because PreciousStone_Search's changed() reads the
				// new f.value of Stone.
				public void onClick(DialogInterface dialog, int item) {
					set(f, f.items[item].toString());
					changed(f);
					dialog.dismiss();
				}
			});
			builder.show();
			return;
		}
		// AlertDialog updates the f.ticks array in place as rows are tapped; value and text are
		// recomputed from it only when OK is pressed.
		builder.setMultiChoiceItems(items(f.list), f.ticks, new DialogInterface.OnMultiChoiceClickListener() {

			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				if (f.list.get(which).equals("Check All")) {
					for (int i = 1; i < f.list.size(); i++) {
						((AlertDialog) dialog).getListView().setItemChecked(i, isChecked);
						f.ticks[i] = isChecked;
					}
				} else {
					// Ticking the last unticked item ticks "Check All"; unticking any unticks it.
					int count = 1;
					for (boolean b : f.ticks) {
						if (b) {
							count++;
						}
					}
					f.ticks[0] = isChecked && count == f.list.size();
					((AlertDialog) dialog).getListView().setItemChecked(0, f.ticks[0]);
				}
			}
		});
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				ticked(f);
				changed(f);
			}
		});
		builder.show();
	}

	void askName() {
		final EditText name = new EditText(dialogContext);
		new AlertDialog.Builder(dialogContext).setTitle("Save search").setView(name)
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						criteria();
						// criteria() runs at Save time, so the stored name goes out with the
						// fields as they are then.
						Singleton.getInstance().setSto_SavedName(name.getText().toString().trim());
						call(SAVE);
					}
				}).setNegativeButton("Cancel", null).show();
	}

	/** Runs one call of calls() off the UI thread; the reply comes back in Singleton. */
	void call(final int which) {
		if (!uc.connectivity()) {
			uc.ToastShow(ValidationMessage.strInternetConnectionMsg);
			return;
		}
		final ProgressDialog progress = ProgressDialog.show(dialogContext, "", "Please wait...");
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				// which < LIST covers SEARCH and SAVE, which go as POST.
				Singleton.getInstance().set_MethodName(which < LIST ? "POST" : "GET");
				try {
					bind(calls()[which]);
				} catch (Exception e) {
					// Even after a failure, whatever Singleton holds is returned; onPostExecute
					// shows the connection error if it does not parse as JSON.
					e.printStackTrace();
				}
				return Singleton.getInstance().getWebServiceResult();
			}

			@Override
			protected void onPostExecute(String result) {
				progress.dismiss();
				try {
					done(which, new JSONObject(result));
				} catch (JSONException e) {
					uc.ToastShow(ValidationMessage.ServerConectionError);
				}
			}
		}.execute();
	}

	void done(int which, JSONObject reply) throws JSONException {
		JSONArray data = reply.optJSONArray("Data");
		// Rows exist only when Success is true and Data holds at least one entry.
		boolean rows = reply.optBoolean("Success") && data != null && data.length() > 0;
		if (which == SEARCH && rows) {
			Map<String, String> values = new HashMap<String, String>();
			for (Field f : fields) {
				values.put(f.key, value(f));
			}
			// Keyed by the runtime class, so the precious and semi-precious screens keep separate
			// values.
			last.put(getClass(), values);
			// taking is false here, so cache() stores this screen's lists and ticks into the
			// ListArray.
			cache();
			openList();
		} else if (which == SEARCH) {
			uc.ToastShow(ValidationMessage.NoRecordFound);
		} else if (which == LIST && rows) {
			showSaved(data);
		} else if (which == LOAD && rows) {
			JSONObject saved = data.getJSONObject(0);
			Singleton.getInstance().setSto_SavedSearch(saved.optString("SearchName"));
			// In field order, so Country comes before State and City, and Stone before its colour tones.
			for (Field f : fields) {
				set(f, saved.optString(f.key));
				// Runs in field order, so clearing State and City after Country is followed by
				// setting their saved values.
				changed(f);
			}
		} else if (which == LIST || which == LOAD) {
			uc.ToastShow(ValidationMessage.NoSavedSearchFound);
		} else {
			// Save and delete replies, whether they succeed or fail, show the server's Message.
			uc.ToastShow(reply.getString("Message"));
		}
	}

	/** The saved searches by name: pick one, then Load or Delete. */
	void showSaved(final JSONArray data) {
		CharSequence[] names = new CharSequence[data.length()];
		for (int i = 0; i < names.length; i++) {
			names[i] = data.optJSONObject(i).optString("SearchName");
		}
		// Reset each time, so Load or Delete without a picked row do nothing.
		chosen = -1;
		DialogInterface.OnClickListener pick = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Row taps give indexes of 0 or more; the Load and Delete buttons give the
				// negative BUTTON_POSITIVE and BUTTON_NEGATIVE constants.
				if (which >= 0) {
					chosen = which;
				} else if (chosen >= 0) {
					Singleton.getInstance().setSto_SavedSearchID(data.optJSONObject(chosen).optString("SavedSearchID"));
					call(which == DialogInterface.BUTTON_POSITIVE ? LOAD : DELETE);
				}
			}
		};
		new AlertDialog.Builder(dialogContext).setTitle("Saved searches").setSingleChoiceItems(names, -1, pick)
				.setPositiveButton("Load", pick).setNegativeButton("Delete", pick).show();
	}
}
