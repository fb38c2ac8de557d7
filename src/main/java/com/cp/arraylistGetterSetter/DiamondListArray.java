/*
 * Keeps a second, independent process-wide store of selection data, obtained through getInstance:
 * CharSequence label lists and arrays, boolean flag arrays and two status flags. Setters assign
 * the given reference and getters return it unchanged, so lists and arrays are shared between all
 * callers, not copied. The class has its own instance and fields, so values set here are not seen
 * by ColorDiamondListArray, even where both classes have a field of the same name. Each object
 * field is null until something assigns it.
 */
package com.cp.arraylistGetterSetter;

import java.util.List;

public class DiamondListArray {
	/**
	 * Filled by getInstance on first use and then reused; it is the only instance getInstance ever
	 * hands out.
	 */
	private static DiamondListArray mInstance = null;

	/**
	 * Defaults to true while resumeStatus defaults to false. Each changes only through its setter
	 * or through same-package code writing the field directly.
	 */
	boolean ActivityStatus = true;

	boolean resumeStatus = false;

	/**
	 * The first call finds mInstance null and creates the object; each later call returns that
	 * stored reference without building another.
	 */
	public static DiamondListArray getInstance() {
		if (mInstance == null) {
			mInstance = new DiamondListArray();
		}
		return mInstance;
	}

	/**
	 * Declared ahead of the status accessors but behaves like the other lists: null until
	 * setListR_ParcelType stores a caller's list by reference.
	 */
	List<CharSequence> listR_ParcelType;

	public List<CharSequence> getListR_ParcelType() {
		return listR_ParcelType;
	}

	public void setListR_ParcelType(List<CharSequence> listR_ParcelType) {
		this.listR_ParcelType = listR_ParcelType;
	}

	public boolean get_ActivityStatus() {

		return ActivityStatus;
	}

	public void set_ActivityStatus(boolean _ActivityStatus) {
		ActivityStatus = _ActivityStatus;
	}

	List<CharSequence> listC_Shape;

	public List<CharSequence> getListC_Shape() {
		return listC_Shape;
	}

	public void setListC_Shape(List<CharSequence> listC_Shape) {
		this.listC_Shape = listC_Shape;
	}

	/**
	 * Has a matching bool_Color flag array. The two are set by separate calls, so their sizes
	 * agree only if callers keep them so.
	 */
	List<CharSequence> listC_Color;

	public List<CharSequence> getListC_Color() {
		return listC_Color;
	}

	public void setListC_Color(List<CharSequence> listC_Color) {
		this.listC_Color = listC_Color;
	}

	List<CharSequence> listC_Clarity;

	public List<CharSequence> getListC_Clarity() {
		return listC_Clarity;
	}

	public void setListC_Clarity(List<CharSequence> listC_Clarity) {
		this.listC_Clarity = listC_Clarity;
	}

	List<CharSequence> listC_Cut;

	public List<CharSequence> getListC_Cut() {
		return listC_Cut;
	}

	public void setListC_Cut(List<CharSequence> listC_Cut) {
		this.listC_Cut = listC_Cut;
	}

	List<CharSequence> listC_Symmetry;

	public List<CharSequence> getListC_Symmetry() {
		return listC_Symmetry;
	}

	public void setListC_Symmetry(List<CharSequence> listC_Symmetry) {
		this.listC_Symmetry = listC_Symmetry;
	}

	List<CharSequence> listC_Polish;

	public List<CharSequence> getListC_Polish() {
		return listC_Polish;
	}

	public void setListC_Polish(List<CharSequence> listC_Polish) {
		this.listC_Polish = listC_Polish;
	}

	List<CharSequence> listC_Thickness;

	public List<CharSequence> getListC_Thickness() {
		return listC_Thickness;
	}

	public void setListC_Thickness(List<CharSequence> listC_Thickness) {
		this.listC_Thickness = listC_Thickness;
	}

	List<CharSequence> listC_Country;

	public List<CharSequence> getListC_Country() {
		return listC_Country;
	}

	public void setListC_Country(List<CharSequence> listC_Country) {
		this.listC_Country = listC_Country;
	}

