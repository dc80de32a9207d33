package cn.i4.mobile.slimming;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The phone's media store for a test: the rows a test adds (as the system's scanner would for the
 * files it finds), queried with the app's own selections. Images, video and audio URIs see their
 * media type; the files URI sees every row.
 */
public class MediaRows extends ContentProvider {

    private SQLiteDatabase db;

    /** Registers a new media store under the authority "media". */
    public static MediaRows register() {
        return Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files(_id integer primary key autoincrement, _data text, media_type int,"
                + " mime_type text, title text, _display_name text, _size int, date_modified int,"
                + " date_added int, duration int, album_id int, album text, artist text, year text,"
                + " bucket_display_name text, width int, height int, orientation int)");
        return true;
    }

    /** Adds the row of a file on storage; returns its _id. */
    public long add(File file, int mediaType, String mime) {
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("media_type", mediaType);
        v.put("mime_type", mime);
        String name = file.getName();
        v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        v.put("_display_name", name);
        v.put("_size", file.length());
        v.put("date_modified", file.lastModified() / 1000);
        v.put("date_added", file.lastModified() / 1000);
        v.put("duration", mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                || mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 60000 : 0);
        v.put("album_id", 1);
        v.put("album", "album");
        v.put("artist", "artist");
        v.put("year", "2020");
        v.put("bucket_display_name", file.getParentFile().getName());
        return db.insert("files", null, v);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String path = uri.getPath();
        String type = path.contains("/images/") ? "media_type = 1"
                : path.contains("/video/") ? "media_type = 3"
                : path.contains("/audio/") ? "media_type = 2" : null;
        String where = type == null ? selection
                : selection == null ? type : type + " and (" + selection + ")";
        return db.query("files", projection, where, args, null, null, sort);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
