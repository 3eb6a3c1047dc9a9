/*
 * Keeps one SQLite file, augmente.db, and serves lookups and writes for a course hierarchy of
 * branch, semester, subject, unit and lesson rows. It also serves a transactiontable of document
 * files keyed by that hierarchy, plus three shop tables for model placement, cart and wishlist.
 * Every method goes through the single database field. That field is opened lazily by
 * openReadableDatabase, openWritableDatabase, getTransactionFlag and a few query methods, and
 * close sets it back to null. Most methods use the field without checking it, so an open method
 * must run first, and must run again after updateTransactionValid, which closes the helper. Rows
 * are read by column position, so the column order of each table is part of the contract between
 * writers and readers.
 */
package app2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import app.model.ProductInfo;
import app.model.ProductList;
import app.model.ModelPlacement;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate the first time augmente.db is opened
 * and compares DATABASE_VERSION with the stored version to decide whether onUpgrade runs.
 */
public class AugmenteDbHelper extends SQLiteOpenHelper{
	
	/**
	 * The shared handle behind every query. It is null until an open method or a lazy check
	 * assigns it, and close resets it to null so the next open fetches a fresh handle.
	 */
	private SQLiteDatabase database;
	public static final String DATABASE_NAME="augmente.db";
	public static final int DATABASE_VERSION=1;
	/**
	 * Every measurement is stored as text. getModelByCategory reads these columns back by index,
	 * so the column order here must stay in step with its setter order.
	 */
	public static final String CREATE_MODEL_TABLE="create table model(ModelId integer primary key ,Catagory_Type_Id text,Left_Height text,Left_Width text,Left_X text,Left_Y text,Right_Height text,Right_Width text,Right_X text,Right_Y text,Langle text,Rangle text)";
	/**
	 * Cart and Wishlist share one seven-column layout. getCartItems and getWishlistItems read both
	 * by indexes 0 to 6, so reordering columns here changes what those methods return.
	 */
	public static final String CREATE_CART_TABLE="create table Cart(CartId integer primary key ,ProductId text,ProductName text,ProductSKU text,ProductCount text, Product_Image_Path text, ProductPrice text)";
	public static final String CREATE_WISHLIST_TABLE="create table Wishlist (WishListId integer primary key ,ProductId text,ProductName text,ProductSKU text,ProductCount text, Product_Image_Path text, ProductPrice text)";
	
	/**
	 * Used for the Toast shown when getWritableDatabase fails in openWritableDatabase or
	 * getTransactionFlag.
	 */
	private Context context;

	
	/**
	 * Opens a readable handle if none is open yet, then returns a live cursor over the subject
	 * rows of the semester. The caller owns the cursor and must close it.
	 */
	public Cursor getSubjectsBySemester(String semesterid)
	{
		if(database==null)
		{
			database=getReadableDatabase();
		}
			Cursor cursor= database.rawQuery("SELECT * FROM subject where semesterid = ?", new String[]{semesterid});
			return cursor;
	}


