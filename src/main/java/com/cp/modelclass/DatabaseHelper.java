/*
 * Gives read access to a prebuilt SQLite database file that ships as an app asset and is copied
 * into the app's databases directory when the helper first finds no file there. Every query method
 * follows one pattern: open the file at the fixed path, run a single-column SELECT, trim each
 * value into a new List<CharSequence>, close the cursor and database, and return the list. The db,
 * cursor and charSequences fields are replaced by every call, and the list returned is the same
 * object left in charSequences until the next call.
 */
package com.cp.modelclass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper{

   /**
    * Static, so the context passed to the most recent constructor call is shared by every
    * instance; CopyDataBaseFromAsset reads the asset through it.
    */
   static Context context;
   private static final String DATABASE_NAME = "gemhub.db";
   private static final int DATABASE_VERSION = 1;
   private static final String DATABASE_PATH = "/data/data/com.cp.thegemhubapp/databases/";
   /**
    * Equals DATABASE_PATH + DATABASE_NAME; the query methods open this file directly with
    * openDatabase rather than through getReadableDatabase, so the helper's onCreate and onUpgrade
    * are not involved in those calls.
    */
   String path="/data/data/com.cp.thegemhubapp/databases/gemhub.db";
   Cursor cursor;
   SQLiteDatabase db;
   List<CharSequence> charSequences;
   
   public DatabaseHelper(Context context) {
	   super(context, DATABASE_NAME, null, DATABASE_VERSION);
	   this.context = context;
   }
   
   /**
    * Hands the asset copy to createDatabase; an IOException is only printed, not rethrown.
    */
   @Override
   public void onCreate(SQLiteDatabase db)   {
      try   {
		   createDatabase();
		   } catch (IOException e)   {
	          e.printStackTrace();
	      }
   }
   
   /**
    * Only logs, so raising DATABASE_VERSION would leave the existing file's contents unchanged.
    */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.e("Call", "UCall");
   }
   
   public void openDataBase() throws SQLException{
       // CREATE_IF_NECESSARY makes a missing file open as a new empty database instead of failing;
       // NO_LOCALIZED_COLLATORS opens it without localized collator support.
       db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
   }
   
   /**
    * Copies the gemhub.db asset byte for byte to DATABASE_PATH + DATABASE_NAME, replacing any file
    * already there, and returns true once the copy finishes; read or write failures propagate as
    * IOException.
    */
   public boolean CopyDataBaseFromAsset()throws IOException  {
		InputStream in = context.getAssets().open(DATABASE_NAME);
		Log.e("sample", "Starting copying");

		String outputFileName = DATABASE_PATH + DATABASE_NAME;
		File databaseFile = new File(DATABASE_PATH);

		// mkdir creates only the last directory level, so the copy relies on the parent
		// directories already existing.
		if (!databaseFile.exists()) {
			databaseFile.mkdir();
		}

		OutputStream out = new FileOutputStream(outputFileName);

		byte[] buffer = new byte[1024];
		int length;

		// read returns -1 at end of stream, which ends the loop; each pass writes only the length
		// actually read into the 1024-byte buffer.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		Log.e("sample", "Completed");
		out.flush();
		out.close();
		in.close();
		return true;
   }
   
   /**
    * Reports only whether a file exists at the fixed path; a zero-length or partly copied file
    * still counts as present, since its contents are never opened.
    */
   private boolean checkDataBase() {
	   boolean	 checkDB = false;
	   try {
		   String myPath = DATABASE_PATH + DATABASE_NAME;
		   File dbfile = new File(myPath);
		   checkDB = dbfile.exists();
	   } catch(SQLiteException e){
		   
	   }
	   return checkDB;
   }
   
   /**
    * Returns true if the file already existed or has just been copied. When it is missing,
    * getReadableDatabase makes the helper create the file and its directory, close() releases that
    * handle, and the asset copy then overwrites the empty file. A copy failure is rethrown as an
    * Error, not as the declared IOException.
    */
   public boolean createDatabase() throws IOException {
	   boolean dbExist = checkDataBase();
	   if(dbExist) {
		   //donothing-db exists
		   Log.v( "DB Exists", "db exists");
	   } else {
		   //db doesn't exist, create one
		   this.getReadableDatabase();
			   try{	
				   close();
				   dbExist = CopyDataBaseFromAsset();
			   	} catch (IOException e) {
			   			throw new Error ("Error copying database");
			   		}
	   }
	   return dbExist;
   }
   
   /**
    * strTableColumnName names both the table and its column, so each lookup table needs a column
    * named like itself plus a DispOrder column; for example "Shape" builds SELECT Shape from Shape
    * order by DispOrder. On an empty table moveToFirst returns false, the loop is skipped and the
    * list is empty.
    */
   public List<CharSequence> GetAllRecordForRadioOptionOrderBy(String strTableColumnName){
	   charSequences=new ArrayList<CharSequence>();
	   String query="SELECT "+strTableColumnName+" from "+strTableColumnName+" order by DispOrder";
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, null);
	   if(cursor!=null && cursor.moveToFirst()){
		   do {
			   charSequences.add(cursor.getString(cursor.getColumnIndex(strTableColumnName)).trim());
		   } while(cursor.moveToNext());
	   }
	   cursor.close();
	   db.close();
	   Log.e("charSequences", charSequences.toString());
	   return charSequences;
   }
   
   /**
    * Same query without ordering, but each value is rewritten in title case: it is lowercased with
    * the default locale, split on single whitespace characters, and each word is capitalised and
    * rejoined with one space. For example "  ROUND  brilliant " trims to "ROUND  brilliant",
    * splits into round, "", brilliant, and becomes "Round Brilliant".
    */
   @SuppressLint("DefaultLocale")
   public List<CharSequence> GetAllRecordForRadioOptionWithoutOrderby(String strTableColumnName){
	   charSequences=new ArrayList<CharSequence>();
	   String query="SELECT "+strTableColumnName+" from "+strTableColumnName;
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, null);
	   if(cursor!=null && cursor.moveToFirst()){
		   do {
			   String string = cursor.getString(cursor.getColumnIndex(strTableColumnName)).trim();
			    StringBuilder result = new StringBuilder(string.length());
			    String[] words = string.toLowerCase().split("\\s");
			    
			    for(String strNew : words){
			        // Runs of whitespace produce empty tokens; skipping them keeps charAt(0) from
			        // failing and collapses the runs to single spaces.
			        if(strNew.length()==0) continue;
			        result.append(Character.toString(strNew.charAt(0)).toUpperCase() + strNew.substring(1));
			        result.append(" ");
			    }
			    charSequences.add(result.toString().trim());
		   } while(cursor.moveToNext());
	   }
	   cursor.close();
	   db.close();
	   Log.e("charSequences", charSequences.toString());
	   return charSequences;
   }
   
   /**
    * Like GetAllRecordForRadioOptionOrderBy, but index 0 is always the label "Check All", so table
    * rows start at index 1 and an empty table returns just that label.
    */
   public List<CharSequence> GetAllRecordForMultiOptionOrderBy(String strTableColumnName){
	   charSequences=new ArrayList<CharSequence>();
	   charSequences.add("Check All");
	   String query="SELECT "+strTableColumnName+" from "+strTableColumnName+" order by DispOrder";
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, null);
	   if(cursor!=null && cursor.moveToFirst()){
		   do {
			   charSequences.add(cursor.getString(cursor.getColumnIndex(strTableColumnName)).trim());
		   } while(cursor.moveToNext());
	   }
	   cursor.close();
	   db.close();
	   Log.e("charSequences", charSequences.toString());
	   return charSequences;
   }
   
   /**
    * Unordered variant whose empty case goes through an exception: moveToFirst fails, getString
    * throws CursorIndexOutOfBoundsException, and clear() also removes "Check All", so an empty
    * table returns an empty list.
    */
   public List<CharSequence> GetAllRecordForMultiOptionWithoutOrderBy(String strTableColumnName){
	   charSequences=new ArrayList<CharSequence>();
	   charSequences.add("Check All");
	   String query="SELECT "+strTableColumnName+" from "+strTableColumnName;
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, null);
	   
	   try {
		   if(cursor!=null){
			   cursor.moveToFirst();
			   do {
				   charSequences.add(cursor.getString(cursor.getColumnIndex(strTableColumnName)).trim());
			   } while(cursor.moveToNext());
		   }
	   } catch (CursorIndexOutOfBoundsException e) {
		   charSequences.clear();
	   }
	   cursor.close();
	   db.close();
	   Log.e("charSequences", charSequences.toString());
	   return charSequences;
   }
   
   /**
    * Reads the State rows for one country, with the value bound as the ? argument. A null strValue
    * is bound as the text "null" by String.valueOf. With no matching rows the first getString
    * throws, and the catch leaves an empty list.
    */
   public List<CharSequence> getStateFromCountry(String strValue){
	   charSequences=new ArrayList<CharSequence>();
	   String query="SELECT State From State where Country=?";
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, new String[]{String.valueOf(strValue)});
	   try {
		   if(cursor!=null){
			   cursor.moveToFirst();
			   do {
				   charSequences.add(cursor.getString(cursor.getColumnIndex("State")).trim());
			   } while(cursor.moveToNext());
		   }
	   } catch (CursorIndexOutOfBoundsException e) {
		   charSequences.clear();
	   }
	   cursor.close();
	   db.close();
	   return charSequences;
   }
   
   /**
    * Same pattern as getStateFromCountry, reading the City rows whose State equals strValue.
    */
   public List<CharSequence> getCityFromState(String strValue){
	   charSequences=new ArrayList<CharSequence>();
	   String query="SELECT City From City where State=?";
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, new String[]{String.valueOf(strValue)});
	   try {
		   if(cursor!=null){
			   cursor.moveToFirst();
			   do {
				   charSequences.add(cursor.getString(cursor.getColumnIndex("City")).trim());
			   } while(cursor.moveToNext());
		   }
	   } catch (CursorIndexOutOfBoundsException e) {
		   charSequences.clear();
	   }
	   cursor.close();
	   db.close();
	   return charSequences;
   }
   
   /**
    * The table and column names are spliced into the SQL while strValue is bound; for example
    * ("Color", "Type", "Fancy") runs SELECT Color from Color where Type=? with "Fancy". "Check
    * All" is prepended unless the table name is exactly StoneType, because matches tests the whole
    * string as a regex.
    */
   public List<CharSequence> GetAllRecordFromCondtion(String strTableColumnName,String strColumn,String strValue){
	   charSequences=new ArrayList<CharSequence>();
	   if(!strTableColumnName.matches("StoneType")){
		   charSequences.add("Check All");
	   }
	   
	   String query="SELECT "+strTableColumnName+" from "+strTableColumnName+" where "+strColumn+"=?";
	   db= SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	   cursor=db.rawQuery(query, new String[]{String.valueOf(strValue)});
	   try {
		   if(cursor!=null){
			   cursor.moveToFirst();
			   do {
				   charSequences.add(cursor.getString(cursor.getColumnIndex(strTableColumnName)).trim());
			   } while(cursor.moveToNext());
		   }
	   } catch (CursorIndexOutOfBoundsException e) {
		   // A fresh list replaces the field, so a query with no matching rows returns an empty
		   // list even when "Check All" was added.
		   charSequences=new ArrayList<CharSequence>();
	   }
	   cursor.close();
	   db.close();
	   
	   Log.e("charSequences", charSequences.toString());
	   return charSequences;
   }
}
