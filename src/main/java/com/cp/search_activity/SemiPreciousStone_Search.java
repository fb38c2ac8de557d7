/*
 * Semi-precious stone search that reuses every field, the colour-tone handling and the criteria of
 * PreciousStone_Search. It changes only the layout, header, stone category, cached ListArray, web
 * call names and result list. Stone choices come from the semi-precious category through
 * category(), and the cached lists and ticks go to SemiPreciousListArray instead of the precious
 * one.
 */
package com.cp.search_activity;

import android.content.Intent;

import com.cp.arraylistGetterSetter.SemiPreciousListArray;
import com.cp.modelclass.TableName;
import com.cp.search_listview.SemiPreciousSearch_Listview;
import com.cp.thegemhubapp.R;

/** Semi-precious stone search (BindPreciousStone "SemiPreciousSearch"): the precious screen's fields. */
public class SemiPreciousStone_Search extends PreciousStone_Search {

	@Override
	protected int layout() {
		return R.layout.search_semiprecious;
	}

	@Override
	protected String header() {
		return "SEMI PRECIOUS";
	}

	@Override
	protected boolean resumed() {
		// Reads its own flag, so this screen and the precious one restore independently; last is
		// keyed by class as well.
		return SemiPreciousListArray.getInstance().isResumeStatus();
	}

	@Override
	protected String category() {
		return TableName.CategorySemiPrecious;
	}

	@Override
	protected void cache() {
		SemiPreciousListArray a = SemiPreciousListArray.getInstance();
		a.set_charSParcelType(keepItems("Parcel", a.get_charSParcelType()));
		a.set_charSStone(keepItems("Stone", a.get_charSStone()));
		a.set_listShape(keepList("Shape", a.get_listShape()));
		a.set_boolShape(keepTicks("Shape", a.get_boolShape()));
		a.set_listClarity(keepList("Clarity", a.get_listClarity()));
		a.set_boolClarity(keepTicks("Clarity", a.get_boolClarity()));
		a.set_listColorTone(keepList("ColorTone", a.get_listColorTone()));
		a.set_boolColorTone(keepTicks("ColorTone", a.get_boolColorTone()));
		a.set_listColorintensity(keepList("Colorintensity", a.get_listColorintensity()));
		a.set_boolColorintensity(keepTicks("Colorintensity", a.get_boolColorintensity()));
		a.set_listOrigin(keepList("Origin", a.get_listOrigin()));
		a.set_boolOrigin(keepTicks("Origin", a.get_boolOrigin()));
		a.set_listTreatment(keepList("Treatment", a.get_listTreatment()));
		a.set_boolTreatment(keepTicks("Treatment", a.get_boolTreatment()));
		a.set_listCertificate(keepList("Certificate", a.get_listCertificate()));
		a.set_boolCertificate(keepTicks("Certificate", a.get_boolCertificate()));
		// As on the precious screen, only SieveFrom's items are kept; SieveTo reloads from its
		// table.
		a.set_charSSieve(keepItems("SieveFrom", a.get_charSSieve()));
		a.set_charSAvailability(keepItems("Availability", a.get_charSAvailability()));
		a.set_listCountry(keepList("Country", a.get_listCountry()));
		a.set_boolCountry(keepTicks("Country", a.get_boolCountry()));
	}

	@Override
	protected String[] calls() {
		// bind() is inherited, so these selectors go through BindPreciousStone. The delete
		// selector is the same one the precious screen uses.
		return new String[] { "SemiPreciousSearch", "SavedSearchNameSP", "SavedSearchSemiPre", "SavedSearchRadio", "DeleteSavedPre" };
	}

	@Override
	protected void openList() {
		// Passes "SEMI PRECIOUS" to the list screen under the SearchName extra.
		startActivity(new Intent(this, SemiPreciousSearch_Listview.class).putExtra("SearchName", "SEMI PRECIOUS"));
	}
}
