package com.quavonor.bodyeditor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.quavonor.bodyeditor.model.home.SaveName;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores saved names in table Favourite; name has no unique constraint, so one name can be stored
 * more than once.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    // tất cả các biến tĩnh
    // phiên bản cơ sở dữ liệu
    private static final int DATABASE_VERSION = 2;

    // Tên cơ sở dữ liệu
    private static final String DATABASE_NAME = "FavouriteManager";

    // Tên bảng
    private static final String TABLE_FAVOURITE = "Favourite";

    // Tên cột
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";


    public DatabaseHandler(Context context) {
        // Raising DATABASE_VERSION runs onUpgrade, which drops the table and loses every saved
        // name.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Tạo bảng
    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id the rowid, so SQLite assigns it when addContacts inserts
        // only the name.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_FAVOURITE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);

    }

    // Cập nhật db
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE);

        // Create tables again
        onCreate(db);
    }



    public void addContacts(SaveName contact) {
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getSavename()); // Tên giá trị cột
        // Chèn hàng
        db.insert(TABLE_FAVOURITE, null, values);
        db.close(); // Đóng kết nối db
    }

    // Lấy danh bạ
    public List<SaveName> getAllContacts() {
        List<SaveName> contactList = new ArrayList<SaveName>();
        // Điền câu lệnh truy vấn từ bảng Favourite
        String selectQuery = "SELECT  * FROM " + TABLE_FAVOURITE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // loop through all rows and add to list
        if (cursor.moveToFirst()) {
            // Only reached when the table has rows; an empty table gives an empty list.
            do {
                SaveName contact = new SaveName();
                // Index 0 is id and 1 is name, following the column order in onCreate. id is never
                // null, so parseInt always gets digits.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setSavename(cursor.getString(1));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return contactList;
    }

    // Xóa danh bạ
    public void deleteContact(String namedelete) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row whose name matches, not just one.
        db.delete(TABLE_FAVOURITE,KEY_NAME + " = ?",
                new String[] { namedelete });
        Log.e("db", "đã xóa");

        // Reads back the remaining rows for logging before the connection is closed.
        ArrayList<SaveName> list = new ArrayList<>(getAllContacts());
        for (int i = 0; i < list.size(); i++) {

            Log.e("appdb", list.get(i).toString());
        }

        db.close();
    }
}
