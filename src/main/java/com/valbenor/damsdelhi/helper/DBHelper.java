/*
 * Stores test questions and a student's answers in one SQLite table, TEST_QUESTION, where every
 * column except the integer ID is text. insertTestData writes one question row. The update methods
 * change the answer, time taken or review mark of a single row found by ID. The read methods
 * rebuild QuestionObject instances from rows selected by ID or by test id plus student email. The
 * multi-row lookups and bulk deletes filter on STUDENT_EMAILID, which keeps each student's rows
 * apart. SQLiteOpenHelper opens or creates the database lazily, on the first getReadableDatabase
 * or getWritableDatabase call.
 */
package com.valbenor.damsdelhi.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valbenor.damsdelhi.pojos.QuestionObject;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's databases directory; changing it makes the helper
     * start a new, empty database.
     */
    public static final String DATABASE_NAME = "THINKEXAM.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which drops
     * all stored question rows.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Column names of TEST_QUESTION, used both to build the schema in onCreate and to read and
     * write rows. An existing database only gets a renamed or added column after onUpgrade
     * recreates the table.
     */
    public static final String ID = "ID";
    public static final String TEST_ID = "TEST_ID";
    public static final String QN_ID = "QN_ID";
    public static final String QUESTION_TEXT = "QUESTION_TEXT";
    public static final String OPT1 = "OPT1";
    public static final String OPT2 = "OPT2";
    public static final String OPT3 = "OPT3";
    public static final String OPT4 = "OPT4";
    public static final String OPT5 = "OPT5";
    public static final String OPT6 = "OPT6";
    public static final String OPT7 = "OPT7";
    public static final String OPT8 = "OPT8";
    public static final String CORRECT_ANSWER = "CORRECT_ANSWER";
    public static final String ESSAY_ID = "ESSAY_ID";
    public static final String SUBJECT_NAME = "SUBJECT_NAME";
    public static final String QUESTION_TYPE = "QUESTION_TYPE";
    public static final String RIGHT_MARKS = "RIGHT_MARKS";
    public static final String WRONG_MARKS = "WRONG_MARKS";
    public static final String EASSY_DETAILS = "EASSY_DETAILS";
    public static final String STUDENT_ANSWER_RESPONSE = "STUDENT_ANSWER_RESPONSE";
    public static final String OPTB1 = "OPTB1";
    public static final String OPTB2 = "OPTB2";
    public static final String OPTB3 = "OPTB3";
    public static final String OPTB4 = "OPTB4";
    public static final String OPTB5 = "OPTB5";
    public static final String OPTB6 = "OPTB6";
    public static final String OPTB7 = "OPTB7";
    public static final String OPTB8 = "OPTB8";

    /**
     * Per-question tracking columns: getTotalTimegivenbystudentviasubjectname sums the time taken
     * as an integer, and updateQuestionMarkReview sets the review mark.
     */
    public static final String QN_TIME_TAKEN = "QN_TIME_TAKEN";
    public static final String QN_REVIEW_MARK = "QN_REVIEW_MARK";
    public static final String STUDENT_EMAILID = "STUDENT_EMAILID";
    public static final String IS_VIDEO = "IS_VIDEO";
    public static final String MOBILE_LINK = "MOBILE_LINK";
    public static final String VIDEO_LINK = "VIDEO_LINK";




    /**
     * Name of the only table this helper creates.
     */
    public static final String TEST_QUESTION = "TEST_QUESTION";

    /**
     * Only registers the name and version; the file is not opened or created until a database is
     * first requested.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by SQLiteOpenHelper when the database file does not exist yet, and by onUpgrade. ID
     * is declared integer primary key, so SQLite fills it when an insert leaves it out. Every
     * other column is text, including numeric values such as marks and time taken.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TEST_QUESTION + " (" + ID + " integer primary key, " + TEST_ID + " text, " + QN_ID + " text, " +
                QUESTION_TEXT + " text, " + OPT1 + " text, " + OPT2 + " text, " + OPT3 + " text, " + OPT4 + " text, " + OPT5 + " text, " + OPT6 + " text, " + OPT7 + " text, " +
                OPT8 + " text, " + CORRECT_ANSWER + " text, " + ESSAY_ID + " text, " + SUBJECT_NAME + " text, " + QUESTION_TYPE + " text, " +
                RIGHT_MARKS + " text, " + WRONG_MARKS + " text, " + EASSY_DETAILS + " text, " + STUDENT_ANSWER_RESPONSE + " text, " +
                OPTB1 + " text, " + OPTB2 + " text, " + OPTB3 + " text, " + OPTB4 + " text, " + OPTB5 + " text, " + OPTB6 + " text, " + OPTB7 + " text, " + OPTB8 + " text, " +
                QN_TIME_TAKEN + " text, " + QN_REVIEW_MARK + " text, " + STUDENT_EMAILID + " text, " + IS_VIDEO + " text, " + MOBILE_LINK + " text, " + VIDEO_LINK + " text)");
    }

    /**
     * No data is migrated: the table is dropped and rebuilt empty, so saved answers on the device
     * are lost whenever DATABASE_VERSION increases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TEST_QUESTION);
        onCreate(db);
    }

    /**
     * Adds one question row. ID is not put, so SQLite assigns the next rowid. Two calls with
     * identical values create two rows, because no column besides ID is unique. The assigned id is
     * not returned, so callers find rows again through getAllTestData.
     */
    public boolean insertTestData(String testid, String qnid, String qntxt, String opt1, String opt2, String opt3, String opt4,
                                  String opt5, String opt6, String opt7, String opt8, String corrans, String essayid, String subjname,
                                  String qntype, String rightmarks, String wrongmarks, String essaydetails, String studentansresp,
                                  String optb1, String optb2, String optb3, String optb4, String optb5, String optb6,
                                  String optb7, String optb8,
                                  String qntimetaken, String qnreviewmark, String studentEmail, String isvideo,
                                  String mobilelink, String videolink) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TEST_ID, testid);
        contentValues.put(QN_ID, qnid);
        contentValues.put(QUESTION_TEXT, qntxt);
        contentValues.put(OPT1, opt1);
        contentValues.put(OPT2, opt2);
        contentValues.put(OPT3, opt3);
        contentValues.put(OPT4, opt4);
        contentValues.put(OPT5, opt5);
        contentValues.put(OPT6, opt6);
        contentValues.put(OPT7, opt7);
        contentValues.put(OPT8, opt8);
        contentValues.put(CORRECT_ANSWER, corrans);
        contentValues.put(ESSAY_ID, essayid);
        contentValues.put(SUBJECT_NAME, subjname);
        contentValues.put(QUESTION_TYPE, qntype);
        contentValues.put(RIGHT_MARKS, rightmarks);
        contentValues.put(WRONG_MARKS, wrongmarks);
        contentValues.put(EASSY_DETAILS, essaydetails);
        contentValues.put(STUDENT_ANSWER_RESPONSE, studentansresp);
        contentValues.put(OPTB1, optb1);
        contentValues.put(OPTB2, optb2);
        contentValues.put(OPTB3, optb3);
        contentValues.put(OPTB4, optb4);
        contentValues.put(OPTB5, optb5);
        contentValues.put(OPTB6, optb6);
        contentValues.put(OPTB7, optb7);
        contentValues.put(OPTB8, optb8);
        contentValues.put(QN_TIME_TAKEN, qntimetaken);
        contentValues.put(QN_REVIEW_MARK, qnreviewmark);
        contentValues.put(STUDENT_EMAILID, studentEmail);
        contentValues.put(IS_VIDEO, isvideo);
        contentValues.put(MOBILE_LINK, mobilelink);
        contentValues.put(VIDEO_LINK, videolink);

        db.insert(TEST_QUESTION, null, contentValues);
        return true;
    }

    /**
     * Replaces the stored answer for the row whose ID equals idprimary. The id is bound as text,
     * and SQLite's integer affinity on ID converts "5" to 5 for the comparison, so a numeric
     * string matches. An unknown id changes no row.
     */
    public boolean updateTestData(String idprimary, String studentansresp) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(STUDENT_ANSWER_RESPONSE, studentansresp);

        db.update(TEST_QUESTION, contentValues, ID + " = ? ", new String[]{idprimary});
        return true;
    }

    /**
     * Overwrites rather than adds to the stored time, so callers that accumulate time must pass
     * the new total. The value is later read with Integer.parseInt, so a non-numeric string makes
     * that sum throw.
     */
    public boolean updateQuestionTimeTakenData(String idprimary, String finaltime){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(QN_TIME_TAKEN, finaltime);

        db.update(TEST_QUESTION, contentValues, ID + " = ? ", new String[]{idprimary});
        return true;
    }

    /**
     * Sets one row's review mark by ID, with the same text-to-integer id matching as
     * updateTestData.
     */
    public boolean updateQuestionMarkReview(String idprimary, String reviewMark){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(QN_REVIEW_MARK, reviewMark);

        db.update(TEST_QUESTION, contentValues, ID + " = ? ", new String[]{idprimary});
        return true;
    }


    /**
     * Returns the number of rows deleted, which is 0 or 1 because ID is the primary key.
     */
    public Integer deleteSingleTestData (Integer idprimary) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TEST_QUESTION,
                ID + " = ? ",
                new String[] { Integer.toString(idprimary) });
    }

    /**
     * Removes every row of one test for one student, keeping that test's rows saved under other
     * emails, and returns the count deleted.
     */
    public Integer deleteAllTestData(String testid, String StudentEmail) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TEST_QUESTION, TEST_ID + "=? AND " + STUDENT_EMAILID + "=?", new String[]{testid, StudentEmail});
    }
    /**
     * Removes a student's rows across all tests and returns how many were deleted.
     */
    public Integer deleteAllTestsbyEmail(String StudentEmail) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete(TEST_QUESTION, STUDENT_EMAILID+"=?",new String[]{StudentEmail});
    }


    /**
     * Looks up a row by primary key and copies each column into a new QuestionObject. At most one
     * row can match, so the loop runs zero or one time. With no match, the object is returned
     * unfilled.
     */
    public QuestionObject getSingleTestData(String id) {
        QuestionObject qnObj = new QuestionObject();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from " + TEST_QUESTION + " where " +
                ID + " = ?", new String[]{String.valueOf(id)} );
        // On an empty cursor, isAfterLast is true, so the loop below ends at once.
        res.moveToFirst();

        while(res.isAfterLast() == false){
            qnObj.setID_PRIMARY(res.getString(res.getColumnIndex(ID)));
            qnObj.setTEST_ID(res.getString(res.getColumnIndex(TEST_ID)));
            qnObj.setQN_ID(res.getString(res.getColumnIndex(QN_ID)));
            qnObj.setQUESTION_TEXT(res.getString(res.getColumnIndex(QUESTION_TEXT)));
            qnObj.setOPT1(res.getString(res.getColumnIndex(OPT1)));
            qnObj.setOPT2(res.getString(res.getColumnIndex(OPT2)));
            qnObj.setOPT3(res.getString(res.getColumnIndex(OPT3)));
            qnObj.setOPT4(res.getString(res.getColumnIndex(OPT4)));
            qnObj.setOPT5(res.getString(res.getColumnIndex(OPT5)));
            qnObj.setOPT6(res.getString(res.getColumnIndex(OPT6)));
            qnObj.setOPT7(res.getString(res.getColumnIndex(OPT7)));
            qnObj.setOPT8(res.getString(res.getColumnIndex(OPT8)));
            qnObj.setCORRECT_ANSWER(res.getString(res.getColumnIndex(CORRECT_ANSWER)));
            qnObj.setESSAY_ID(res.getString(res.getColumnIndex(ESSAY_ID)));
            qnObj.setSUBJECT_NAME(res.getString(res.getColumnIndex(SUBJECT_NAME)));
            qnObj.setQUESTION_TYPE(res.getString(res.getColumnIndex(QUESTION_TYPE)));
            qnObj.setRIGHT_MARKS(res.getString(res.getColumnIndex(RIGHT_MARKS)));
            qnObj.setWRONG_MARKS(res.getString(res.getColumnIndex(WRONG_MARKS)));
            qnObj.setEASSY_DETAILS(res.getString(res.getColumnIndex(EASSY_DETAILS)));
            qnObj.setSTUDENT_ANSWER_RESPONSE(res.getString(res.getColumnIndex(STUDENT_ANSWER_RESPONSE)));
            qnObj.setOPTB1(res.getString(res.getColumnIndex(OPTB1)));
            qnObj.setOPTB2(res.getString(res.getColumnIndex(OPTB2)));
            qnObj.setOPTB3(res.getString(res.getColumnIndex(OPTB3)));
            qnObj.setOPTB4(res.getString(res.getColumnIndex(OPTB4)));
            qnObj.setOPTB5(res.getString(res.getColumnIndex(OPTB5)));
            qnObj.setOPTB6(res.getString(res.getColumnIndex(OPTB6)));
            qnObj.setOPTB7(res.getString(res.getColumnIndex(OPTB7)));
            qnObj.setOPTB8(res.getString(res.getColumnIndex(OPTB8)));

            qnObj.setQN_TIME_TAKEN(res.getString(res.getColumnIndex(QN_TIME_TAKEN)));
            qnObj.setQN_REVIEW_MARK(res.getString(res.getColumnIndex(QN_REVIEW_MARK)));

            qnObj.setSTUDENT_EMAILID(res.getString(res.getColumnIndex(STUDENT_EMAILID)));

            qnObj.setIS_VIDEO(res.getString(res.getColumnIndex(IS_VIDEO)));
            qnObj.setMOBILE_LINK(res.getString(res.getColumnIndex(MOBILE_LINK)));
            qnObj.setVIDEO_LINK(res.getString(res.getColumnIndex(VIDEO_LINK)));

            res.moveToNext();
        }
        return qnObj;
    }


    /**
     * Returns the question rows saved for one test and one student, one new QuestionObject per
     * row, or an empty list when none match. No ORDER BY is given, so the order is whatever SQLite
     * returns.
     */
    public ArrayList<QuestionObject> getAllTestData(String testid, String studentEmail) {
        ArrayList<QuestionObject> questionsArray = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from " + TEST_QUESTION + " where " +
                TEST_ID + " = ? AND "+ STUDENT_EMAILID + " = ?";
        // String.valueOf turns a null test id or email into the text "null", which only matches
        // rows holding that literal text.
        Cursor res =  db.rawQuery(query, new String[]{String.valueOf(testid), String.valueOf(studentEmail)} );
        res.moveToFirst();

        while(res.isAfterLast() == false){

            // A fresh object per row is needed; reusing one would make every list entry hold the
            // last row's values.
            QuestionObject qnObj = new QuestionObject();

            qnObj.setID_PRIMARY(res.getString(res.getColumnIndex(ID)));
            qnObj.setTEST_ID(res.getString(res.getColumnIndex(TEST_ID)));
            qnObj.setQN_ID(res.getString(res.getColumnIndex(QN_ID)));
            qnObj.setQUESTION_TEXT(res.getString(res.getColumnIndex(QUESTION_TEXT)));
            qnObj.setOPT1(res.getString(res.getColumnIndex(OPT1)));
            qnObj.setOPT2(res.getString(res.getColumnIndex(OPT2)));
            qnObj.setOPT3(res.getString(res.getColumnIndex(OPT3)));
            qnObj.setOPT4(res.getString(res.getColumnIndex(OPT4)));
            qnObj.setOPT5(res.getString(res.getColumnIndex(OPT5)));
            qnObj.setOPT6(res.getString(res.getColumnIndex(OPT6)));
            qnObj.setOPT7(res.getString(res.getColumnIndex(OPT7)));
            qnObj.setOPT8(res.getString(res.getColumnIndex(OPT8)));
            qnObj.setCORRECT_ANSWER(res.getString(res.getColumnIndex(CORRECT_ANSWER)));
            qnObj.setESSAY_ID(res.getString(res.getColumnIndex(ESSAY_ID)));
            qnObj.setSUBJECT_NAME(res.getString(res.getColumnIndex(SUBJECT_NAME)));
            qnObj.setQUESTION_TYPE(res.getString(res.getColumnIndex(QUESTION_TYPE)));
            qnObj.setRIGHT_MARKS(res.getString(res.getColumnIndex(RIGHT_MARKS)));
            qnObj.setWRONG_MARKS(res.getString(res.getColumnIndex(WRONG_MARKS)));
            qnObj.setEASSY_DETAILS(res.getString(res.getColumnIndex(EASSY_DETAILS)));
            qnObj.setSTUDENT_ANSWER_RESPONSE(res.getString(res.getColumnIndex(STUDENT_ANSWER_RESPONSE)));
            qnObj.setOPTB1(res.getString(res.getColumnIndex(OPTB1)));
            qnObj.setOPTB2(res.getString(res.getColumnIndex(OPTB2)));
            qnObj.setOPTB3(res.getString(res.getColumnIndex(OPTB3)));
            qnObj.setOPTB4(res.getString(res.getColumnIndex(OPTB4)));
            qnObj.setOPTB5(res.getString(res.getColumnIndex(OPTB5)));
            qnObj.setOPTB6(res.getString(res.getColumnIndex(OPTB6)));
            qnObj.setOPTB7(res.getString(res.getColumnIndex(OPTB7)));
            qnObj.setOPTB8(res.getString(res.getColumnIndex(OPTB8)));
            qnObj.setQN_TIME_TAKEN(res.getString(res.getColumnIndex(QN_TIME_TAKEN)));
            qnObj.setQN_REVIEW_MARK(res.getString(res.getColumnIndex(QN_REVIEW_MARK)));
            qnObj.setSTUDENT_EMAILID(res.getString(res.getColumnIndex(STUDENT_EMAILID)));
            qnObj.setIS_VIDEO(res.getString(res.getColumnIndex(IS_VIDEO)));
            qnObj.setMOBILE_LINK(res.getString(res.getColumnIndex(MOBILE_LINK)));
            qnObj.setVIDEO_LINK(res.getString(res.getColumnIndex(VIDEO_LINK)));

            questionsArray.add(qnObj);
            res.moveToNext();
        }
        return questionsArray;
    }

    /**
     * Runs caller-supplied SQL with its bound arguments (one per "?") and returns only the row
     * count. The cursor is closed before returning.
     */
    public int getRowsCount(String query, String... selectionArgs)
    {
        // For example, passing "select * from TEST_QUESTION where TEST_ID = ?" with "7" returns
        // how many rows test 7 has for all students.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,selectionArgs);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }


    /**
     * Sums QN_TIME_TAKEN over the rows of one test, student and subject, and returns 0 when no row
     * matches. Rows holding "30", " 45" and "15" give 90.
     */
    public Integer getTotalTimegivenbystudentviasubjectname(String testid, String studentEmail, String subname){
        Integer time = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * from " + TEST_QUESTION + " where " +
                TEST_ID + " = ? AND "+ STUDENT_EMAILID + " = ? AND " + SUBJECT_NAME + " = ?";
        Cursor res =  db.rawQuery(query, new String[]{String.valueOf(testid), String.valueOf(studentEmail), String.valueOf(subname)} );
        res.moveToFirst();

        while(res.isAfterLast() == false){

            // trim lets values with surrounding spaces parse. A null column makes trim throw, and
            // non-numeric text makes parseInt throw NumberFormatException, so every matching row
            // must hold an integer string.
            String strtime = res.getString(res.getColumnIndex(QN_TIME_TAKEN)).trim();
            // The Integer total is unboxed and reboxed on each addition, and a sum above
            // Integer.MAX_VALUE wraps to a negative number.
            time+=(Integer.parseInt(strtime));
            res.moveToNext();
        }

        return time;
    }




}
