/*
 * Pearl search screen that plugs pearl fields, cached choices, extra criteria and web calls into
 * Search_Base. fields() builds the form once in onCreate. cache() then either takes back or stores
 * the PearlListArray lists and ticks. criteria() copies each field through io() into Singleton
 * before a search or save, adding overtone, lustre, parcel, size, price per piece and amount after
 * the shared ones. Results open in PearlSearch_Listview, inside the tab group when that is the
 * parent.
 */
package com.cp.search_activity;

import android.content.Intent;

import com.cp.arraylistGetterSetter.PearlListArray;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.TableName;
import com.cp.modelclass.WebService;
import com.cp.search_listview.PearlSearch_Listview;
import com.cp.tab_activity.TabGroupActivity;
import com.cp.thegemhubapp.R;

/** Pearl search (BindPearlSearch "PearlSearch"). */
public class Pearl_Search extends Search_Base {

	@Override
	protected int layout() {
		return R.layout.search_pearl;
	}

	@Override
	protected String header() {
		return "PEARL";
	}

	@Override
	protected boolean resumed() {
		// Once true, onCreate takes the cached lists and ticks back from PearlListArray and shows
		// the values of the last pearl search again.
		return PearlListArray.getInstance().isResumeState();
	}

	@Override
	protected void fields() {
		// Stone choices are only the stone types whose Category is the pearl category, unlike the
		// other single lists, which read a whole table through single().
		single(R.id.et_Stone, "Stone", null).items = items(db.GetAllRecordFromCondtion(TableName.CS_P_StoneType,
				TableName.Category, TableName.CategoryPearl));
		multi(R.id.et_Shape, "Shape", TableName.P_PearlShape);
		multi(R.id.et_Color, "Color", TableName.P_PearlColor);
		multi(R.id.et_Overtone, "Overtone", TableName.P_PearlOverTone);
		multi(R.id.et_Luster, "Luster", TableName.P_Lustre);
		single(R.id.et_Parcel, "Parcel", TableName.P_PearlParcel);
		multi(R.id.et_Certificate, "Certificate", TableName.P_CertificateP);
		multi(R.id.et_Country, "Country", TableName.Country);
		// State and City have no table; choose() fills them from the chosen Country and State when
		// they are opened.
		single(R.id.et_State, "State", null);
		single(R.id.et_City, "City", null);
		number(R.id.et_MinSizefrom, "MinSizefrom");
		number(R.id.et_MinSizeTo, "MinSizeTo");
		number(R.id.et_MaxSizeFrom, "MaxSizeFrom");
		number(R.id.et_MaxSizeTo, "MaxSizeTo");
		number(R.id.et_PricePerPcsFrom, "PricePerPcsFrom");
		number(R.id.et_PricePerPcsTo, "PricePerPcsTo");
		number(R.id.et_AmtFrom, "AmtFrom");
		number(R.id.et_AmtTo, "AmtTo");
		text(R.id.et_PersonName, "PersonName");
		text(R.id.et_AccouontID, "AccouontID");
	}

	@Override
	protected void cache() {
		PearlListArray a = PearlListArray.getInstance();
		// Each keep call returns the field's own list, ticks or items. When taking is set, it
		// first replaces them with the cached ones, so this same line restores on resume and
		// stores after a search.
		a.setCharS_Stone(keepItems("Stone", a.getCharS_Stone()));
		a.setListC_Shape(keepList("Shape", a.getListC_Shape()));
		a.setBool_Shape(keepTicks("Shape", a.getBool_Shape()));
		a.setListC_Color(keepList("Color", a.getListC_Color()));
		a.setBool_Color(keepTicks("Color", a.getBool_Color()));
		a.setListC_OverTone(keepList("Overtone", a.getListC_OverTone()));
		a.setBool_OverTone(keepTicks("Overtone", a.getBool_OverTone()));
		a.setListC_Lustre(keepList("Luster", a.getListC_Lustre()));
		a.setBool_Lustre(keepTicks("Luster", a.getBool_Lustre()));
		a.setCharS_Parcel(keepItems("Parcel", a.getCharS_Parcel()));
		a.setListC_Certificate(keepList("Certificate", a.getListC_Certificate()));
		a.setBool_Certificate(keepTicks("Certificate", a.getBool_Certificate()));
		a.setListC_Country(keepList("Country", a.getListC_Country()));
		a.setBool_Country(keepTicks("Country", a.getBool_Country()));
	}

	@Override
	protected void criteria() {
		super.criteria();
		Singleton S = Singleton.getInstance();
		// Keys must match those given in fields(); io() hands back the Singleton's current value
		// unchanged for a key that no field has.
		S.setSto_FancyColorOvertone(io("Overtone", S.getSto_FancyColorOvertone()));
		S.setSto_Lustre(io("Luster", S.getSto_Lustre()));
		S.setSto_Parcel(io("Parcel", S.getSto_Parcel()));
		S.setSto_SizeminFrom(io("MinSizefrom", S.getSto_SizeminFrom()));
		S.setSto_SizeminTO(io("MinSizeTo", S.getSto_SizeminTO()));
		S.setSto_SizemaxFrom(io("MaxSizeFrom", S.getSto_SizemaxFrom()));
		S.setSto_SizemaxTO(io("MaxSizeTo", S.getSto_SizemaxTO()));
		S.setSto_PricepPcsFrom(io("PricePerPcsFrom", S.getSto_PricepPcsFrom()));
		S.setSto_PricepPcsTO(io("PricePerPcsTo", S.getSto_PricepPcsTO()));
		S.setSto_TotalValueFrom(io("AmtFrom", S.getSto_TotalValueFrom()));
		S.setSto_TotalValueTo(io("AmtTo", S.getSto_TotalValueTo()));
	}

	@Override
	protected String[] calls() {
		// Order matters: Search_Base indexes this array with SEARCH, SAVE, LIST, LOAD and DELETE,
		// and the first two go as POST.
		return new String[] { "PearlSearch", "SavedSearchNamePearl", "SavedSearchPearl", "SavedSearchRadio", "DeleteSavedPearl" };
	}

	@Override
	protected void bind(String call) throws Exception {
		// Runs on the AsyncTask's background thread; Search_Base reads the reply from Singleton
		// afterwards.
		WebService.BindPearlSearch(call);
	}

	/** The pearl list builds its dialogs on its parent, so it opens in the tab group when there is one. */
	@Override
	protected void openList() {
		Intent intent = new Intent(dialogContext, PearlSearch_Listview.class);
		// With no TabGroupActivity parent, the list starts as an ordinary activity.
		if (getParent() instanceof TabGroupActivity) {
			((TabGroupActivity) getParent()).startChildActivity("PearlSearchList", intent);
		} else {
			startActivity(intent);
		}
	}
}
