/*
 * Keeps one shared store of filter data: CharSequence lists and arrays, boolean arrays, integer
 * positions, a list and an array for saved searches, and two flags. getInstance creates the object
 * on first use and returns it from then on, but the public constructor also lets code build
 * separate objects that share nothing with it. Accessors are plain reference swaps: a getter hands
 * back the stored list or array itself and a setter replaces it, so changes to returned contents
 * are visible to every holder.
 */
package com.cp.arraylistGetterSetter;

import java.util.List;

public class PreciousListArray {

	/**
	 * Stays null until getInstance first runs; the constructor does not set it, so objects made
	 * with new are never returned by getInstance.
	 */
	private static PreciousListArray mInstance = null;

	/**
	 * On the first call mInstance is null, so a new object is made and kept; each later call
	 * returns that kept object.
	 */
	public static PreciousListArray getInstance(){
		if(mInstance == null){
			mInstance = new PreciousListArray();
		}
		return mInstance;
	}

	/**
	 * Public and empty: every field keeps its declared default, so lists and arrays start null,
	 * positions start at 0, ActivityStatus starts true and resumeStatus starts false.
	 */
	public PreciousListArray() {
		
	}
	
	/**
	 * These six listR_ fields are package-private; only listR_Sieve has accessors here, so the
	 * others can be read or written only by direct field access from the same package.
	 */
	List<CharSequence> listR_City;
	List<CharSequence> listR_State;
	List<CharSequence> listR_ParcelType;
	List<CharSequence> listR_Stone;
	List<CharSequence> listR_Availability;
	List<CharSequence> listR_Sieve;
	List<CharSequence> list_Shape;
	List<CharSequence> list_Clarity;
	List<CharSequence> list_Origin;
	List<CharSequence> list_Treatment;
	List<CharSequence> list_ColorTone;
	List<CharSequence> list_Colorintensity;
	List<CharSequence> list_Country;
	List<CharSequence> list_Certificate;
	/**
	 * charS_State and charS_City likewise have no accessor in this class; the other charS_ arrays
	 * are exposed through get_/set_ pairs.
	 */
	CharSequence[] charS_State;
	CharSequence[] charS_City;
	CharSequence[] charS_Availability;
	CharSequence[] charS_ParcelType;
	CharSequence[] charS_Stone;
	CharSequence[] charS_Sieve;
	boolean[] bool_Shape;
	boolean[] bool_Clarity;
	boolean[] bool_Origin;
	boolean[] bool_Treatment;
	boolean[] bool_ColorTone;
	boolean[] bool_Colorintensity;
	boolean[] bool_Country;
	boolean[] bool_Certificate;
	/**
	 * Position fields start at 0 and have no accessors here, so any index they hold is set and
	 * read through direct field access within the package.
	 */
	int position_SavedSearch = 0;
	int position_ParcelType = 0;
	int position_Stone = 0;
	int position_SieveFrom = 0;
	int position_SieveTo = 0;
	int position_State = 0;
	int position_City = 0;
	int position_Availability = 0;
	List<CharSequence> mHelperNamesSearch;
	CharSequence[] charS_SavedSearch;
	
	boolean ActivityStatus=true;
	boolean resumeStatus=false;
	
	public boolean isResumeStatus() {
		return resumeStatus;
	}
	public void setResumeStatus(boolean resumeStatus) {
		this.resumeStatus = resumeStatus;
	}
	
	public boolean get_ActivityStatus(){
		return ActivityStatus;
	}
	public void set_ActivityStatus(boolean value){
		ActivityStatus= value;
	}

	public CharSequence[] get_charSSavedSearch(){
		return charS_SavedSearch;
	}
	public void set_charSSavedSearch(CharSequence[] value){
		charS_SavedSearch= value;
	}
	public List<CharSequence> get_listmHelperNamesSearch(){
		return mHelperNamesSearch;
	}
	public void set_listmHelperNamesSearch(List<CharSequence> value){
		mHelperNamesSearch= value;
	}
	public CharSequence[] get_charSParcelType(){
		return charS_ParcelType;
	}
	public void set_charSParcelType(CharSequence[] value){
		charS_ParcelType= value;
	}
	public CharSequence[] get_charSStone(){
		return charS_Stone;
	}
	public void set_charSStone(CharSequence[] value){
		charS_Stone= value;
	}
	public CharSequence[] get_charSAvailability(){
		return charS_Availability;
	}
	public void set_charSAvailability(CharSequence[] value){
		charS_Availability= value;
	}
	public CharSequence[] get_charSSieve(){
		return charS_Sieve;
	}
	public void set_charSSieve(CharSequence[] value){
		charS_Sieve= value;
	}
	/**
	 * Returns the stored list itself, or null before set_listR_Sieve runs; adding to it changes
	 * what every later caller sees.
	 */
	public List<CharSequence> get_listR_Sieve(){
		return listR_Sieve;
	}
	public void set_listR_Sieve(List<CharSequence> value){
		listR_Sieve= value;
	}
	public List<CharSequence> get_listShape(){
		return list_Shape;
	}
	public void set_listShape(List<CharSequence> value){
		list_Shape= value;
	}
	public boolean[] get_boolShape(){
		return bool_Shape;
	}
	public void set_boolShape(boolean[] value){
		bool_Shape= value;
	}
	public List<CharSequence> get_listClarity(){
		return list_Clarity;
	}
	public void set_listClarity(List<CharSequence> value){
		list_Clarity= value;
	}
	public boolean[] get_boolClarity(){
		return bool_Clarity;
	}
	public void set_boolClarity(boolean[] value){
		bool_Clarity= value;
	}
	public List<CharSequence> get_listOrigin(){
		return list_Origin;
	}
	public void set_listOrigin(List<CharSequence> value){
		list_Origin= value;
	}
	public boolean[] get_boolOrigin(){
		return bool_Origin;
	}
	public void set_boolOrigin(boolean[] value){
		bool_Origin= value;
	}
	public List<CharSequence> get_listTreatment(){
		return list_Treatment;
	}
	public void set_listTreatment(List<CharSequence> value){
		list_Treatment= value;
	}
	public boolean[] get_boolTreatment(){
		return bool_Treatment;
	}
	public void set_boolTreatment(boolean[] value){
		bool_Treatment= value;
	}
	public List<CharSequence> get_listColorTone(){
		return list_ColorTone;
	}
	public void set_listColorTone(List<CharSequence> value){
		list_ColorTone= value;
	}
	public boolean[] get_boolColorTone(){
		return bool_ColorTone;
	}
	public void set_boolColorTone(boolean[] value){
		bool_ColorTone= value;
	}
	public List<CharSequence> get_listColorintensity(){
		return list_Colorintensity;
	}
	public void set_listColorintensity(List<CharSequence> value){
		list_Colorintensity= value;
	}
	public boolean[] get_boolColorintensity(){
		return bool_Colorintensity;
	}
	public void set_boolColorintensity(boolean[] value){
		bool_Colorintensity= value;
	}
	public List<CharSequence> get_listCountry(){
		return list_Country;
	}
	public void set_listCountry(List<CharSequence> value){
		list_Country= value;
	}
	public boolean[] get_boolCountry(){
		return bool_Country;
	}
	public void set_boolCountry(boolean[] value){
		bool_Country= value;
	}
	public List<CharSequence> get_listCertificate(){
		return list_Certificate;
	}
	public void set_listCertificate(List<CharSequence> value){
		list_Certificate= value;
	}
	public boolean[] get_boolCertificate(){
		return bool_Certificate;
	}
	public void set_boolCertificate(boolean[] value){
		bool_Certificate= value;
	}
}
