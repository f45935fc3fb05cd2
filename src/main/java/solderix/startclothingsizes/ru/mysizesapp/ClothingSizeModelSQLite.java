/*
 * Opens and maintains the app's SQLite file through SQLiteOpenHelper, building the schema from
 * ClothingSizeModel and seeding the gender and clothes catalogs. A version change drops every
 * table and rebuilds it. Users are read with their gender name by joining genders. Per-user sizes
 * are linked to clothes through users_clothes, and separate method groups serve notes and photos.
 * All methods share the helper's single connection: the user and size writers close it after each
 * call, while the note and photo methods leave it open. Methods returning a Cursor also leave it
 * open, because the cursor reads through it.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс для выполнения запросов к БД при помощи sqlite запросов
 */

public class ClothingSizeModelSQLite extends SQLiteOpenHelper {

    private static final String DB_NAME = "allsizes.db"; //имя БД
    /**
     * Raising this number makes the helper call onUpgrade on the next open, which deletes all
     * stored users, sizes, notes and photos.
     */
    private static final int DB_VERSION = 39; //версия БД
    private static ClothingSizeModelSQLite sInstance;
    /**
     * Needed only to look up string resources by name in getStringResourceByName.
     */
    Context context;

    /**
     * The super constructor does not open the file. It is opened or created on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public ClothingSizeModelSQLite(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }




    /**
     * Runs on every connection open, before onCreate or onUpgrade, because the foreign-key setting
     * applies per connection. setForeignKeyConstraintsEnabled needs API 16, hence the annotation.
     */
    @TargetApi(16)
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Включаем поддержку внешних ключей в БД
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Called once, when the file does not exist yet. Tables are created first because the seed
     * inserts below need them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // создаём все таблицы
        db.execSQL(ClothingSizeModel.Genders.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Clothes.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Sizes.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Users.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Users_Clothes.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Notes.CREATE_TABLE);
        db.execSQL(ClothingSizeModel.Photo.CREATE_TABLE);
        // заносим данные о типе пола в БД
        db.execSQL("INSERT INTO " + ClothingSizeModel.Genders.TABLE_NAME +
                " (" + ClothingSizeModel.Genders.COLUMN_GENDER + ") VALUES ('Male/\u041c\u0443\u0436\u0441\u043a\u043e\u0439')");
        // Insertion order sets the ids: the row above gets _id 1, this one 2 and the next 3.
        // users.gender_id stores these numbers, so reordering the statements changes which gender
        // a stored id means.
        db.execSQL("INSERT INTO " + ClothingSizeModel.Genders.TABLE_NAME +
                " (" + ClothingSizeModel.Genders.COLUMN_GENDER + ") VALUES ('Female/\u0416\u0435\u043d\u0441\u043a\u0438\u0439')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Genders.TABLE_NAME +
                " (" + ClothingSizeModel.Genders.COLUMN_GENDER + ") VALUES ('Kids/\u0414\u0435\u0442\u0441\u043a\u0438\u0439(\u0434\u043e 12\u043b)')");