	List<CharSequence> listC_Certificate;

	public List<CharSequence> getListC_Certificate() {
		return listC_Certificate;
	}

	public void setListC_Certificate(List<CharSequence> listC_Certificate) {
		this.listC_Certificate = listC_Certificate;
	}

	List<CharSequence> listC_Treatment;

	public List<CharSequence> getListC_Treatment() {
		return listC_Treatment;
	}

	public void setListC_Treatment(List<CharSequence> listC_Treatment) {
		this.listC_Treatment = listC_Treatment;
	}

	CharSequence[] charS_SavedSearch;

	public CharSequence[] getCharS_SavedSearch() {
		return charS_SavedSearch;
	}

	public void setCharS_SavedSearch(CharSequence[] charS_SavedSearch) {
		this.charS_SavedSearch = charS_SavedSearch;
	}

	/**
	 * No getter or setter exists for this field, so only classes in this package can read or write
	 * it, by direct field access.
	 */
	List<CharSequence> listR_SavedSearch;

	List<CharSequence> mHelperNamesSearch;

	public List<CharSequence> getmHelperNamesSearch() {
		return mHelperNamesSearch;
	}

	public void setmHelperNamesSearch(List<CharSequence> mHelperNamesSearch) {
		this.mHelperNamesSearch = mHelperNamesSearch;
	}

	CharSequence[] charS_ParcelType;

	public CharSequence[] getCharS_ParcelType() {
		return charS_ParcelType;
	}

	public void setCharS_ParcelType(CharSequence[] charS_ParcelType) {
		this.charS_ParcelType = charS_ParcelType;
	}

	CharSequence[] charS_Sieve;

	public CharSequence[] getCharS_Sieve() {
		return charS_Sieve;
	}

	public void setCharS_Sieve(CharSequence[] charS_Sieve) {
		this.charS_Sieve = charS_Sieve;
	}

	List<CharSequence> listR_Sieve;
	
	

	public List<CharSequence> getListR_Sieve() {
		return listR_Sieve;
	}

	public void setListR_Sieve(List<CharSequence> listR_Sieve) {
		this.listR_Sieve = listR_Sieve;
	}

	/**
	 * These four lists also have no accessors and stay null unless code in this package assigns
	 * them directly.
	 */
	List<CharSequence> listR_SieveFrom;
	List<CharSequence> listR_SieveTo;
	List<CharSequence> listR_City;
	List<CharSequence> listR_State;

	CharSequence[] charS_TingShade;

	public CharSequence[] getCharS_TingShade() {
		return charS_TingShade;
	}

	public void setCharS_TingShade(CharSequence[] charS_TingShade) {
		this.charS_TingShade = charS_TingShade;
	}

	/**
	 * Each listR_ field that sits beside a charS_ array, like this one, is a separate reference.
	 * Storing an array with setCharS_TingShade leaves this list untouched.
	 */
	List<CharSequence> listR_TingShade;

	CharSequence[] charS_GirdleCondition;

	public CharSequence[] getCharS_GirdleCondition() {
		return charS_GirdleCondition;
	}

	public void setCharS_GirdleCondition(CharSequence[] charS_GirdleCondition) {
		this.charS_GirdleCondition = charS_GirdleCondition;
	}

	List<CharSequence> listR_GirdleCondition;

	CharSequence[] charS_CuletSize;

	public CharSequence[] getCharS_CuletSize() {
		return charS_CuletSize;
	}

	public void setCharS_CuletSize(CharSequence[] charS_CuletSize) {
		this.charS_CuletSize = charS_CuletSize;
	}

	List<CharSequence> listR_CuletSize;

	CharSequence[] charS_CuletCondition;

	public CharSequence[] getCharS_CuletCondition() {
		return charS_CuletCondition;
	}

	public void setCharS_CuletCondition(CharSequence[] charS_CuletCondition) {
		this.charS_CuletCondition = charS_CuletCondition;
	}

	List<CharSequence> listR_CuletCondition;

	CharSequence[] charS_FluorescenceColor;

	public CharSequence[] getCharS_FluorescenceColor() {
		return charS_FluorescenceColor;
	}

