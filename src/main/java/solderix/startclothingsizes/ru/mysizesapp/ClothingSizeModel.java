/*
 * Describes the schema of a local SQLite database as string constants, one nested holder per
 * table, with each table's name, column names and a CREATE TABLE IF NOT EXISTS statement. Each
 * holder implements BaseColumns, so its primary key is the inherited _ID column ("_id"). Users
 * point to genders by gender_id. users_clothes joins users, clothes and sizes by their ids. The
 * notes and photo tables stand alone. The open helper runs these statements when the database is
 * created.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.provider.BaseColumns;

/**
 * Класс для моделирования и связи таблиц
 */

public class ClothingSizeModel {

    //класс-хранилище данных о тиблице genders
    public static class Genders implements BaseColumns {
        public static final String TABLE_NAME = "genders";
        public static final String COLUMN_GENDER = "gender";
        /**
         * The CREATE statements spell each table name literally instead of using TABLE_NAME, so
         * renaming a table means changing both strings. On a fresh table AUTOINCREMENT numbers
         * rows from 1, so the three genders that onCreate inserts get ids 1, 2 and 3.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS genders(" +

                _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_GENDER + " TEXT NOT NULL)";

    }

    //класс-хранилище данных о тиблице clothes
    public static class Clothes implements BaseColumns {
        public static final String TABLE_NAME = "clothes";
        public static final String COLUMN_CLOTH = "cloth";
        /**
         * Ids here are given explicitly by the seed inserts (1 to 40), not taken from
         * AUTOINCREMENT, so queries can select contiguous id ranges.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS clothes(" +
                Clothes._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_CLOTH + " TEXT)";
    }

    //класс-хранилище данных о тиблице sizes
    public static class Sizes implements BaseColumns {
        public static final String TABLE_NAME = "sizes";
        public static final String COLUMN_SIZE = "size";
        /**
         * A sizes row has no owner column. It belongs to a user and a cloth only through
         * users_clothes.sizes_id.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS sizes(" +
                Sizes._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_SIZE + " TEXT)";
    }

    //класс-хранилище данных о тиблице users
    public static class Users implements BaseColumns {
        public static final String TABLE_NAME = "users";
        /**
         * No column with this name appears in CREATE_TABLE, so a query or insert that uses it
         * will fail against this table.
         */
        public static final String COLUMN_MEMBER_ID = "member_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_GENDER_ID = "gender_id";
        public static final String COLUMN_IS_MAIN = "is_main";
        /**
         * is_main is an integer flag. listUsers shows only rows where it is 0, and addUser always
         * writes 0.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS users(" +
                Users._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_NAME + " TEXT, " +
                COLUMN_GENDER_ID + " INTEGER, "+
                COLUMN_IS_MAIN + " INTEGER)" ;
    }

    //класс-хранилище данных о тиблице users_clothes
    public static class Users_Clothes implements BaseColumns{
        public static final String TABLE_NAME = "users_clothes";
        public static final String COLUMN_USERS_ID = "users_id";
        public static final String COLUMN_CLOTHES_ID = "clothes_id";
        public static final String COLUMN_SIZES_ID = "sizes_id";
        /**
         * Nothing in this table makes a (users_id, clothes_id) pair unique and no REFERENCES
         * clauses are declared. One link per pair is kept only because saveSize looks the pair up
         * before inserting.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS users_clothes(" +
                Users_Clothes._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_USERS_ID + " INTEGER, " +
                COLUMN_CLOTHES_ID + " INTEGER, "+
                COLUMN_SIZES_ID + " INTEGER)" ;

    }
    //класс-хранилище данных о тиблице notes
    public static class Notes implements BaseColumns {
        public static final String TABLE_NAME = "notes";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_BODY = "body";



        /**
         * All three note columns are NOT NULL, so a null title, body or date makes the write fail.
         */
        public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS notes(" +
                Notes._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_TITLE +
                " TEXT NOT NULL, "+
                COLUMN_DATE + " TEXT NOT NULL, " + COLUMN_BODY + " TEXT NOT NULL" + ")";

    }
    //класс-хранилище данных о тиблице photo
    public static class Photo implements BaseColumns {
        public static final String TABLE_NAME = "photo";
        public static final String COLUMN_PHOTO = "image";



        /**
         * Photos are stored whole as BLOB bytes. The newest row is the one with the highest _id.
         */
        public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS photo(" +
                Photo._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                 COLUMN_PHOTO + " BLOB)";

    }
    /**
     * Holds constants only, so instances are never needed.
     */
    private ClothingSizeModel(){}
}
