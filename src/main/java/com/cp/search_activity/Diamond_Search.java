/*
 * Defines the diamond search screen as a set of hooks: layout, header, resume flag, fields, cache,
 * criteria, call names, bind and openList. fields registers every input view under a string key,
 * the choice fields with their TableName table. cache and criteria then find those fields again by
 * the same keys, storing choice lists into DiamondListArray and entered values into the Singleton.
 * bind hands a call name to WebService.BindDiamondShape, and openList opens the results.
 */
package com.cp.search_activity;

import android.content.Intent;

import com.cp.arraylistGetterSetter.DiamondListArray;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.TableName;
import com.cp.modelclass.WebService;
import com.cp.search_listview.DiamondSearch_Listview;
import com.cp.thegemhubapp.R;

/**
 * Diamond search (BindDiamondShape "DiamondSearch"). ColorDiamond_Search builds on it: its layout
 * has no Color and Tinge, so those fields are left out there.
 */
public class Diamond_Search extends Search_Base {

	@Override
	protected int layout() {
		return R.layout.search_diamond;
	}

	@Override
	protected String header() {
		return "DIAMOND";
	}

	@Override
	protected boolean resumed() {
		return DiamondListArray.getInstance().isResumeStatus();
	}

	@Override
	protected void fields() {
		// The key strings tie each field to its cache and criteria entries, so a key changed here
		// must change in those methods too, and in ColorDiamond_Search's cache.
		single(R.id.et_Parcel, "Parcel", TableName.D_CD_CS_Parcel);
		multi(R.id.et_Shape, "Shape", TableName.D_CD_Shape);
		multi(R.id.et_Color, "Color", TableName.D_Color);
		multi(R.id.et_Clarity, "Clarity", TableName.D_CD_Clarity);
		multi(R.id.et_Cut, "Cut", TableName.D_CD_Cut);
		multi(R.id.et_Symmetry, "Symmetry", TableName.D_CD_Symmetry);
		multi(R.id.et_Polish, "Polish", TableName.D_CD_Polish);
		multi(R.id.et_Certificate, "Certificate", TableName.D_CD_Certificate);
		text(R.id.et_CertificateNo, "CertificateNo");
		multi(R.id.et_Treatment, "Treatment", TableName.D_CD_TreatD);
		single(R.id.et_FluorescenceColor, "FluorescenceColor", TableName.D_CD_FluorescenceColor);
		single(R.id.et_FluorescenceIntensity, "FluorescenceIntensity", TableName.D_CD_FluorescenceIntensity);
		single(R.id.et_Tinge, "Tinge", TableName.D_Tinge);
		// Both girdle fields draw on the D_CD_Girdle table; the key "GirdelThin" is spelled the
		// same wherever it is used.
		multi(R.id.et_GirdleThick, "GirdleThick", TableName.D_CD_Girdle);
		multi(R.id.et_GirdelThin, "GirdelThin", TableName.D_CD_Girdle);
		single(R.id.et_GirdleCondition, "GirdleCondition", TableName.D_CD_GirdleCond);
		text(R.id.et_Girdle, "Girdle");
		single(R.id.et_CuletSize, "CuletSize", TableName.D_CD_CuletSize);
		single(R.id.et_CuletCond, "CuletCond", TableName.D_CD_CuletCond);
		text(R.id.et_CrownHeight, "CrownHeight");
		text(R.id.et_CrownAngle, "CrownAngle");
		single(R.id.et_SieveFrom, "SieveFrom", TableName.D_CD_CS_Sieve);
		// SieveTo shares its table with SieveFrom.
		single(R.id.et_SieveTo, "SieveTo", TableName.D_CD_CS_Sieve);
		single(R.id.et_Availability, "Availability", TableName.D_CD_CS_Availability);
		multi(R.id.et_Country, "Country", TableName.Country);
		// State and City are registered with no table.
		single(R.id.et_State, "State", null);
		single(R.id.et_City, "City", null);
		// Twelve from/to pairs follow, each half under its own key.
		number(R.id.et_AvgWgtFrom, "AvgWgtFrom");
		number(R.id.et_AvgWgtTo, "AvgWgtTo");
		number(R.id.et_PricePerCrtFrom, "PricePerCrtFrom");
		number(R.id.et_PricePerCrtTo, "PricePerCrtTo");
		number(R.id.et_PricePerStoneFrom, "PricePerStoneFrom");
		number(R.id.et_PricePerStoneTo, "PricePerStoneTo");
		number(R.id.et_LengthFrom, "LengthFrom");
		number(R.id.et_LengthTo, "LengthTo");
		number(R.id.et_WidthFrom, "WidthFrom");
		number(R.id.et_WidthTo, "WidthTo");
		number(R.id.et_DepthFrom, "DepthFrom");
		number(R.id.et_DepthTo, "DepthTo");
		number(R.id.et_TablePerfrom, "TablePerfrom");
		number(R.id.et_TableperTo, "TableperTo");
		number(R.id.et_DepthPerFrom, "DepthPerFrom");
		number(R.id.et_DepthPerTo, "DepthPerTo");
		text(R.id.et_Brand, "Brand");
		text(R.id.et_PersonName, "PersonName");
		// The key "AccouontID" is used as it is spelled.
		text(R.id.et_AccouontID, "AccouontID");
	}

