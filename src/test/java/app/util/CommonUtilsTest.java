/*
 * Checks the CommonUtils helpers under Robolectric, which supplies the Parcel, RecyclerView and
 * application context they need. Each assertion pins one rule of a helper: how null text is
 * joined, what the returned RemoteException keeps, how the RecyclerView label is built and where
 * it is written, and how a binder read from a parcel is turned back into an interface.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.binder.BinderWrapper;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void helpersKeepTheirStatedRules() {
        // null is the text "null".
        assertEquals(6, CommonUtils.stringLengthPlus(null, 2));
        assertEquals("nullab", CommonUtils.concat(null, "a", "b"));
        // Capacity is only a hint.
        assertEquals("Q12", CommonUtils.buildString(1, "Q", 12));

        // The cause goes to the reporter only.
        RemoteException remote = CommonUtils.reportRemoteException("lost", new IllegalStateException());
        // The message "lost" is not carried on the returned exception either.
        assertNull(remote.getMessage());
        assertNull(remote.getCause());

        // The label is appended to the caller's builder.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layoutManager = new LinearLayoutManager(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        StringBuilder sb = new StringBuilder("at");
        String label = CommonUtils.appendRecyclerLabel(recyclerView, sb);
        // The adapter prints as null because none was set. The layout manager and context print
        // through their own toString.
        assertEquals("at " + recyclerView + ", adapter:null, layout:" + layoutManager + ", context:"
                + RuntimeEnvironment.getApplication(), label);
        assertEquals(label, sb.toString());

        // A local binder comes back as itself; a null one as null.
        BinderWrapper.Stub stub = new BinderWrapper.Stub() {
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(stub);
        parcel.writeStrongBinder(null);
        // Writing leaves the position at the end of the data, so rewinding to 0 makes the read
        // start at the first binder.
        parcel.setDataPosition(0);
        assertSame(stub, CommonUtils.readBinderAndRecycle(parcel));
    }
}
