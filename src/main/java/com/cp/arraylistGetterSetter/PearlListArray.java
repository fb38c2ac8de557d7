/*
 * Holds one shared store of pick-list data for pearl filters: CharSequence lists and arrays,
 * boolean arrays and two status flags. getInstance builds the object on its first call and returns
 * that same object afterwards, so whatever one caller stores is what every later caller reads.
 * Setters swap in the reference they are given, and getters return it as is, so edits made to a
 * returned list or array are seen by everyone holding the instance.
 */
package com.cp.arraylistGetterSetter;

import java.util.List;

public class PearlListArray {

	/**
	 * Null until the first getInstance call; nothing in this class resets it, so the instance
	 * lives as long as the class stays loaded.
	 */
	private static PearlListArray mInstance = null;
	/**
	 * Starts true; it changes through set_ActivityStatus, or directly from same-package code,
	 * since the field is package-private.
	 */
	boolean ActivityStatus=true;
	boolean resumeState=false;
	/**
	 * The first call finds mInstance null and creates the object; each later call skips the branch
	 * and returns that object.
	 */
	public static PearlListArray getInstance(){
		if(mInstance == null){
			mInstance = new PearlListArray();
		}
		return mInstance;
	}
	public boolean get_ActivityStatus(){
		return ActivityStatus;
	}
	public void set_ActivityStatus(boolean value){
		ActivityStatus= value;
	}

/**
 * Every list and array from here on starts null and stays null until its setter runs, so a getter
 * called first returns null.
 */
List<CharSequence> listC_Shape;
List<CharSequence> listC_Color;
List<CharSequence> listC_OverTone;
List<CharSequence> listC_Lustre;
List<CharSequence> listC_Country;
List<CharSequence> listC_Certificate;
List<CharSequence> mHelperNamesSearch;
List<CharSequence> listR_Parcel;
CharSequence[] charS_Stone;
CharSequence[] charS_SavedSearch;
CharSequence[] charS_State;
CharSequence[] charS_City;
CharSequence[] charS_Parcel;
/**
 * Nothing here ties a boolean array's length to any list, so code that indexes one by a list
 * position must check bounds itself.
 */
boolean[] bool_Shape;
boolean[] bool_Color;
boolean[] bool_OverTone;
boolean[] bool_Lustre;
boolean[] bool_Country;
boolean[] bool_Certificate;

public List<CharSequence> getListC_Shape() {
	return listC_Shape;
}
/**
 * Stores the caller's list itself, not a copy: later edits to that list show through
 * getListC_Shape, and passing null clears it.
 */
public void setListC_Shape(List<CharSequence> listC_Shape) {
	this.listC_Shape = listC_Shape;
}
public List<CharSequence> getListC_Color() {
	return listC_Color;
}
public void setListC_Color(List<CharSequence> listC_Color) {
	this.listC_Color = listC_Color;
}
public List<CharSequence> getListC_OverTone() {
	return listC_OverTone;
}
public void setListC_OverTone(List<CharSequence> listC_OverTone) {
	this.listC_OverTone = listC_OverTone;
}
public List<CharSequence> getListC_Lustre() {
	return listC_Lustre;
}
public void setListC_Lustre(List<CharSequence> listC_Lustre) {
	this.listC_Lustre = listC_Lustre;
}
public List<CharSequence> getListC_Country() {
	return listC_Country;
}
public void setListC_Country(List<CharSequence> listC_Country) {
	this.listC_Country = listC_Country;
}
public List<CharSequence> getListC_Certificate() {
	return listC_Certificate;
}
public void setListC_Certificate(List<CharSequence> listC_Certificate) {
	this.listC_Certificate = listC_Certificate;
}

public CharSequence[] getCharS_Stone() {
	return charS_Stone;
}
public void setCharS_Stone(CharSequence[] charS_Stone) {
	this.charS_Stone = charS_Stone;
}
public CharSequence[] getCharS_SavedSearch() {
	return charS_SavedSearch;
}
public void setCharS_SavedSearch(CharSequence[] charS_SavedSearch) {
	this.charS_SavedSearch = charS_SavedSearch;
}
public List<CharSequence> getmHelperNamesSearch() {
	return mHelperNamesSearch;
}
public void setmHelperNamesSearch(List<CharSequence> mHelperNamesSearch) {
	this.mHelperNamesSearch = mHelperNamesSearch;
}
public CharSequence[] getCharS_State() {
	return charS_State;
}
public void setCharS_State(CharSequence[] charS_State) {
	this.charS_State = charS_State;
}
public CharSequence[] getCharS_City() {
	return charS_City;
}
public void setCharS_City(CharSequence[] charS_City) {
	this.charS_City = charS_City;
}
public List<CharSequence> getListR_Parcel() {
	return listR_Parcel;
}
public void setListR_Parcel(List<CharSequence> listR_Parcel) {
	this.listR_Parcel = listR_Parcel;
}

public CharSequence[] getCharS_Parcel() {
	return charS_Parcel;
}
public void setCharS_Parcel(CharSequence[] charS_Parcel) {
	this.charS_Parcel = charS_Parcel;
}
public boolean[] getBool_Shape() {
	return bool_Shape;
}
public void setBool_Shape(boolean[] bool_Shape) {
	this.bool_Shape = bool_Shape;
}
public boolean[] getBool_Color() {
	return bool_Color;
}
public void setBool_Color(boolean[] bool_Color) {
	this.bool_Color = bool_Color;
}
public boolean[] getBool_OverTone() {
	return bool_OverTone;
}
public void setBool_OverTone(boolean[] bool_OverTone) {
	this.bool_OverTone = bool_OverTone;
}
public boolean[] getBool_Lustre() {
	return bool_Lustre;
}
public void setBool_Lustre(boolean[] bool_Lustre) {
	this.bool_Lustre = bool_Lustre;
}
public boolean[] getBool_Country() {
	return bool_Country;
}
public void setBool_Country(boolean[] bool_Country) {
	this.bool_Country = bool_Country;
}
public boolean[] getBool_Certificate() {
	return bool_Certificate;
}
public void setBool_Certificate(boolean[] bool_Certificate) {
	this.bool_Certificate = bool_Certificate;
}
public boolean isResumeState() {
	return resumeState;
}
public void setResumeState(boolean resumeState) {
	this.resumeState = resumeState;
}


}