	@Override
	protected void cache() {
		// Single fields store items under their key, and multi fields store a list plus tick
		// states.
		DiamondListArray a = DiamondListArray.getInstance();
		a.setCharS_ParcelType(keepItems("Parcel", a.getCharS_ParcelType()));
		a.setListC_Shape(keepList("Shape", a.getListC_Shape()));
		a.setBool_Shape(keepTicks("Shape", a.getBool_Shape()));
		a.setListC_Color(keepList("Color", a.getListC_Color()));
		a.setBool_Color(keepTicks("Color", a.getBool_Color()));
		a.setListC_Clarity(keepList("Clarity", a.getListC_Clarity()));
		a.setBool_Clarity(keepTicks("Clarity", a.getBool_Clarity()));
		a.setListC_Cut(keepList("Cut", a.getListC_Cut()));
		a.setBool_Cut(keepTicks("Cut", a.getBool_Cut()));
		a.setListC_Symmetry(keepList("Symmetry", a.getListC_Symmetry()));
		a.setBool_Symmetry(keepTicks("Symmetry", a.getBool_Symmetry()));
		a.setListC_Polish(keepList("Polish", a.getListC_Polish()));
		a.setBool_Polish(keepTicks("Polish", a.getBool_Polish()));
		a.setListC_Certificate(keepList("Certificate", a.getListC_Certificate()));
		a.setBool_Certificate(keepTicks("Certificate", a.getBool_Certificate()));
		a.setListC_Treatment(keepList("Treatment", a.getListC_Treatment()));
		a.setBool_Treatment(keepTicks("Treatment", a.getBool_Treatment()));
		a.setCharS_FluorescenceColor(keepItems("FluorescenceColor", a.getCharS_FluorescenceColor()));
		a.setCharS_Intensity(keepItems("FluorescenceIntensity", a.getCharS_Intensity()));
		a.setCharS_TingShade(keepItems("Tinge", a.getCharS_TingShade()));
		// Girdle thickness keeps one list from the GirdleThick key but separate ticks for the From
		// and To fields.
		a.setListC_Thickness(keepList("GirdleThick", a.getListC_Thickness()));
		a.setBool_ThicknessFrom(keepTicks("GirdleThick", a.getBool_ThicknessFrom()));
		a.setBool_ThicknessTo(keepTicks("GirdelThin", a.getBool_ThicknessTo()));
		a.setCharS_GirdleCondition(keepItems("GirdleCondition", a.getCharS_GirdleCondition()));
		a.setCharS_CuletSize(keepItems("CuletSize", a.getCharS_CuletSize()));
		a.setCharS_CuletCondition(keepItems("CuletCond", a.getCharS_CuletCondition()));
		// Only SieveFrom's items are cached, though SieveTo shares the table.
		a.setCharS_Sieve(keepItems("SieveFrom", a.getCharS_Sieve()));
		a.setCharS_Availability(keepItems("Availability", a.getCharS_Availability()));
		a.setListC_Country(keepList("Country", a.getListC_Country()));
		a.setBool_Country(keepTicks("Country", a.getBool_Country()));
	}