        // заносим данные об одежде в БД
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (1, '\u0422\u043e\u043b\u0441\u0442\u043e\u0432\u043a\u0430')");
        // Each cloth row sets its _id explicitly, and the ids run without gaps, because
        // listClothesSizes selects clothes by inclusive id ranges.
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (2, '\u0421\u0432\u0438\u0442\u0435\u0440')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (3, '\u0411\u0440\u044e\u043a')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (4, '\u0420\u0443\u0431\u0430\u0448\u043a\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (5, '\u0411\u0435\u0437\u0443\u043a\u043e-\u043a\u0430\u0434\u044e\u0448')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (6, '\u041e\u0431\u0443\u0432\u044c')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (7, '\u041a\u043e\u0441\u0442\u044e\u043c')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (8, '\u0414\u0436\u0438\u043d\u0441\u044b')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (9, '\u041a\u0443\u0440\u0442\u043a\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (10, '\u0422\u0440\u0443\u0441\u044b')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (11, '\u041d\u043e\u0441\u043a\u0438')");

        // The numbering continues from 12 with no gap, so a range such as 12 to 24 covers exactly
        // those rows.
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (12, '\u0420\u0430\u0437\u043c. \u043f\u0430\u043b\u044c\u0446\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (13, '\u041f\u043b\u0430\u0442\u044c\u0435')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (14, '\u041c\u0430\u0439\u043a\u0430 \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (15, '\u041e\u0431\u0443\u0432\u044c \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (16, '\u041f\u0430\u043b\u044c\u0442\u043e')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (17, '\u041f\u0438\u0436\u0430\u043c\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (18, '\u0414\u0436\u0438\u043d\u0441\u044b \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (19, '\u0420\u0443\u0431\u0430\u0448\u043a\u0430 \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (20, '\u0421\u0432\u0438\u0442\u0435\u0440 \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (21, '\u041a\u043e\u0441\u0442\u044e\u043c \u0416.')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (22, '\u041d\u0438\u0436\u043d. \u0411\u0435\u043b\u044c\u0451')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (23, '\u0420\u0430\u0437\u043c. \u043a\u043e\u043b\u0435\u0447\u043a\u043e')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (24, '\u042e\u0431\u043a\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (25, '\u0414. \u041d\u043e\u0441\u043a\u0438')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (26, '\u0414. \u041a\u043e\u043b\u0433\u043e\u0442\u043a\u0438')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (27, '\u0414. \u041d\u0411\u0435\u043b\u044c\u0451')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (28, '\u0414. \u0413\u0423\u0431\u043e\u0440')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (29, '\u0414. \u0414\u0436\u0438\u043d\u0441\u044b')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (30, '\u0414. \u0411\u0440\u044e\u043a\u0438')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (31, '\u0414. \u0428\u043e\u0440\u0442\u044b')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (32, '\u0414. \u0424\u0443\u0442\u0431\u043e\u043b\u043a\u0438')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (33, '\u0414. \u0420\u0443\u0431\u0430\u0448\u043a\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (34, '\u0414. \u0411\u043b\u0443\u0437\u043a\u0430')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (35, '\u0414. \u0421\u0432\u0438\u0442\u0435\u0440')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (36, '\u0414. \u0414\u0436\u0435\u043c\u043f\u0435\u0440\u044b')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (37, '\u0414. \u0412\u043e\u0434\u043e\u043b\u0430\u0437\u043a\u0438')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (38, '\u0414. \u041e\u0431\u0443\u0432\u044c')");
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (39, '\u0414. \u041f\u0435\u043b\u0435\u043d\u043a\u0438')");
        // 40 is the highest cloth id, the upper bound for any range passed to listClothesSizes.
        db.execSQL("INSERT INTO " + ClothingSizeModel.Clothes.TABLE_NAME +
                " (" + ClothingSizeModel.Clothes._ID + ", "+ ClothingSizeModel.Clothes.COLUMN_CLOTH + ") VALUES (40, '\u0414. \u041a\u043e\u043c\u0431\u0438\u043d\u0435\u0437\u043e\u043d\u044b')");

    }

    /**
     * Ignores oldVersion and newVersion and always drops every table, so user data does not
     * survive a version change. onCreate then rebuilds the schema and reseeds genders and clothes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // удаляем все таблицы
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Genders.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Clothes.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Sizes.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Users.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Users_Clothes.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Notes.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ClothingSizeModel.Photo.TABLE_NAME);


        // создаём заново
        onCreate(db);
    }



    // получаем всех пользователей
    public List<User> listUsers(){
        // Lists users whose is_main flag is 0, each with its gender text.
        SQLiteDatabase db = getReadableDatabase();
        // SELECT * returns the users columns first (_id, name, gender_id, is_main), then the
        // genders columns (_id, gender), which is what the fixed indexes below rely on. The inner
        // join drops any user whose gender_id matches no genders row, including a null gender_id.
        String sql = "SELECT * FROM users JOIN genders ON genders._id = users.gender_id  WHERE is_main = 0";
        List<User> storeUsers = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                // Index 0 is users._id and index 2 is users.gender_id. The inner join guarantees
                // gender_id is not null, so parseInt gets a number.
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
                int gender_id = Integer.parseInt(cursor.getString(2));
                // The gender text is found by column name because its position comes after both
                // tables' columns. The name is unambiguous because users has gender_id, not
                // gender.
                String gender = cursor.getString(cursor.getColumnIndex(ClothingSizeModel.Genders.COLUMN_GENDER));
                storeUsers.add(new User(id, name,gender_id,gender));
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed. The connection stays open for the helper to reuse.
        cursor.close();

        return storeUsers;
    }

    /**
     * Inserts a user with the given name and gender id. The new row's id is not returned.
     */
    public void addUser(User user) {

        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(ClothingSizeModel.Users.COLUMN_NAME, user.getName());
        values.put(ClothingSizeModel.Users.COLUMN_GENDER_ID, user.getGenderId());
        // The string "0" is converted to integer 0 by the column's INTEGER affinity, so listUsers'
        // is_main = 0 filter matches the new row.
        values.put(ClothingSizeModel.Users.COLUMN_IS_MAIN, "0");
        db.insert(ClothingSizeModel.Users.TABLE_NAME, null, values);
        // Closes the helper's shared connection. The next get...Database call reopens it, and
        // onConfigure runs again.
        db.close();
    }

    /**
     * Removes only the users row. Its users_clothes links and their sizes rows stay in their
     * tables.
     */
    public void deleteUser(int id) {

        SQLiteDatabase db = getReadableDatabase();

        // The id is bound as a parameter. An id with no row deletes nothing and raises no error.
        db.delete(ClothingSizeModel.Users.TABLE_NAME, ClothingSizeModel.Users._ID + " = ? ", new String[] {String.valueOf(id)});
        db.close(); // Closing database connection
    }

    /**
     * Updates only name and gender_id for the row matching user.getId(), so is_main keeps its
     * value. An unknown id updates no rows.
     */
    public void updateUser(User user) {

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClothingSizeModel.Users.COLUMN_NAME, user.getName());
        values.put(ClothingSizeModel.Users.COLUMN_GENDER_ID, user.getGenderId());
        db.update(ClothingSizeModel.Users.TABLE_NAME, values, ClothingSizeModel.Users._ID + " = ? ", new String[] { String.valueOf(user.getId()) });
        db.close(); //close db connection
    }

    /**
     * The clothes with ids from firstClothId to lastClothId, each with the size saved for the
     * user (null when none), as _id, cloth and size. The caller must close the cursor.
     */
    public Cursor listClothesSizes(int userId, int firstClothId, int lastClothId) {
        SQLiteDatabase db = getReadableDatabase();
        // The user filter sits in the ON clause, not in WHERE, so clothes with no link for this
        // user still appear, with a null size. Moving it to WHERE would drop them. BETWEEN is
        // inclusive, so the range 1 to 11 yields 11 rows in id order.
        String sql = "SELECT clothes._id, clothes.cloth, sizes.size FROM clothes" +
                " LEFT JOIN users_clothes ON users_clothes.clothes_id = clothes._id AND users_clothes.users_id = ?" +
                " LEFT JOIN sizes ON sizes._id = users_clothes.sizes_id" +
                " WHERE clothes._id BETWEEN ? AND ? ORDER BY clothes._id";
        // The arguments bind in the order of the ? marks: userId, then the first and last id. They
        // are bound as text, and SQLite converts them to numbers when comparing with the INTEGER
        // columns. The connection is not closed, since the returned cursor still reads from it.
        return db.rawQuery(sql, new String[] {String.valueOf(userId), String.valueOf(firstClothId), String.valueOf(lastClothId)});
    }

    /**
     * Saves the user's size for a cloth: the first time as a new sizes row linked through
     * users_clothes, after that by changing the text of the linked sizes row.
     */
    public void saveSize(int userId, int clothId, String size) {
        // Example: the first save of "M" for user 3 and cloth 5 finds no link, inserts a sizes row
        // (say id 7) and a link (3, 5, 7). A later save of "L" finds the link and rewrites sizes
        // row 7 to "L".
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ClothingSizeModel.Sizes.COLUMN_SIZE, size);
        Cursor cursor = db.query(ClothingSizeModel.Users_Clothes.TABLE_NAME, new String[] {ClothingSizeModel.Users_Clothes.COLUMN_SIZES_ID},
                ClothingSizeModel.Users_Clothes.COLUMN_USERS_ID + " = ? AND " + ClothingSizeModel.Users_Clothes.COLUMN_CLOTHES_ID + " = ?",
                new String[] {String.valueOf(userId), String.valueOf(clothId)}, null, null, null);
        // Only the first matching link is used. Its sizes_id, read as text, identifies the sizes
        // row to rewrite.
        if (cursor.moveToFirst()) {
            db.update(ClothingSizeModel.Sizes.TABLE_NAME, values, ClothingSizeModel.Sizes._ID + " = ? ", new String[] {cursor.getString(0)});
        } else {
            ContentValues link = new ContentValues();
            link.put(ClothingSizeModel.Users_Clothes.COLUMN_USERS_ID, userId);
            link.put(ClothingSizeModel.Users_Clothes.COLUMN_CLOTHES_ID, clothId);
            // The sizes row must be inserted first because its new row id, returned by insert,
            // becomes the link's sizes_id. The two inserts are not in a transaction, so each
            // commits on its own.
            link.put(ClothingSizeModel.Users_Clothes.COLUMN_SIZES_ID, db.insert(ClothingSizeModel.Sizes.TABLE_NAME, null, values));
            db.insert(ClothingSizeModel.Users_Clothes.TABLE_NAME, null, link);
        }
        // The cursor is closed before the connection, since it reads through that connection.
        cursor.close();
        db.close();
    }
    /**
     * CRUD операции(возвращают заметки)
     */

    public long createNote(String title, String body, String date) {
        // Returns the new note's row id, or -1 when SQLiteDatabase.insert fails, for example on a
        // null value in a NOT NULL column. Unlike the user methods, this leaves the connection
        // open.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put(ClothingSizeModel.Notes.COLUMN_TITLE, title);
        initialValues.put(ClothingSizeModel.Notes.COLUMN_BODY, body);
        initialValues.put(ClothingSizeModel.Notes.COLUMN_DATE, date);



        return db.insert(ClothingSizeModel.Notes.TABLE_NAME, null, initialValues);
    }


    /**
     * rowId is a long, so the clause is a numeric comparison such as _id=5. Returns true only if
     * at least one row was deleted.
     */
    public boolean deleteNote(long rowId) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.delete(ClothingSizeModel.Notes.TABLE_NAME, ClothingSizeModel.Notes._ID + "=" + rowId, null) > 0;
    }


    /**
     * Columns come back in the order _id, title, body, date, so body comes before date, unlike the
     * table definition. No ORDER BY is given, so the row order is whatever SQLite returns. The
     * caller must close the cursor.
     */
    public Cursor fetchAllNotes() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.query(ClothingSizeModel.Notes.TABLE_NAME, new String[] { ClothingSizeModel.Notes._ID,
                        ClothingSizeModel.Notes.COLUMN_TITLE, ClothingSizeModel.Notes.COLUMN_BODY,ClothingSizeModel.Notes.COLUMN_DATE,
                    }, null, null, null, null,
                null);
    }


    /**
     * Selects the note with this _id. Because _id is the primary key there is at most one row, so
     * DISTINCT changes nothing.
     */
    public Cursor fetchNote(long rowId) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor mCursor = db.query(true, ClothingSizeModel.Notes.TABLE_NAME, new String[] {
                        ClothingSizeModel.Notes._ID,  ClothingSizeModel.Notes.COLUMN_TITLE,  ClothingSizeModel.Notes.COLUMN_BODY, ClothingSizeModel.Notes.COLUMN_DATE}, ClothingSizeModel.Notes._ID + "=" + rowId, null,
                null, null, null, null);
        // When no note has this id the cursor is empty and moveToFirst returns false, yet the
        // cursor is still returned, so callers must check getCount before reading.
        if (mCursor != null) {
            mCursor.moveToFirst(); //перемещение курсора на первую строку результирующего набора
        }
        return mCursor;

    }