	/**
	 * Walks every matching branch row and keeps column 2 of each, so with duplicate ids the last
	 * row wins. It returns null when no row matches.
	 */
	public String getBranchName(String branchid)
	{
		
		Cursor cursor=database.rawQuery("Select * from branch where branchid=?", new String[]{branchid});
		String branchname=null;
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			
			branchname=cursor.getString(2);
			cursor.moveToNext();
		}
		cursor.close();
		return branchname;
	}
	/**
	 * Returns null unless exactly one model row matches the category. The ModelPlacement setters are
	 * filled from model columns by position. Column 1 goes to the label text, and columns 2 to 11
	 * (Left_Height through Rangle) go to the setters below in order. This pairing must match
	 * insertModel.
	 */
	public ModelPlacement getModelByCategory( String ccatagoryTypeId){
		Cursor cursor =database.rawQuery("select * from model where Catagory_Type_Id=?",new String[]{ccatagoryTypeId});
		ModelPlacement placement = null; 
		System.out.println("======ccatagoryTypeId======"+ccatagoryTypeId);
		if(cursor!=null){
			if(cursor.getCount()== 1){
				System.out.println("======count 1 data retrived======"+ccatagoryTypeId);
				cursor.moveToFirst();
				placement = new ModelPlacement();					
				placement.setCategoryTypeId(cursor.getString(1));
				placement.setLeftHeight(cursor.getString(2));
				placement.setLeftWidth(cursor.getString(3));
				placement.setLeftX(cursor.getString(4));
				placement.setLeftY(cursor.getString(5));
				placement.setRightHeight(cursor.getString(6));
				placement.setRightWidth(cursor.getString(7));
				placement.setRightX(cursor.getString(8));
				placement.setRightY(cursor.getString(9));
				placement.setLeftAngle(cursor.getString(10));
				placement.setRightAngle(cursor.getString(11));	
			} else{
				// This branch also runs when no row matches, because only a count of exactly one
				// fills placement. The method returns null in both cases.
				System.out.println("======count more than 1======"+cursor.getCount());				
			}
		}
		cursor.close();
		return placement;
	}
	
	/**
	 * The loop body breaks on its first pass, so this returns the integer in column 0 of the first
	 * matching semester as text. It returns null when the cursor is empty and isAfterLast is true
	 * at once.
	 */
	public String getSemesterId(String branchid,String semestername)
	{
		Cursor cursor=database.rawQuery("select * from semester where branchid=? and semestername=? ", new String[]{branchid,semestername});
		String semesterid=null;
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			
			semesterid=Integer.toString(cursor.getInt(0));
			
			break;
		}
		cursor.close();
		return semesterid;
	}
	
	
	/**
	 * Same first-match pattern as getSemesterId. It returns the integer subject id from column 0
	 * as text, or null.
	 */
	public String getSubjectId(String branchid,String semesterid,String subjectname)
	{
		Cursor cursor=database.rawQuery("select * from subject where branchid=? and semesterid=? and subjectname=?", new String[]{branchid,semesterid,subjectname});
		String subjectid=null;
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			
			subjectid=Integer.toString(cursor.getInt(0));
			break;
		}
		cursor.close();
		return subjectid;
	}

	/**
	 * First-match lookup narrowed by all three parent ids. It returns column 0 as text, or null
	 * when the unit name is not found.
	 */
	public String getUnitId(String branchid,String semesterid,String subjectid,String unitname)
	{
		Cursor cursor=database.rawQuery("select * from unit where branchid=? and semesterid=? and subjectid=? and unitname=?", new String[]{branchid,semesterid,subjectid,unitname});
		String unitid=null;
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			
			unitid=Integer.toString(cursor.getInt(0));
			break;
		}
		cursor.close();
		return unitid;
	}
	/**
	 * Collects column 3 of each semester in the branch, ordered by semestername. Any exception is
	 * printed, and the list is returned with whatever was gathered before the failure.
	 */
	public ArrayList getSemesterNames(String branchid)
	{
		ArrayList arrayList=new ArrayList();
		
		try
		{
			Cursor c=database.rawQuery("SELECT * FROM semester where branchid=? ORDER BY semestername ASC", new String[]{branchid});
			c.moveToFirst();
			while(!c.isAfterLast())
			{
				arrayList.add(c.getString(3));
				c.moveToNext();
			}
			c.close();
			
			

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return arrayList;
	}
	
	/**
	 * Builds one storage path for each pending file row of the lesson (valid is null) whose column
	 * 6 filename is not blank. The path's folder layout depends on the flag described below.
	 */
	public ArrayList getDocumentPaths(String branchid,String semesterid,String subjectid,String unitid,String lessonid)
	{
		Cursor cursor=database.rawQuery("select * from transactiontable where branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=? and valid is null", new String[]{branchid,semesterid,subjectid,unitid,lessonid});
		ArrayList arrayList=new ArrayList();
		
		cursor.moveToFirst();
		
		while(!cursor.isAfterLast())
		{
			// A type name of slide maps to an images folder in the path. Only the local copy
			// changes, and column 5 stays as stored.
			String typename=cursor.getString(5);
			if(cursor.getString(5).equals("slide"))
				typename="images";
		
			if(cursor.getString(6)!=null)
			{
				if(cursor.getString(6).trim().length()>0)
				{
					// column 11 tells whether the file is shared, college specific or user specific
					String type_flag=cursor.getString(11);
					
					// Rows whose flag is not 0, 1 or 2 add no path, so they are left out of the
					// returned list.
					if(type_flag.equals("0"))
					{
						// For ids 1, 2, 3, 4, 5, type pdf and file a.pdf, this gives
						// /docs/1/2/3/4/5/pdf/a.pdf.
						arrayList.add("/docs/"+branchid+"/"+semesterid+"/"+subjectid+"/"+unitid+"/"+lessonid+"/"+typename+"/"+cursor.getString(6));
					}
					else if(type_flag.equals("1"))
					{
						// Appends a college folder named by column 10 and repeats the type name.
						// With college 9 the example becomes
						// /docs/1/2/3/4/5/pdf/college/9/pdf/a.pdf.
						arrayList.add("/docs/"+branchid+"/"+semesterid+"/"+subjectid+"/"+unitid+"/"+lessonid+"/"+typename+"/college/"+cursor.getString(10)+"/"+typename+"/"+cursor.getString(6));
					}
					else if(type_flag.equals("2"))
					{
						// Same shape as the college path, but under a user folder named by column
						// 9, for example /docs/1/2/3/4/5/pdf/user/7/pdf/a.pdf.
						arrayList.add("/docs/"+branchid+"/"+semesterid+"/"+subjectid+"/"+unitid+"/"+lessonid+"/"+typename+"/user/"+cursor.getString(9)+"/"+typename+"/"+cursor.getString(6));
					}
				}
			}
			cursor.moveToNext();
		}
		cursor.close();
		
		return arrayList;
	}
	
	/**
	 * Keeps any handle that is already open. If opening fails, the error is printed and shown as a
	 * long Toast, and database stays null.
	 */
	public void openWritableDatabase()
	{
		if(database==null)
		{
			try
			{
				database=getWritableDatabase();
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * The integer ids are joined into the SQL text and only the type name is bound. Every matching
	 * file row is removed, whatever its filename or valid flag.
	 */
	public void deleteTransaction(int branchid,int semesterid,int subjectid,int unitid,int lessonid,String typename)
	{
		String query="delete  from transactiontable where branchid="+branchid+" and semesterid="+semesterid+" and subjectid="+subjectid+" and unitid="+unitid+" and lessonid="+lessonid+" and typename=?";
		database.execSQL(query, new Object[]{typename});
	
	}

	
	
	/**
	 * Inserts only when no branch row already has this branchid. An existing row is left as it is
	 * and not updated. getAsInteger is unboxed into an int, so values must contain branchid.
	 */
	public void insertBranch(ContentValues values)
	{
		int branchid=values.getAsInteger("branchid");
		Cursor c=database.rawQuery("select * from branch where branchid = "+branchid, null);
		if(c.getCount()>0)
		{
			
		}
		else
		database.insert("branch", null,values);
		c.close();
	}
	/**
	 * ModelId is parsed from the category id, so that id must be a decimal integer or parseInt
	 * throws. ModelId is the primary key, so a second insert for the same category makes
	 * SQLiteDatabase.insert return -1 rather than replace the row. clearModels empties the table
	 * first.
	 */
	public void insertModel(ModelPlacement placement){
		ContentValues model=new ContentValues();
		model.put("ModelId",Integer.parseInt(placement.getCategoryTypeId()));
		model.put("Catagory_Type_Id", placement.getCategoryTypeId());
		model.put("Left_Height", placement.getLeftHeight());
		model.put("Left_Width", placement.getLeftWidth());
		model.put("Left_X", placement.getLeftX());
		model.put("Left_Y", placement.getLeftY());
		model.put("Right_Height",placement.getRightHeight());
		model.put("Right_Width", placement.getRightWidth());
		model.put("Right_X", placement.getRightX());
		model.put("Right_Y", placement.getRightY());
		model.put("Langle", placement.getLeftAngle());
		model.put("Rangle",placement.getRightAngle());
		database.insert("model", null, model);
		
	}

	/**
	 * A type name that is null, the literal text null, or empty widens the match to any type.
	 * Otherwise the type name is lowercased before it is compared with the stored value.
	 */
	public void updateTransactionValid(String valid,String branchid,String semesterid,String subjectid,String unitid,String lessonid,String typename,String filename)
	{
		ContentValues values=new ContentValues();
		values.put("valid", valid);
		if(typename!=null && !typename.equals("null") && !typename.equals(""))
		{
			database.update("transactiontable", values, "branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=? and typename=? and filename=?", new String[]{branchid,semesterid,subjectid,unitid,lessonid,typename.toLowerCase(),filename});
		}
		else
		{
			database.update("transactiontable", values, "branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=? and filename=?", new String[]{branchid,semesterid,subjectid,unitid,lessonid,filename});
		}
		// close() also resets the database field, so a later openWritableDatabase opens it again.
		close();
	}

	/**
	 * Sizes the array from getCount, then fills it with column 6 of each row in cursor order. No
	 * matching rows gives an empty array, not null.
	 */
	public String[] getFileNames(String branchid,String semesterid,String subjectid,String unitid,String lessonid,String typename)
	{
		int i=0;
		Cursor cursor=database.rawQuery("select * from transactiontable where branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=? and typename=?", new String[]{branchid,semesterid,subjectid,unitid,lessonid,typename});
		String[] filenames=new String[cursor.getCount()];
		cursor.moveToFirst();
		while(!cursor.isAfterLast())
		{
			filenames[i]=cursor.getString(6);
			cursor.moveToNext();
			i++;
		}
		cursor.close();
		return filenames;
	}

	/**
	 * Only records the arguments. The file is created or opened later, on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public AugmenteDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context=context;
	
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_MODEL_TABLE);
		db.execSQL(CREATE_CART_TABLE);
		db.execSQL(CREATE_WISHLIST_TABLE);
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

/**
 * Returns a live cursor the caller must close, or null if the query threw. getSubjectsForSemester
 * below runs the same query.
 */
public Cursor getSubjects(String branchid,String semesterid)
{
	Cursor cursor=null;
	try
	{
		cursor=database.rawQuery("select * from subject where branchid=? and semesterid=? ", new String[]{branchid,semesterid});
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	return cursor;
}

public Cursor getSubjectsForSemester(String branchid,String semesterid)
{
	Cursor cursor=null;
	try
	{
		cursor=database.rawQuery("select * from subject where branchid=? and semesterid=? ", new String[]{branchid,semesterid});
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	return cursor;
}

/**
 * Returns a live cursor over the subject's units. The caller closes it.
 */
public Cursor getUnits(String branchid,String semesterid,String subjectid)
{
	return database.rawQuery("select * from unit where branchid=? and semesterid=? and subjectid=?", new String[]{branchid,semesterid,subjectid});
}

/**
 * Uses the query builder with a null column list, which selects all columns. It returns the
 * integer in column 0 of the first branch with this name as text, or null.
 */
public String getBranchId(String branchname)
{
	Cursor cursor=database.query("branch", null, "branchname=?", new String[]{branchname}, null, null, null);
	cursor.moveToFirst();
	String branchid=null;
	if(!cursor.isAfterLast())
	{
		branchid=Integer.toString(cursor.getInt(0));
	}
	cursor.close();
	return branchid;
}

/**
 * Returns the first lesson id that matches all four parent ids and the lesson name, as text, or
 * null.
 */
public String getLessonId(String branchid,String semesterid,String subjectid,String unitid,String lessonname)
{
	Cursor cursor=database.rawQuery("select * from lesson where branchid=? and semesterid=? and subjectid=? and unitid=? and lessonname=?", new String[]{branchid,semesterid,subjectid,unitid,lessonname});
	cursor.moveToFirst();
	String lessonid=null;
	if(!cursor.isAfterLast())
	{
		lessonid=Integer.toString(cursor.getInt(0));
	}
	cursor.close();
	return lessonid;
}

/**
 * Returns column 0 of every matching lesson as text, in cursor order. getLessonIdList below does
 * the same work.
 */
public ArrayList getLessonIds(String branchid,String semesterid,String subjectid,String unitid)
{
	Cursor cursor=database.rawQuery("select * from lesson where branchid=? and semesterid=? and subjectid=? and unitid=?", new String[]{branchid,semesterid,subjectid,unitid});
	ArrayList arrayList=new ArrayList();
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(0));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}

public ArrayList getLessonIdList(String branchid,String semesterid,String subjectid,String unitid)
{
	Cursor cursor=database.rawQuery("select * from lesson where branchid=? and semesterid=? and subjectid=? and unitid=?", new String[]{branchid,semesterid,subjectid,unitid});
	ArrayList arrayList=new ArrayList();
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(0));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}

/**
 * Like openWritableDatabase, but a failure is only printed, with no Toast. An already open handle
 * is reused.
 */
public void openReadableDatabase()
{
	try
	{
		if(database==null)
		{
			database=getReadableDatabase();
		}
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}

/**
 * Inserts only when no unit row has the same four ids. The ids are read as ints and joined into
 * the SQL, so each of the four keys must be present in values.
 */
public void insertUnit(ContentValues values)
{
	int branchid=values.getAsInteger("branchid");
	int semesterid=values.getAsInteger("semesterid");
	int subjectid=values.getAsInteger("subjectid");
	int unitid=values.getAsInteger("unitid");
	Cursor c=database.rawQuery("select * from unit where branchid = "+branchid+" and semesterid = "+semesterid+" and subjectid = "+subjectid+" and unitid ="+unitid, null);
	if(c.getCount()<=0)
	{
		database.insert("unit", null,values);
	}
	c.close();
}

/**
 * True when any file row exists for this lesson and type, pending or not.
 */
public boolean transactionTypeExists(String branchid,String semesterid,String subjectid,String unitid,String lessonid,String typename)
{
	Cursor cursor=database.rawQuery("select * from transactiontable where branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=? and typename=?", new String[]{branchid,semesterid,subjectid,unitid,lessonid,typename});
	boolean exists=cursor.getCount()>0;
	cursor.close();
	return exists;
}

/**
 * Opens a readable handle if needed and returns branches sorted by name. It returns null if
 * opening or the query threw. The caller closes the cursor.
 */
public Cursor getBranches()
{
	Cursor cursor=null;
	try
	{
		if(database==null)
		{
			database=getReadableDatabase();
		}
		cursor=database.rawQuery("SELECT * FROM branch ORDER BY branchname ASC", null);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	return cursor;
}

/**
 * Keeps column 6 of the last matching lesson row. It returns null when no lesson matches.
 */
public String getLessonDetail(String branchid,String semesterid,String subjectid,String unitid,String lessonid)
{
	Cursor cursor=database.rawQuery("select * from lesson where branchid=? and semesterid=? and subjectid=? and unitid=? and lessonid=?", new String[]{branchid,semesterid,subjectid,unitid,lessonid});
	String detail=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		detail=cursor.getString(6);
		cursor.moveToNext();
	}
	cursor.close();
	return detail;
}

/**
 * Returns column 0 of every unit under the subject as text, in cursor order.
 */
public ArrayList getUnitIds(String branchid,String semesterid,String subjectid)
{
	Cursor cursor=database.rawQuery("select * from unit where branchid=? and semesterid=? and subjectid=?", new String[]{branchid,semesterid,subjectid});
	ArrayList arrayList=new ArrayList();
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(0));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}

/**
 * Inserts a semester only when no row has the same branchid and semesterid. Both must be present
 * in values.
 */
public void insertSemester(ContentValues values)
{
	int branchid=values.getAsInteger("branchid");
	int semesterid=values.getAsInteger("semesterid");
	Cursor c=database.rawQuery("select * from semester where branchid = "+branchid+" and semesterid = "+semesterid, null);
	if(c.getCount()<=0)
	{
		database.insert("semester", null,values);
	}
	c.close();
}

/**
 * Deletes by branchid in the branch table, in each table below it and in transactiontable. The six
 * deletes run separately, so if one throws, the deletes before it stay applied.
 */
public void deleteBranch(String branchid)
{
	database.delete("branch", "branchid=?", new String[]{branchid});
	database.delete("semester", "branchid=?", new String[]{branchid});
	database.delete("subject", "branchid=?", new String[]{branchid});
	database.delete("unit", "branchid=?", new String[]{branchid});
	database.delete("lesson", "branchid=?", new String[]{branchid});
	database.delete("transactiontable", "branchid=?", new String[]{branchid});
}
	
/**
 * Matches on unitid alone, without the parent ids, in the unit, lesson and transactiontable
 * tables.
 */
public void deleteUnit(String unitid)
{
	

	database.delete("unit", "unitid=?", new String[]{unitid});
	database.delete("lesson", "unitid=?", new String[]{unitid});
	database.delete("transactiontable", "unitid=?", new String[]{unitid});
	
}

/**
 * Removes the lesson and all of its file rows, matching on lessonid alone.
 */
public void deleteLesson(String lessonid)
{

	database.delete("lesson", "lessonid=?", new String[]{lessonid});
	
	database.delete("transactiontable", "lessonid=?", new String[]{lessonid});


}

/**
 * Returns 1 when the lesson has no pending file rows (valid is null) and 0 otherwise.
 * isLessonComplete gives the same answer as a boolean.
 */
public int lessonHasNoPendingFlag(String lessonid)
{
	Cursor cursor =database.rawQuery("select * from transactiontable where  lessonid=? and valid is null", new String[]{lessonid});
	int b=cursor.getCount();
			
	if(b>0)
	{
		b=0;
	}
	else
	{
		b=1;
	}
	cursor.close();
	return b;
}
public boolean isLessonComplete(String lessonid)
{
	Cursor cursor =database.rawQuery("select * from transactiontable where  lessonid=? and valid is null", new String[]{lessonid});
	
	boolean b=cursor.getCount()<=0;
	cursor.close();
	return b;
}
/**
 * Returns column 0 of every semester in the branch as text.
 */
public ArrayList getSemesterIds(String branchid)
{
	Cursor cursor=database.rawQuery("select * from semester where branchid=?", new String[]{branchid});
	ArrayList arrayList=new ArrayList();
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(0));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}
/**
 * Resolves the branch name to column 0 of the first matching branch, then lists column 3 of that
 * branch's semesters. The count is checked before reading, so an empty first cursor is never read.
 */
public ArrayList getSemesterNamesByBranchName(String branchname)
{
	ArrayList arrayList=new ArrayList();
	Cursor cursor=database.rawQuery("select * from branch where branchname=?", new String[]{branchname});
	cursor.moveToFirst();
	String branchid=null;
	if(cursor.getCount()>0)
	{
		branchid=cursor.getString(0);
	}
	Cursor cursor2=database.rawQuery("select * from semester where branchid=?", new String[]{branchid});
	cursor2.moveToFirst();
	while(!cursor2.isAfterLast())
	{
		arrayList.add(cursor2.getString(3));
		cursor2.moveToNext();
	}
	cursor2.close();
	cursor.close();
	return arrayList;
	
}


/**
 * True when at least one file row under the branch is still pending. The three methods below do
 * the same for a semester, subject or unit id.
 */
public boolean hasPendingByBranch(String branchid)
{
	Cursor cursor2=database.rawQuery("select * from transactiontable where  branchid=? and valid is null", new String[]{branchid});
	boolean b=cursor2.getCount()>0;
	cursor2.close();
	return b;
	
}
public boolean hasPendingBySemester(String semesterid)
{
	Cursor cursor2=database.rawQuery("select * from transactiontable where  semesterid=? and valid is null", new String[]{semesterid});
	boolean b=cursor2.getCount()>0;
	cursor2.close();
	return b;
	
}
public boolean hasPendingBySubject(String subjectid)
{
	Cursor cursor2=database.rawQuery("select * from transactiontable where  subjectid=? and valid is null", new String[]{subjectid});
	boolean b=cursor2.getCount()>0;
	cursor2.close();
	return b;
	
}
public boolean hasPendingByUnit(String unitid)
{
	Cursor cursor2=database.rawQuery("select * from transactiontable where  unitid=? and valid is null", new String[]{unitid});
	boolean b=cursor2.getCount()>0;
	cursor2.close();
	return b;
	
}

/**
 * Sets userid on every transaction row to the given value. When the table is empty, no update is
 * issued.
 */
public void updateUserId(String userid)
{
	Cursor cursor=database.rawQuery("select userid from transactiontable", null);
	if(cursor.getCount()>0)
	{
		cursor.moveToFirst();
		String user=cursor.getString(0);
		cursor.close();
		String query="update transactiontable set userid=?";
		database.execSQL(query, new Object[]{userid});
		
		Cursor cursor2=database.rawQuery("select userid from transactiontable", null);
		cursor2.moveToFirst();
		user=cursor2.getString(0);
		cursor2.close();
	}
}

@Override
public synchronized void close() {
	super.close();
	database=null;
}	

/**
 * Opens a writable handle if needed, then reduces the transactiontable row count to a flag: 1 for
 * any rows, 0 for none. For example, 12 rows give 1.
 */
public int getTransactionFlag()
{
	if(database==null)
	{
		try
		{
			database=getWritableDatabase();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	int f=0;
	Cursor cursor=database.rawQuery("select * from transactiontable", null);
	
	f=cursor.getCount();
	if(f>0)
	{
		f=1;
	}
	cursor.close();
	return f;
	
}
/**
 * Chains three first-match lookups: branch name to branch id, then branch id and semester name to
 * a semester id, then both ids and the subject name to column 0 of the subject. Any exception is
 * printed and null is returned.
 */
public String findSubjectId(String branchname,String semestername,String subjectname)
{
	String subjectid=null;
	try
	{
		Cursor c=database.rawQuery("select * from branch where branchname=?", new String[]{branchname});
		c.moveToFirst();
		String branchid=null;
		if(c.getCount()>0)
		{
			 branchid=c.getString(0);
			
		}
		c.close();
		
		Cursor c2=database.rawQuery("select * from semester where branchid=?  and semestername=?", new String[]{branchid,semestername});
		c2.moveToFirst();
		String semesterid=null;
		if(c2.getCount()>0)
		{
			semesterid=c2.getString(0);
		}
		c2.close();
		
		Cursor c3=database.rawQuery("select * from subject where branchid=? and semesterid=? and subjectname=?", new String[]{branchid,semesterid,subjectname});
		c3.moveToFirst();
		if(c3.getCount()>0)
		{
			subjectid=c3.getString(0);
		}
		c3.close();
		
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	return subjectid;
}
/**
 * Returns column 0 of every subject in the branch and semester as text.
 */
public ArrayList getSubjectIds(String branchid,String semesterid)
{
	Cursor cursor=database.rawQuery("select * from subject where branchid=? and semesterid=?", new String[]{branchid,semesterid});
	ArrayList arrayList=new ArrayList();
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(0));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}
/**
 * Inserts only when no subject has the same branch, semester and subject ids. An existing row is
 * left unchanged.
 */
public void insertSubject(ContentValues values)
{
	int ibranchid=values.getAsInteger("branchid");
	int isemesterid=values.getAsInteger("semesterid");
	int isubjectid=values.getAsInteger("subjectid");
	
	Cursor c=database.rawQuery("select * from subject where branchid = "+ibranchid+" and semesterid = "+isemesterid+" and subjectid = "+isubjectid, null);
	if(c.getCount()>0)
	{
		
	}
	else
	database.insert("subject", null,values);
	c.close();
}

/**
 * Removes the semester and the rows below it that carry the same semesterid, ending with the file
 * rows.
 */
public void deleteSemester(String semesterid)
{
	
	database.delete("semester", "semesterid=?", new String[]{semesterid});
	database.delete("subject", "semesterid=?", new String[]{semesterid});
	database.delete("unit", "semesterid=?", new String[]{semesterid});
	database.delete("lesson", "semesterid=?", new String[]{semesterid});
	database.delete("transactiontable", "semesterid=?", new String[]{semesterid});
	
}

/**
 * Sets valid to v on every file row of the lesson. That removes them from every check that looks
 * for valid is null.
 */
public void markLessonValid(String branchid,String semesterid,String subjectid,String unitid,String lessonid)
{
	String query="update transactiontable set valid='v' where branchid =? and semesterid =? and subjectid =? and unitid =? and lessonid=?";
	database.execSQL(query, new Object[]{branchid,semesterid,subjectid,unitid,lessonid});
}

/**
 * Returns column 0 of the first transaction row, or null when the table is empty. updateUserId
 * writes one value to every row, so any row would give the same answer.
 */
public String getUserId()
{
	Cursor c=database.rawQuery("select userid from transactiontable", null);
	String userid=null;
	if(c.getCount()>0)
	{
		c.moveToFirst();
		userid=c.getString(0);
		
		
	}
	c.close();
	return userid;
}
/**
 * Runs the same branch and semester lookups as findSubjectId, then collects column 4 of every
 * subject under them. On an exception, the list holds whatever was added before it.
 */
public ArrayList getSubjectNames(String branchname,String semestername)
{
	String branchid=null;
	String semesterid=null;
	ArrayList arrayList=new ArrayList();
	try
	{
		Cursor c1=database.rawQuery("select * from branch where branchname=?", new String[]{branchname});
		c1.moveToFirst();
		if(c1.getCount()>0)
		{
			 branchid=c1.getString(0);
			
		}
		c1.close();
		
		Cursor c2=database.rawQuery("select * from semester where branchid=?  and semestername=?", new String[]{branchid,semestername});
		c2.moveToFirst();
		if(c2.getCount()>0)
		{
			semesterid=c2.getString(0);
		}
		c2.close();
		
		Cursor c3=database.rawQuery("select * from subject where branchid=? and semesterid=?", new String[]{branchid,semesterid});
		c3.moveToFirst();

		while(!c3.isAfterLast())
		{
			arrayList.add(c3.getString(4));
			c3.moveToNext();
		}
		c3.close();
		
		return arrayList;
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	return arrayList;
}

/**
 * Updates the lesson row that matches all five ids if one exists, and inserts it otherwise. Both
 * the lookup and the where clause are built from the int ids. Errors are printed, not thrown.
 */
public void saveLesson(ContentValues values)
{
	try
	{
		int branchid=values.getAsInteger("branchid");
		int semesterid=values.getAsInteger("semesterid");
		int subjectid=values.getAsInteger("subjectid");
		int unitid=values.getAsInteger("unitid");
		int lessonid=values.getAsInteger("lessonid");
		String s="select * from lesson where branchid = "+branchid+" and semesterid = "+semesterid+" and subjectid = "+subjectid+" and unitid ="+unitid+" and lessonid = "+lessonid;
		Cursor c=database.rawQuery(s, null);
		if(c.getCount()>0)
		{
			String where="branchid = "+branchid+" and semesterid = "+semesterid+" and subjectid = "+subjectid+" and unitid = "+unitid+" and lessonid = "+lessonid;
			database.update("lesson", values, where, null);	
		}
		else
			database.insert("lesson", null,values);	
		c.close();
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}

/**
 * Removes the subject, its units, lessons and file rows, matching on subjectid alone in each
 * table.
 */
public void deleteSubject(String subjectid)
{
	
	database.delete("subject", "subjectid=?", new String[]{subjectid});
	
	database.delete("unit", "subjectid=?", new String[]{subjectid});
	database.delete("lesson", "subjectid=?", new String[]{subjectid});
	
	database.delete("transactiontable", "subjectid=?", new String[]{subjectid});
	
}
/**
 * Sets ProductCount on the cart row found by CartId, and only when that row exists. The count is
 * stored as text, like the column.
 */
public void updateCartCount(String productId,String cartId,String count){
	Cursor c=database.rawQuery("select * from Cart where CartId = ?", new String[]{cartId});
	if(c.getCount()>0){
		database.execSQL("update Cart set ProductCount= ? where CartId = ?", new Object[]{count,cartId});
	}
}
/**
 * Keeps the branchid of the last matching semester row. It returns null when none match.
 */
public String getBranchIdBySemester(String semesterid)
{
	Cursor cursor=database.rawQuery("select branchid from semester where semesterid=?", new String[]{semesterid});
	String branchid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		branchid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return branchid;
}
/**
 * Puts the prompt text Select Branch at index 0, so branch names from column 2 start at index 1.
 * getBranchIds pads index 0 with an empty string, so ids and names share positions as long as both
 * queries return rows in the same order.
 */
public ArrayList getBranchNamesWithDefault()
{
	ArrayList arrayList=new ArrayList();
	Cursor c=database.rawQuery("select * from branch", null);
	arrayList.add("Select Branch");
	c.moveToFirst();
	while(!c.isAfterLast())
	{
		arrayList.add(c.getString(2));
		c.moveToNext();
	}
	c.close();
	return arrayList;
}

/**
 * Reads the keys up front. The int ids must be present, or unboxing fails before anything is
 * written. Nothing is inserted when transactionExists finds the same ids, type and file name.
 */
public void insertTransaction(ContentValues values)
{
	int branchid=values.getAsInteger("branchid");
	int semesterid=values.getAsInteger("semesterid");
	int subjectid=values.getAsInteger("subjectid");
	int unitid=values.getAsInteger("unitid");
	int lessonid=values.getAsInteger("lessonid");
	String typename=values.getAsString("typename");
	String filename=values.getAsString("filename");
	String valid=values.getAsString("valid");
	String userid=values.getAsString("userid");
	String collegeid=values.getAsString("collegeid");
	String status=values.getAsString("status");
	String datetimestamp=values.getAsString("datetimestamp");
	
	if(!transactionExists(values))
	{
		// File names without an apostrophe go straight into the insert.
		if(!filename.contains("'"))
			database.insert("transactiontable", null, values);
		else
		{
			// insert with a placeholder for the quotes, then restore the real file name
			String newfilename=filename.replace("'", "**");
			values.remove("filename");
			values.put("filename", newfilename);
			
			database.insert("transactiontable", null, values);
			
			// Doubling each apostrophe lets the real name sit inside the SQL literal. For example,
			// it's.pdf is first stored as it**s.pdf, and this update then sets the row with that
			// branch, lesson and placeholder name back to it's.pdf.
			String query="update transactiontable set filename = '"+filename.replace("'", "''")+"' where branchid = "+branchid+" and lessonid="+lessonid+" and filename = '"+newfilename+"'";
			database.execSQL(query);
		}
			
	}
	
}

/**
 * Deletes the cart row with this CartId if one exists and logs either outcome.
 */
public void removeFromCart(String ProductId,String  CartId)
{
	System.out.println("----CardId--"+CartId);
	Cursor cursor=database.rawQuery("select * from Cart where CartId = ?", new String[]{CartId});
	if(cursor.getCount()>0){
		
		database.execSQL("delete from Cart where CartId = ?", new Object[]{CartId});
		
		System.out.println("removed--CardId-"+CartId);
	}
	else{
		System.out.println("remove--no item found-");
	}
}


/**
 * Returns the branchid of the last subject row with this subjectid, or null.
 */
public String getBranchIdBySubject(String subjectid)
{
	Cursor cursor=database.rawQuery("select branchid from subject where subjectid=?", new String[]{subjectid});
	String branchid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		branchid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return branchid;
}
/**
 * Returns branch ids from column 0, with an empty string at index 0 so the positions line up with
 * getBranchNamesWithDefault.
 */
public ArrayList getBranchIds()
{
	ArrayList arrayList=new ArrayList();
	Cursor c=database.rawQuery("select * from branch", null);

	arrayList.add("");
	c.moveToFirst();
	while(!c.isAfterLast())
	{
		arrayList.add(c.getString(0));
		c.moveToNext();
	}
	c.close();
	return arrayList;
}
/**
 * Deletes the wishlist row with this id only after a lookup finds it.
 */
public void removeFromWishlist(String ProductId,String Wishlist_Id)
{
	Cursor cursor=database.rawQuery("select * from Wishlist where WishListId = ?", new String[]{Wishlist_Id});
	if(cursor.getCount()>0){
		database.execSQL("delete from Wishlist where WishListId = ?", new Object[]{Wishlist_Id});
	}
}
/**
 * Joins the int ids into the SQL and binds the type and file name. Calling toString on values.get
 * means typename and filename must both be present. The result is true for one or more matching
 * rows.
 */
public boolean transactionExists(ContentValues values)
{
	int branchid=values.getAsInteger("branchid");
	int semesterid=values.getAsInteger("semesterid");
	int subjectid=values.getAsInteger("subjectid");
	int unitid=values.getAsInteger("unitid");
	int lessonid=values.getAsInteger("lessonid");
	String typename=values.get("typename").toString();
	String filename=values.get("filename").toString();
	
	String s="select * from transactiontable where branchid = "+branchid+" and semesterid = "+semesterid+" and subjectid = "+subjectid+" and unitid = "+unitid+" and lessonid = "+lessonid+" and typename = ? and filename = ?";
	Cursor cursor=database.rawQuery(s, new String[]{typename,filename});
	if(cursor.getCount()>0)
	{
		cursor.close();
		return true;
	}
	cursor.close();
	return false;
}

/**
 * Returns the semesterid of the last matching subject row, or null.
 */
public String getSemesterIdBySubject(String subjectid)
{
	String semesterid=null;
	
	Cursor cursor=database.rawQuery("Select semesterid from subject where subjectid=?", new String[]{subjectid});
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		semesterid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return semesterid;
	
}

/**
 * Returns column 2 of every subject row, across all branches and semesters.
 */
public ArrayList getAllSubjectNames()
{
	ArrayList arrayList=new ArrayList();
	Cursor cursor=database.rawQuery("select * from subject", null);
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		arrayList.add(cursor.getString(2));
		cursor.moveToNext();
	}
	cursor.close();
	return arrayList;
}	
/**
 * Updates the model row for the category only when one exists. values must carry Catagory_Type_Id.
 * No row is inserted when the category is absent.
 */
public void updateModel(ContentValues values){
	String Catagory_Type_Id = values.getAsString("Catagory_Type_Id");
	Cursor c=database.rawQuery("select * from model where Catagory_Type_Id = ?", new String[]{Catagory_Type_Id});
	System.out.println("update model table");
	if(c.getCount()>0)
	{
		String where="Catagory_Type_Id = ?";
		database.update("model", values, where, new String[]{Catagory_Type_Id});	
		System.out.println("updated model table");
	}
	else{
		System.out.println("not update model table");
	}
}
/**
 * Empties the model table, so insertModel can then run again for the same categories without
 * clashing on the ModelId primary key.
 */
public void clearModels(){
	database.execSQL("delete from model");
}
/**
 * Returns the branchid of the last matching unit row, or null.
 */
public String getBranchIdByUnit(String unitid)
{
	Cursor cursor=database.rawQuery("select branchid from unit where unitid=?", new String[]{unitid});
	String branchid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		branchid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return branchid;
}
/**
 * True when transactiontable has any rows. Unlike getTransactionFlag, it does not open the
 * database itself.
 */
public boolean hasAnyTransactions()
{
	Cursor c=database.rawQuery("select * from transactiontable", null);
	boolean b=false;
	if(c.getCount()>0)
	{
		b=true;
	}
	c.close();
	return b;
}
/**
 * Returns the subjectid of the last matching unit row, or null.
 */
public String getSubjectIdByUnit(String unitid)
{
	Cursor cursor=database.rawQuery("select subjectid from unit where unitid=?", new String[]{unitid});
	String subjectid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		subjectid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return subjectid;
}

/**
 * Marks every file row valid, so all the pending checks report nothing pending afterwards.
 */
public void markAllTransactionsValid()
{
	
		String query="update transactiontable set valid = 'v'";
		database.execSQL(query);
	
}

/**
 * Opens a readable handle if needed and returns a live cursor of semesters joined to their branch,
 * sorted by branch name then semester name. The mixed-case table and column names match because
 * SQLite identifiers are case-insensitive.
 */
public Cursor getSemestersWithBranches(){
	if(database == null){
		database = getReadableDatabase();
	}
	return database.rawQuery("select s.semesterid," +
								    "s.branchid," +
									" s.semestercode, "+
									"s.semestername, "+
									"s.valid from Semester as s"+
									" join BRanch as b on s.branchid=b.Branchid order by b.BranchName,s.semestername", null);
}


/**
 * Returns the semesterid of the last matching unit row, or null.
 */
public String getSemesterIdByUnit(String unitid)
{
	Cursor cursor=database.rawQuery("select semesterid from unit where unitid=?", new String[]{unitid});
	String semesterid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		semesterid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return semesterid;
}
/**
 * Returns the branchid of the last lesson row with this lessonid, or null.
 */
public String getBranchIdByLesson(String lessonid)
{
	Cursor cursor=database.rawQuery("select branchid from lesson where lessonid=?", new String[]{lessonid});
	String branchid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		branchid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return branchid;
}

/**
 * Returns the subjectid of the last matching lesson row, or null.
 */
public String getSubjectIdByLesson(String lessonid)
{
	Cursor cursor=database.rawQuery("select subjectid from lesson where lessonid=?", new String[]{lessonid});
	String subjectid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		subjectid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return subjectid;
}
/**
 * Returns null, not an empty list, when the cart has no rows. Each row becomes a ProductInfo
 * filled by column index, so the Cart column order in CREATE_CART_TABLE must not change.
 */
public ArrayList getCartItems(){
	ArrayList arrayList = null;
	try{
		Cursor c=database.rawQuery("SELECT * FROM Cart", null);
		if(c.getCount()>0){
			arrayList = new ArrayList();
			c.moveToFirst();
			while(!c.isAfterLast())
			{
				ProductInfo productInfo = new ProductInfo();
				productInfo.setImageUrl(c.getString(1));
				productInfo.setTitle(c.getString(2));
				productInfo.setNote(c.getString(6));
				productInfo.setCode(c.getString(4));
				productInfo.setSubtitle(c.getString(0));
				
				productInfo.setStatus(c.getString(5));
				arrayList.add(productInfo);
				c.moveToNext();
			}
			System.out.println("cur.getCount()--------addtocart_View---------" + arrayList.size());
		}
		c.close();
	}catch(Exception e){
		e.printStackTrace();
	}
	return arrayList;
}
/**
 * Returns the semesterid of the last matching lesson row, or null.
 */
public String getSemesterIdByLesson(String lessonid)
{
	Cursor cursor=database.rawQuery("select semesterid from lesson where lessonid=?", new String[]{lessonid});
	String semesterid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		semesterid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return semesterid;
}
/**
 * Reads Wishlist rows into ProductInfo by the same indexes as getCartItems, except that column 0
 * goes to the description. It returns null when the wishlist is empty.
 */
public ArrayList getWishlistItems(){
	ArrayList arrayList = null;
	try{
		Cursor c=database.rawQuery("SELECT * FROM Wishlist", null);
		if(c.getCount()>0){
			arrayList = new ArrayList();
			c.moveToFirst();
			while(!c.isAfterLast())
			{
				ProductInfo productInfo = new ProductInfo();
				productInfo.setImageUrl(c.getString(1));
				productInfo.setTitle(c.getString(2));
				productInfo.setNote(c.getString(6));
				productInfo.setCode(c.getString(4));
				productInfo.setDescription(c.getString(0));
				productInfo.setStatus(c.getString(5));
				arrayList.add(productInfo);
				c.moveToNext();
			}
			c.close();
			System.out.println("cur.getCount()--------addtowishlist_View---------" + arrayList.size());
		}
	}catch(Exception e){
		e.printStackTrace();
	}
	
	return arrayList;
}
/**
 * Returns the unitid of the last matching lesson row, or null.
 */
public String getUnitIdByLesson(String lessonid)
{
	Cursor cursor=database.rawQuery("select unitid from lesson where lessonid=?", new String[]{lessonid});
	String unitid=null;
	cursor.moveToFirst();
	while(!cursor.isAfterLast())
	{
		unitid=cursor.getString(0);
		cursor.moveToNext();
	}
	cursor.close();
	return unitid;
}

/**
 * Adds the product only if no wishlist row has the same ProductId, taken from getFooter. New rows
 * start with a count of 1, and ProductName and ProductSKU both come from getDescription.
 */
public void addToWishlist(String Wishlist_Id,ProductList productBean){
	if(productBean !=null){
		String ProductId = productBean.getFooter();
		Cursor c=database.rawQuery("select * from Wishlist where ProductId = ?", new String[]{ProductId});
		if(c.getCount()<=0){
			ContentValues addToWishlist_View = new ContentValues();
			
			addToWishlist_View.put("ProductId",productBean.getFooter());
			addToWishlist_View.put("ProductName",productBean.getDescription());
			addToWishlist_View.put("ProductSKU",productBean.getDescription());
			addToWishlist_View.put("ProductCount", "1");
			addToWishlist_View.put("Product_Image_Path",productBean.getFirstOption());
			addToWishlist_View.put("ProductPrice", productBean.getBrand());
			database.insert("Wishlist", null, addToWishlist_View);
			System.out.println("add to wishlist added in table");
		}
		c.close();
	}
	else{
		System.out.println("Product bean is null");
	}
}
/**
 * Adds the product to Cart only if no row has the same ProductId, taken from getFooter. Repeated
 * calls keep the count at 1; updateCartCount changes it.
 */
public void addToCart(String CartId,ProductList productBean){
	if(productBean !=null){
		String ProductId = productBean.getFooter();
		Cursor c=database.rawQuery("select * from Cart where ProductId = ?", new String[]{ProductId});
		if(c.getCount()<=0){
			ContentValues addToCart_View = new ContentValues();
			
			addToCart_View.put("ProductId",productBean.getFooter());
			addToCart_View.put("ProductName",productBean.getDescription());
			addToCart_View.put("ProductSKU",productBean.getDescription());
			addToCart_View.put("ProductCount", "1");
			addToCart_View.put("Product_Image_Path",productBean.getFirstOption());
			addToCart_View.put("ProductPrice", productBean.getBrand());
			database.insert("Cart", null, addToCart_View);
			System.out.println("add to cart added in table");
		}
		c.close();
	}
	else{
		System.out.println("Product bean is null");
	}
	// Counts the whole cart after the possible insert, and uses the count only for the log line.
	Cursor cur=database.rawQuery("SELECT * FROM Cart", null);
	if(cur.getCount()>0){
		System.out.println("cur.getCount()cur.getCount()cur.getCount()"+cur.getCount());
	}
	cur.close();
}



}