	public void setCharS_FluorescenceColor(
			CharSequence[] charS_FluorescenceColor) {
		this.charS_FluorescenceColor = charS_FluorescenceColor;
	}

	List<CharSequence> listR_FluorescenceColor;

	CharSequence[] charS_Availability;

	public CharSequence[] getCharS_Availability() {
		return charS_Availability;
	}

	public void setCharS_Availability(CharSequence[] charS_Availability) {
		this.charS_Availability = charS_Availability;
	}

	List<CharSequence> listR_Availability;

	CharSequence[] charS_Intensity;

	public CharSequence[] getCharS_Intensity() {
		return charS_Intensity;
	}

	public void setCharS_Intensity(CharSequence[] charS_Intensity) {
		this.charS_Intensity = charS_Intensity;
	}

	List<CharSequence> listR_Intensity;

	/**
	 * Flag arrays are stored without copying or length checks. A caller that flips an element in
	 * the array returned by getBool_Shape changes the value every later call sees.
	 */
	boolean[] bool_Shape;

	public boolean[] getBool_Shape() {
		return bool_Shape;
	}

	public void setBool_Shape(boolean[] bool_Shape) {
		this.bool_Shape = bool_Shape;
	}

	boolean[] bool_Color;

	public boolean[] getBool_Color() {
		return bool_Color;
	}

	public void setBool_Color(boolean[] bool_Color) {
		this.bool_Color = bool_Color;
	}

	boolean[] bool_Clarity;

	public boolean[] getBool_Clarity() {
		return bool_Clarity;
	}

	public void setBool_Clarity(boolean[] bool_Clarity) {
		this.bool_Clarity = bool_Clarity;
	}

	boolean[] bool_Cut;

	public boolean[] getBool_Cut() {
		return bool_Cut;
	}

	public void setBool_Cut(boolean[] bool_Cut) {
		this.bool_Cut = bool_Cut;
	}

	boolean[] bool_Symmetry;

	public boolean[] getBool_Symmetry() {
		return bool_Symmetry;

	}

	public void setBool_Symmetry(boolean[] bool_Symmetry) {
		this.bool_Symmetry = bool_Symmetry;
	}

	boolean[] bool_Polish;

	public boolean[] getBool_Polish() {
		return bool_Polish;
	}

	public void setBool_Polish(boolean[] bool_Polish) {
		this.bool_Polish = bool_Polish;
	}

	/**
	 * Thickness is covered by two independent flag arrays, From and To, each set by its own call,
	 * alongside a single listC_Thickness label list.
	 */
	boolean[] bool_ThicknessFrom;

	public boolean[] getBool_ThicknessFrom() {
		return bool_ThicknessFrom;
	}

	public void setBool_ThicknessFrom(boolean[] bool_ThicknessFrom) {
		this.bool_ThicknessFrom = bool_ThicknessFrom;
	}

	boolean[] bool_ThicknessTo;

	public boolean[] getBool_ThicknessTo() {
		return bool_ThicknessTo;
	}

	public void setBool_ThicknessTo(boolean[] bool_ThicknessTo) {
		this.bool_ThicknessTo = bool_ThicknessTo;
	}

	boolean[] bool_Country;

	public boolean[] getBool_Country() {
		return bool_Country;
	}

	public void setBool_Country(boolean[] bool_Country) {
		this.bool_Country = bool_Country;
	}

	boolean[] bool_Certificate;

	public boolean[] getBool_Certificate() {
		return bool_Certificate;
	}

	public void setBool_Certificate(boolean[] bool_Certificate) {
		this.bool_Certificate = bool_Certificate;
	}

	boolean[] bool_Treatment;

	public boolean[] getBool_Treatment() {
		return bool_Treatment;
	}

	public void setBool_Treatment(boolean[] bool_Treatment) {
		this.bool_Treatment = bool_Treatment;
	}

	public boolean isResumeStatus() {
		return resumeStatus;
	}

	/**
	 * Stores the flag that isResumeStatus reads back; until this is called, that method returns
	 * false.
	 */
	public void setResumeStatus(boolean resumeStatus) {
		this.resumeStatus = resumeStatus;
	}

}