    /**
     * Overwrites all three note columns together. Returns true if a row with this id was changed.
     */
    public boolean updateNote(long rowId, String title, String body, String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues args = new ContentValues();
        args.put(ClothingSizeModel.Notes.COLUMN_TITLE, title);
        args.put(ClothingSizeModel.Notes.COLUMN_BODY, body);
        args.put(ClothingSizeModel.Notes.COLUMN_DATE, date);

        return db.update(ClothingSizeModel.Notes.TABLE_NAME, args, ClothingSizeModel.Notes._ID + "=" + rowId, null) > 0;
    }
    // получаем значение строкового ресурса по имени
    private String getStringResourceByName(String aString) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getString(resId);
    }

    /**
     * PHOTO METHODS
     */




    public long insertPhoto(byte[] image) {
        // The 0 start value is returned only if an exception is caught. db.insert itself returns
        // -1 on failure without throwing, so 0 and -1 mean different failures.
        long idImage = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            System.out.println("Function call : ");
            ContentValues values = new ContentValues();
            values.put(ClothingSizeModel.Photo.COLUMN_PHOTO, image);
            idImage = db.insert(ClothingSizeModel.Photo.TABLE_NAME, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idImage;
    }

    /**
     * Ordering by _id descending with limit "1" picks the most recently inserted photo, since
     * AUTOINCREMENT ids only grow. Returns null when the table is empty.
     */
    public byte[] retreiveImageFromDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cur = db.query(true,  ClothingSizeModel.Photo.TABLE_NAME, new String[] { ClothingSizeModel.Photo.COLUMN_PHOTO },null, null,
                null, null, ClothingSizeModel.Photo._ID+" DESC", "1");

        if (cur.moveToFirst()) {
            byte[] blob = cur.getBlob(cur.getColumnIndex(ClothingSizeModel.Photo.COLUMN_PHOTO));
            // The cursor is closed before returning because the return skips the close at the end
            // of the method.
            cur.close();
            return blob;
        }
        cur.close();
        return null;
    }

}
