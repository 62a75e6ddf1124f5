/*
 * Static, stateless helpers that build strings from parts, log or report errors, and read a binder
 * from a parcel. The helpers that take a StringBuilder append into the caller's builder and return
 * its whole contents, including any earlier text.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import services.binder.BinderWrapper;
import services.common.ErrorReporter;

import org.xmlpull.v1.XmlPullParser;

/** Shared string-building helpers. */
public class CommonUtils {
    /**
     * String.valueOf turns null into "null", so a null value counts as 4 before extra is added.
     * For example, "abc" with extra 2 gives 5.
     */
    public static int stringLengthPlus(String value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /**
     * Reports the message and cause first. It then returns, not throws, a new RemoteException
     * without message or cause for the caller to throw.
     */
    public static RemoteException reportRemoteException(String message, Throwable cause) {
        ErrorReporter.report(message, cause);
        return new RemoteException();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Adds the parser's current location text, then the suffix.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Capacity only presizes the builder, which still grows if the parts are longer. The builder
     * is returned unfinished so callers can keep appending.
     */
    public static StringBuilder builderOf(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends the fragment's string form and logs the whole builder at debug level under the given
     * tag.
     */
    public static void appendFragmentAndLog(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    /** Reads a strong binder, wraps it and recycles the parcel. */
    public static BinderWrapper readBinderAndRecycle(Parcel parcel) {
        // Reads the next strong binder from the parcel's current position. The parcel is recycled
        // before returning, so the caller must not touch it afterwards.
        BinderWrapper wrapper = BinderWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String buildString(int capacity, String prefix, int value) {
        // The int is appended as decimal text, so ("id=", 7) gives "id=7".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildString(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildString(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String buildString(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Appends the view's exception label (" " + the view, its adapter, layout manager and
     * context); the caller's builder is modified in place.
     */
    public static String appendRecyclerLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // String concatenation writes a null fragment as "null".
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
