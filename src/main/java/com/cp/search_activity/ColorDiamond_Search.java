/*
 * Supplies the colour diamond versions of Diamond_Search's hooks: its own layout, header, resume
 * flag, cached choice lists, criteria and call names. fields and criteria run the diamond versions
 * first and then add the four fancy colour fields. cache replaces the diamond version and writes
 * to ColorDiamondListArray, so DiamondListArray is never touched from this screen. bind and the
 * base field helpers come from Diamond_Search.
 */
package com.cp.search_activity;

import android.content.Intent;

import com.cp.arraylistGetterSetter.ColorDiamondListArray;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.TableName;
import com.cp.search_listview.ColorDiamondSearch_Listview;
import com.cp.thegemhubapp.R;

/**
 * Colour diamond search (BindDiamondShape "DiamondColorSearch"): the diamond fields without Color
 * and Tinge, plus the four fancy colour fields.
 */
public class ColorDiamond_Search extends Diamond_Search {

	@Override
	protected int layout() {
		return R.layout.search_colordiamond;
	}

	@Override
	protected String header() {
		return "COLOR DIAMOND";
	}

	@Override
	protected boolean resumed() {
		// The resume flag lives in ColorDiamondListArray, apart from the plain diamond screen's
		// flag.
		return ColorDiamondListArray.getInstance().isResumeStatus();
	}

	@Override
	protected void fields() {
		// All diamond fields are registered first, under the same keys, before the fancy colour
		// ones.
		super.fields();
		single(R.id.et_FancyColor, "FancyColor", TableName.CD_FancyColor);
		// The second fancy colour field draws on the same table as the first.
		single(R.id.et_FancyColorTwo, "FancyColorTwo", TableName.CD_FancyColor);
		single(R.id.et_FancyColorOvertone, "FancyColorOvertone", TableName.CD_FancyColorOvertone);
		single(R.id.et_FancyColorIntensity, "FancyColorIntensity", TableName.CD_FancyColorIntensity);
	}

	@Override
	protected void cache() {
		// Does not call super.cache. Each setter stores back what keepItems, keepList or keepTicks
		// returns for the field key, given the value stored now.
		ColorDiamondListArray a = ColorDiamondListArray.getInstance();
		a.setCharS_ParcelType(keepItems("Parcel", a.getCharS_ParcelType()));
		// Multi fields store both a list and its tick states under the same key.
		a.setListC_Shape(keepList("Shape", a.getListC_Shape()));
		a.setBool_Shape(keepTicks("Shape", a.getBool_Shape()));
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
		a.setListC_Thickness(keepList("GirdleThick", a.getListC_Thickness()));
		// The one thickness list comes from GirdleThick, while the GirdleThick and GirdelThin keys
		// each keep their own ticks.
		a.setBool_ThicknessFrom(keepTicks("GirdleThick", a.getBool_ThicknessFrom()));
		a.setBool_ThicknessTo(keepTicks("GirdelThin", a.getBool_ThicknessTo()));
		a.setCharS_GirdleCondition(keepItems("GirdleCondition", a.getCharS_GirdleCondition()));
		a.setCharS_CuletSize(keepItems("CuletSize", a.getCharS_CuletSize()));
		a.setCharS_CuletCondition(keepItems("CuletCond", a.getCharS_CuletCondition()));
		// Only the SieveFrom key is cached here; SieveTo is not.
		a.setCharS_Sieve(keepItems("SieveFrom", a.getCharS_Sieve()));
		a.setCharS_Availability(keepItems("Availability", a.getCharS_Availability()));
		a.setListC_Country(keepList("Country", a.getListC_Country()));
		a.setBool_Country(keepTicks("Country", a.getBool_Country()));
		a.setCharS_FancyColor(keepItems("FancyColor", a.getCharS_FancyColor()));
		a.setCharS_FancyColor2(keepItems("FancyColorTwo", a.getCharS_FancyColor2()));
		a.setCharS_FancyOverTone(keepItems("FancyColorOvertone", a.getCharS_FancyOverTone()));
		a.setCharS_FancyIntensity(keepItems("FancyColorIntensity", a.getCharS_FancyIntensity()));
	}

	@Override
	protected void criteria() {
		// The diamond criteria go into the Singleton first, then the four fancy colour values.
		super.criteria();
		Singleton S = Singleton.getInstance();
		S.setSto_FancyColor(io("FancyColor", S.getSto_FancyColor()));
		S.setSto_FancyColorTwo(io("FancyColorTwo", S.getSto_FancyColorTwo()));
		S.setSto_FancyColorOvertone(io("FancyColorOvertone", S.getSto_FancyColorOvertone()));
		S.setSto_FancyColorIntensity(io("FancyColorIntensity", S.getSto_FancyColorIntensity()));
	}

	@Override
	protected String[] calls() {
		// The same five call slots as Diamond_Search, with this screen's names; the inherited bind
		// passes a name to WebService.BindDiamondShape.
		return new String[] { "DiamondColorSearch", "SavedSearchNameCD", "SavedSearchCD", "SavedSearchRadioCD", "DeleteSavedCD" };
	}

	@Override
	protected void openList() {
		// Opens the colour diamond results list.
		startActivity(new Intent(this, ColorDiamondSearch_Listview.class));
	}
}