	@Override
	protected void criteria() {
		// The criteria of the superclass go in first; the diamond values are added after them.
		super.criteria();
		Singleton S = Singleton.getInstance();
		// io gets the field key and the value the Singleton holds now, and its result is stored
		// back.
		S.setSto_ParcelType(io("Parcel", S.getSto_ParcelType()));
		S.setSto_Cut(io("Cut", S.getSto_Cut()));
		S.setSto_Symmetry(io("Symmetry", S.getSto_Symmetry()));
		S.setSto_Polish(io("Polish", S.getSto_Polish()));
		S.setSto_FluorescenceColor(io("FluorescenceColor", S.getSto_FluorescenceColor()));
		S.setSto_FluorescenceIntensity(io("FluorescenceIntensity", S.getSto_FluorescenceIntensity()));
		S.setSto_TingeShade(io("Tinge", S.getSto_TingeShade()));
		S.setSto_GirdleThickFrom(io("GirdleThick", S.getSto_GirdleThickFrom()));
		S.setSto_GirdleThickTo(io("GirdelThin", S.getSto_GirdleThickTo()));
		S.setSto_GirdleCond(io("GirdleCondition", S.getSto_GirdleCond()));
		// The Girdle text field is stored as the Percentage criterion.
		S.setSto_Percentage(io("Girdle", S.getSto_Percentage()));
		S.setSto_CuletSize(io("CuletSize", S.getSto_CuletSize()));
		S.setSto_CuletCond(io("CuletCond", S.getSto_CuletCond()));
		S.setSto_CrownHeight(io("CrownHeight", S.getSto_CrownHeight()));
		S.setSto_CrownAngle(io("CrownAngle", S.getSto_CrownAngle()));
		// The price per stone fields fill the TotalValue criteria.
		S.setSto_TotalValueFrom(io("PricePerStoneFrom", S.getSto_TotalValueFrom()));
		S.setSto_TotalValueTo(io("PricePerStoneTo", S.getSto_TotalValueTo()));
		S.setSto_TablePerFrom(io("TablePerfrom", S.getSto_TablePerFrom()));
		S.setSto_TablePerTo(io("TableperTo", S.getSto_TablePerTo()));
		S.setSto_DepthPerFrom(io("DepthPerFrom", S.getSto_DepthPerFrom()));
		S.setSto_DepthPerTo(io("DepthPerTo", S.getSto_DepthPerTo()));
		// Several registered fields, such as Shape, Color, Clarity, Country and the weight, length
		// and width ranges, have no io call in this method.
		S.setSto_Brand(io("Brand", S.getSto_Brand()));
	}

	@Override
	protected String[] calls() {
		// Five call names in a fixed order; ColorDiamond_Search returns its own names in the same
		// slots.
		return new String[] { "DiamondSearch", "SavedSearchNameD", "SavedSearchD", "SavedSearchRadio", "DeleteSavedD" };
	}

	@Override
	protected void bind(String call) throws Exception {
		// Any exception from BindDiamondShape is passed on to the caller.
		WebService.BindDiamondShape(call);
	}

	@Override
	protected void openList() {
		// Opens the diamond results list.
		startActivity(new Intent(this, DiamondSearch_Listview.class));
	}
}
