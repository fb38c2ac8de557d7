/*
 * Plain holder for one notification message: its id, dates, subject and text, the sender's contact
 * details, stock ids for each category and a list of received items. The fields are public and can
 * also be reached through Get_/set_ accessors that only read or assign them; every String starts
 * empty and MessageID starts at 0. getInstance gives a lazily created shared instance, while the
 * public constructor still lets callers build separate ones.
 */
package com.cp.modelclass;

import java.util.ArrayList;
import java.util.List;

public class NotificationDataList {
	
	private static NotificationDataList mInstance=null;
	
	public NotificationDataList(){
		
	}
	
	/**
	 * Creates the shared instance on the first call; the null check is not synchronized, so first
	 * calls from two threads at once may create two objects.
	 */
	public static NotificationDataList getInstance() {
		if (mInstance == null)
			mInstance = new NotificationDataList();
		return mInstance;
	}
	
	public int MessageID;
	public String MsgDate="";
	public String Subject="";
	public String Message="";
	public String ReadDate="";
	public String Email="";
	public String Telephone1="";
	public String ProfPic="";
	public String Company="";
	public String PersonName="";
	public String PersonID="";
	/**
	 * One stock-id field per category plus a general StockID; all start empty and are set
	 * independently of each other.
	 */
	public String Diamond_StockID ="";
	public String ColorD_StockID="";
	public String PreciousCS_StockID="";
	public String Pearl_StockID="";
	public String StockID="";
	/**
	 * Kept separately from the ReadDate string, and nothing here derives one from the other.
	 */
	public boolean ReadDate_Bool;
	public String StockRef="";
	/**
	 * Unlike the String fields, this starts as null until Set_ListRecieved is called.
	 */
	public ArrayList<?> ListRecieved;
	
	public List<?> Get_ListRecieved() {
		return ListRecieved;
	}
	
	/**
	 * The argument is cast to ArrayList: null is stored as null, while any other List
	 * implementation throws ClassCastException.
	 */
	public void Set_ListRecieved(List<?> value) {
		ListRecieved = (ArrayList<?>) value;
	}

	public boolean Get_ReadDate_Bool() {
		return ReadDate_Bool;
	}

	public void Set_ReadDate_Bool(boolean _ReadDate_Bool) {
		this.ReadDate_Bool = _ReadDate_Bool;
	}

	public int Get_MessageID() {
		return MessageID;
	}

	public void set_MessageID(int _MessageID) {
		this.MessageID = _MessageID;
	}

	public String Get_MsgDate() {
		return MsgDate;
	}

	public void set_MsgDate(String _MsgDate) {
		this.MsgDate = _MsgDate;
	}

	public String Get_Subject() {
		return Subject;
	}

	public void set_Subject(String _Subject) {
		this.Subject = _Subject;
	}

	public String Get_Message() {
		return Message;
	}

	public void set_Message(String _Message) {
		this.Message = _Message;
	}

	public String Get_ReadDate() {
		return ReadDate;
	}

	public void set_ReadDate(String _ReadDate) {
		this.ReadDate = _ReadDate;
	}

	public String Get_Email() {
		return Email;
	}

	public void set_Email(String _Email) {
		this.Email = _Email;
	}

	public String Get_Telephone1() {
		return Telephone1;
	}

	public void set_Telephone1(String _Telephone1) {
		this.Telephone1 = _Telephone1;
	}

	public String Get_ProfPic() {
		return ProfPic;
	}

	public void set_ProfPic(String _ProfPic) {
		this.ProfPic = _ProfPic;
	}

	public String Get_Company() {
		return Company;
	}

	public void set_Company(String _Company) {
		this.Company = _Company;
	}

	public String Get_PersonName() {
		return PersonName;
	}

	public void set_PersonName(String _PersonName) {
		this.PersonName = _PersonName;
	}
	
	public String Get_StockRef() {
		return StockRef;
	}

	public void set_StockRef(String _StockRef) {
		this.StockRef = _StockRef;
	}

	public String Get_PersonID() {
		return PersonID;
	}

	public void set_PersonID(String _PersonID) {
		this.PersonID = _PersonID;
	}

	public String Get_Diamond_StockID() {
		return Diamond_StockID;
	}

	public void set_Diamond_StockID(String _Diamond_StockID) {
		this.Diamond_StockID = _Diamond_StockID;
	}

	public String Get_ColorD_StockID() {
		return ColorD_StockID;
	}

	public void set_ColorD_StockID(String _ColorD_StockID) {
		this.ColorD_StockID = _ColorD_StockID;
	}

	public String Get_PreciousCS_StockID() {
		return PreciousCS_StockID;
	}

	public void set_PreciousCS_StockID(String _PreciousCS_StockID) {
		this.PreciousCS_StockID = _PreciousCS_StockID;
	}

	public String Get_Pearl_StockID() {
		return Pearl_StockID;
	}

	public void set_Pearl_StockID(String _Pearl_StockID) {
		this.Pearl_StockID = _Pearl_StockID;
	}

	public String Get_StockID() {
		return StockID;
	}

	public void set_StockID(String _StockID) {
		this.StockID = _StockID;
	}
}
