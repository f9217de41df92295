/*
 * Every call opens the same private preferences file through the application context, so any
 * Context may be passed. Objects go through putObject and getObject: they are serialised with
 * ObjectOutputStream, Base64-encoded without line breaks and stored as a plain string under the
 * key. getString on such a key therefore returns the encoded text. The put/get,
 * saveObject/readObject, getParcelable and list methods all end in that pair.
 */
package app.core.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one SharedPreferences store. Strings and booleans are kept as they are; beans, lists
 * and maps are kept whole through Java serialisation, Base64-encoded.
 */
public final class SpUtil {

    /**
     * Values written so far live in the file with this name, so changing it leaves them unread.
     */
    public static final String FILE_NAME = "doctor_sp";

    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory value at once, but the disk write happens asynchronously.
        sp(context).edit().putString(key, value).apply();
    }

    /** An absent key reads as an empty string, never null. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putObject(Context context, String key, Object value) {
        // Storing null removes the key, so getObject then returns null, just as for a key that was
        // never set.
        if (value == null) {
            remove(context, key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The value and everything it refers to must be Serializable; otherwise writeObject
            // throws and the caller gets an IllegalArgumentException naming the key.
            out.writeObject(value);
            out.close();
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot store " + key, e);
        }
    }

    /** Returns null when the key is absent or its value cannot be read back. */
    public static Object getObject(Context context, String key) {
        String text = getString(context, key);
        // An absent key reads as an empty string through getString, and it is turned into null
        // here before any decoding.
        if (text.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void put(Context context, String key, Object value) {
        putObject(context, key, value);
    }

    public static Object get(Context context, String key) {
        return getObject(context, key);
    }

    public static void saveObject(Context context, String key, Object value) {
        putObject(context, key, value);
    }

    public static Object readObject(Context context, String key) {
        return getObject(context, key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getParcelable(Context context, String key) {
        // The value comes back through Java serialisation, and the cast is unchecked, so a wrong T
        // shows up as a ClassCastException where the caller assigns the result.
        return (T) getObject(context, key);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        // Copying into an ArrayList makes the stored list Serializable whatever list type was
        // passed; its elements must still be Serializable.
        putObject(context, key, list == null ? null : new ArrayList<>(list));
    }

    /** An absent list reads as an empty one. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Context context, String key) {
        Object value = getObject(context, key);
        // A stored value that is not a List also reads as a new empty list, and that list is not
        // written back.
        return value instanceof List ? (List<T>) value : new ArrayList<>();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
