/*
 * Holds one process-wide set of selection data, reached through getInstance: lists and arrays of
 * CharSequence labels, boolean flag arrays and two status flags. Each setter stores the reference
 * it is given, and each getter hands that same reference back. A caller that edits a returned list
 * or array therefore changes what every other caller sees. Nothing is computed here, so any
 * pairing between a label list and a flag array of the same name must be kept by the callers that
 * set them. Object fields stay null until their setter is first called.
 */
package com.cp.arraylistGetterSetter;

import java.util.List;

public class ColorDiamondListArray {

	/**
	 * Created on the first getInstance call and kept for the rest of the process; every later call
	 * returns this same object.
	 */
	private static ColorDiamondListArray mInstance = null;

	/**
	 * Starts true, unlike resumeStatus. It changes through set_ActivityStatus, or through direct
	 * writes from code in the same package, since the field has no access modifier.
	 */
	boolean ActivityStatus = true;

	/**
	 * Starts false; it is read through isResumeStatus and written through setResumeStatus.
	 */
	boolean resumeStatus = false;

	/**
	 * Returns the shared instance, building it with the default constructor while mInstance is
	 * still null. For example, the first call creates the object and a second call returns the
	 * identical reference. The implicit public constructor still lets code call new directly, and
	 * that gives a separate object that does not share these fields.
	 */
	public static ColorDiamondListArray getInstance() {
		if (mInstance == null) {
			mInstance = new ColorDiamondListArray();
		}
		return mInstance;
	}

	public boolean get_ActivityStatus() {

		return ActivityStatus;
	}

	public void set_ActivityStatus(boolean _ActivityStatus) {
		ActivityStatus = _ActivityStatus;
	}

	/**
	 * Null until setListC_Shape runs. The list is kept by reference, so items the caller later
	 * adds to or removes from the list it passed in show up here too.
	 */
	List<CharSequence> listC_Shape;

	public List<CharSequence> getListC_Shape() {
		return listC_Shape;
	}

	public void setListC_Shape(List<CharSequence> listC_Shape) {
		this.listC_Shape = listC_Shape;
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

	/**
	 * Array fields such as this one are stored and returned as the same array object, so writing
	 * an element through a getter's result alters the shared data. Passing null to the setter
	 * simply clears the field.
	 */
	CharSequence[] charS_SavedSearch;

	public CharSequence[] getCharS_SavedSearch() {
		return charS_SavedSearch;
	}

	public void setCharS_SavedSearch(CharSequence[] charS_SavedSearch) {
		this.charS_SavedSearch = charS_SavedSearch;
	}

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

	CharSequence[] charS_FancyColor;

	public CharSequence[] getCharS_FancyColor() {
		return charS_FancyColor;
	}

	public void setCharS_FancyColor(CharSequence[] charS_FancyColor) {
		this.charS_FancyColor = charS_FancyColor;
	}

	CharSequence[] charS_FancyColor2;

	public CharSequence[] getCharS_FancyColor2() {
		return charS_FancyColor2;
	}

	public void setCharS_FancyColor2(CharSequence[] charS_FancyColor2) {
		this.charS_FancyColor2 = charS_FancyColor2;
	}
	
	CharSequence[] charS_FancyIntensity;
	
	public CharSequence[] getCharS_FancyIntensity() {
		return charS_FancyIntensity;
	}

	public void setCharS_FancyIntensity(CharSequence[] charS_FancyIntensity) {
		this.charS_FancyIntensity = charS_FancyIntensity;
	}

	CharSequence[] charS_FancyOverTone;
	
	public CharSequence[] getCharS_FancyOverTone() {
		return charS_FancyOverTone;
	}

	public void setCharS_FancyOverTone(CharSequence[] charS_FancyOverTone) {
		this.charS_FancyOverTone = charS_FancyOverTone;
	}

	CharSequence[] charS_Sieve;

	public CharSequence[] getCharS_Sieve() {
		return charS_Sieve;
	}

	public void setCharS_Sieve(CharSequence[] charS_Sieve) {
		this.charS_Sieve = charS_Sieve;
	}
	
	

	/**
	 * Kept as a field apart from charS_Sieve; setting one does not update the other.
	 */
	List<CharSequence> listR_Sieve;

	public List<CharSequence> getListR_Sieve() {
		return listR_Sieve;
	}

	public void setListR_Sieve(List<CharSequence> listR_Sieve) {
		this.listR_Sieve = listR_Sieve;
	}

	CharSequence[] charS_GirdleCondition;

	public CharSequence[] getCharS_GirdleCondition() {
		return charS_GirdleCondition;
	}

	public void setCharS_GirdleCondition(CharSequence[] charS_GirdleCondition) {
		this.charS_GirdleCondition = charS_GirdleCondition;
	}

	CharSequence[] charS_CuletSize;

	public CharSequence[] getCharS_CuletSize() {
		return charS_CuletSize;
	}

	public void setCharS_CuletSize(CharSequence[] charS_CuletSize) {
		this.charS_CuletSize = charS_CuletSize;
	}

	CharSequence[] charS_CuletCondition;

	public CharSequence[] getCharS_CuletCondition() {
		return charS_CuletCondition;
	}

	public void setCharS_CuletCondition(CharSequence[] charS_CuletCondition) {
		this.charS_CuletCondition = charS_CuletCondition;
	}

	CharSequence[] charS_FluorescenceColor;

	public CharSequence[] getCharS_FluorescenceColor() {
		return charS_FluorescenceColor;
	}

	public void setCharS_FluorescenceColor(
			CharSequence[] charS_FluorescenceColor) {
		this.charS_FluorescenceColor = charS_FluorescenceColor;
	}

	CharSequence[] charS_Availability;

	public CharSequence[] getCharS_Availability() {
		return charS_Availability;
	}

	public void setCharS_Availability(CharSequence[] charS_Availability) {
		this.charS_Availability = charS_Availability;
	}

	CharSequence[] charS_Intensity;

	public CharSequence[] getCharS_Intensity() {
		return charS_Intensity;
	}

	public void setCharS_Intensity(CharSequence[] charS_Intensity) {
		this.charS_Intensity = charS_Intensity;
	}

	/**
	 * Flag arrays start null and get no length check. Nothing here ties the length of bool_Shape
	 * to the size of listC_Shape, so a caller that indexes one by the other must make sure both
	 * were set together.
	 */
	boolean[] bool_Shape;

	public boolean[] getBool_Shape() {
		return bool_Shape;
	}

	public void setBool_Shape(boolean[] bool_Shape) {
		this.bool_Shape = bool_Shape;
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
	 * Thickness gets two flag arrays, From and To, each set by its own call, while only one
	 * thickness label list exists.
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

	/**
	 * Reports the flag last stored by setResumeStatus, or false if it was never set.
	 */
	public boolean isResumeStatus() {
		return resumeStatus;
	}

	public void setResumeStatus(boolean resumeStatus) {
		this.resumeStatus = resumeStatus;
	}

}
