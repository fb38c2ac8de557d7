/*
 * Offers two pickers on plain EditText fields. Tapping TXT_CHECKALL opens a multi-choice dialog
 * whose first row, "Check All", ticks or clears every other row, and tapping SPN_RADIO opens a
 * single-choice dialog. Each list is built by GetListForAdapter on the first tap, chosen by the
 * callname that the click handler sets, and later taps reuse it. The ShapeSelect flags and the
 * possition index live in fields, so a reopened dialog shows the earlier choices.
 */
package com.cp.search_activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.thegemhubapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestCheckall extends Activity {

	EditText TXT_CHECKALL, SPN_RADIO;
	int Shapecount = 0;
	StringBuilder arrayString = null;
	List<String> mHelperNames;
	List<Integer> mSelectedItems;
	List<String> mHelperNamesSearch;
	List<String> lCheck, lRadio, list_checkvalue;
	AlertDialog.Builder builder;
	AlertDialog levelDialog = null;
	/**
	 * Checked flags for lCheck, shared with the dialog, where index 0 belongs to the Check All
	 * row.
	 */
	boolean[] ShapeSelect;
	LinearLayout.LayoutParams llp;
	CharSequence[] RadioString;
	String callname = "";
	/**
	 * Index last picked in the radio dialog, and -1 until a choice is made.
	 */
	int possition = -1;
	String checkvalue="Hi,Enjoy,Fine,Welcome";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textcheckall);
		TXT_CHECKALL = (EditText) findViewById(R.id.txt_checkall);
		SPN_RADIO = (EditText) findViewById(R.id.spn_radio);

		lCheck = new ArrayList<String>();
		lRadio = new ArrayList<String>();
		list_checkvalue =new ArrayList<String>();

		// Splits the comma-separated string into four entries: Hi, Enjoy, Fine and Welcome.
		Collections.addAll(list_checkvalue, checkvalue.split(","));
		Log.e("ListCheck",list_checkvalue.toString());
		for(int i = 0;list_checkvalue.size()>i; i++ )
		{
			lCheck.indexOf(list_checkvalue.get(i));
		}
		
		intialization();
	}

	private void intialization() 
	{
		TXT_CHECKALL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				// callname tells GetListForAdapter which list to build, so it must be set before
				// that call.
				callname = "check";
				if (lCheck.size() == 0) {
					GetListForAdapter();
				} 
				else 
				{
					ShowShapeDialog(lCheck, ShapeSelect, TXT_CHECKALL, "Test");
				}
			}
		});
		SPN_RADIO.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callname = "radio";
				if (lRadio.size() == 0) {
					GetListForAdapter();
				} else {
					ShowRadioDialog(RadioString, "Radio", possition, SPN_RADIO);
				}
			}
		});

	}

	private void GetListForAdapter() {
		if (callname.equals("check")) {
			lCheck.clear();
			lCheck.add("Hi");
			lCheck.add("Hello");
			lCheck.add("How");
			lCheck.add("Are");
			lCheck.add("You");
			lCheck.add("Enjoy");
			lCheck.add("Work");
			lCheck.add("Fine");
			lCheck.add("Thank");
			lCheck.add("You");
			lCheck.add("Welcome");
			lCheck.add("Check All");

			// Swapping the first and last entries puts Check All at index 0 and moves Hi to the
			// end; every loop over the real items in the dialog starts at 1 because of this.
			Collections.swap(lCheck, 0, lCheck.size() - 1);
			// A fresh all-false array sized to the list; it is made only here, so later taps keep
			// the same flags.
			ShapeSelect = new boolean[lCheck.size()];
			ShowShapeDialog(lCheck, ShapeSelect, TXT_CHECKALL, "Test");
		} else {

			lRadio.clear();
			lRadio.add("Hi");
			lRadio.add("Hello");
			lRadio.add("How");
			lRadio.add("Are");
			lRadio.add("You");
			lRadio.add("Enjoy");
			lRadio.add("Work");
			lRadio.add("Fine");
			lRadio.add("Thank");
			lRadio.add("You");
			lRadio.add("Welcome");
			// RadioString is kept so that later taps can reopen the dialog without rebuilding the
			// list.
			RadioString = lRadio
					.toArray(new String[lRadio.size()]);
			ShowRadioDialog(RadioString, "Radio", possition, SPN_RADIO);
		}

	}

	private void ShowRadioDialog(final CharSequence[] radioItems,
			String HeaderName, int selectedPosition, final EditText edittext) {

		View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.title, null);
		TextView txttitle = (TextView) view.findViewById(R.id.title);
		txttitle.setText(HeaderName);
		txttitle.setTextColor(Color.BLACK);

		AlertDialog.Builder buildera = new AlertDialog.Builder(
				TestCheckall.this);
		buildera.setCustomTitle(view);
		// The dialog opens with nothing preselected, and the previous choice is ticked after
		// show() via setItemChecked.
		buildera.setSingleChoiceItems(radioItems, -1,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int item) {
						String _strSelectItem = radioItems[item].toString();
						edittext.setText(_strSelectItem);
						// Remembering the index lets the next opening tick the same row.
						possition = item;
						levelDialog.dismiss();
					}
				});
		levelDialog = buildera.create();
		levelDialog.show();
		// The list view is read only after show(), and that is where the earlier choice gets
		// ticked.
		levelDialog.getListView().setItemChecked(selectedPosition, true);
	}

	public void ShowShapeDialog(final List<String> ListArray,
			final boolean[] shapeSelect, final EditText txtCheckall,
			String HeaderName) {

		View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.title, null);
		TextView txttitle = (TextView) view.findViewById(R.id.title);
		txttitle.setText(HeaderName);
		txttitle.setTextColor(Color.BLACK);

		builder = new AlertDialog.Builder(TestCheckall.this)
				.setCustomTitle(view)
				.setMultiChoiceItems(
						ListArray.toArray(new String[ListArray.size()]),
						shapeSelect,
						new DialogInterface.OnMultiChoiceClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which, boolean isChecked) {
								// Check All sets or clears rows 1 onward, both in the list view
								// and in the shared flag array, so the OK handler sees the same
								// state as the screen.
								if (ListArray.get(which).equals("Check All")) {

									if (isChecked) {
										for (int i = 1; i < ListArray.size(); i++) {
											((AlertDialog) dialog)
													.getListView()
													.setItemChecked(i, true);
											shapeSelect[i] = true;
										}

									} else {
										for (int i = 1; i < ListArray.size(); i++) {
											((AlertDialog) dialog)
													.getListView()
													.setItemChecked(i, false);
											shapeSelect[i] = false;
										}
									}

								} else {

									// Ticking an ordinary row may also tick Check All, while
									// clearing one always clears Check All, since the list is then
									// no longer fully selected.
									if (isChecked) {
										// count starts at 1 to stand in for the Check All row;
										// with 12 entries, Check All is ticked once 11 flags are
										// true while its own flag is false, that is, every
										// ordinary row.
										int count = 1;

										for (boolean b : shapeSelect) {
											if (b) {
												count++;
											}
										}
										if (ListArray.size() == count) {
											((AlertDialog) dialog)
													.getListView()
													.setItemChecked(0, true);
											shapeSelect[0] = true;
										}

									} else {

										((AlertDialog) dialog).getListView()
												.setItemChecked(0, false);
										shapeSelect[0] = false;
									}
								}

							}
						});
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			String _strComa = "";

			public void onClick(DialogInterface dialogInterface, int i) {
				arrayString = new StringBuilder();

				Shapecount = 0;
				_strComa = "";

				// Only rows from index 1 are gathered, so Check All never appears in the result,
				// and the separator is empty before the first hit. For example, with Hello and
				// Fine ticked, arrayString becomes "Hello,Fine" and the field shows "2  items
				// checked".
				for (int j = 1; j < ListArray.size(); j++) {
					if (shapeSelect[j]) {
						Shapecount++;
						arrayString.append(_strComa);
						_strComa = ",";
						arrayString.append(ListArray.get(j));
					}
				}
				Log.e("Array", arrayString.toString());
				// With nothing ticked, the field is cleared rather than showing a zero count.
				if (Shapecount == 0) {
					txtCheckall.setText("");
				} else {
					txtCheckall.setText(Shapecount + "  items checked");
				}
			}
		});

		builder.create();
		builder.show();
	}
}
