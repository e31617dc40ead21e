/*
 * Tests n0's static calls with a_2 objects from config, which fills only u and x; the context is
 * Robolectric's application.
 */
package ms.bz.bd.c.Pgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class n0Test {
    private final Context context = RuntimeEnvironment.getApplication();

    private static a_2 config(String appId, String otherKey) {
        a_2 config = new a_2();
        config.u = appId;
        config.x = otherKey;
        return config;
    }

    @Test
    public void registersAConfigurationOncePerKey() {
        // The second call of each pair is expected to be refused: the same u with another x, and
        // an empty then a null u with the same x.
        assertTrue(n0.u(context, config("1001", null), "", ""));
        assertFalse(n0.u(context, config("1001", "other"), "", ""));
        assertTrue(n0.u(context, config("", "1002"), "", ""));
        assertFalse(n0.u(context, config(null, "1002"), "", ""));
    }

    @Test
    public void refusesANullContextOrConfigurationOrAnEmptyKey() {
        assertThrows(NullPointerException.class, () -> n0.u(null, config("1003", null), "", ""));
        assertThrows(NullPointerException.class, () -> n0.u(context, null, "", ""));
        // Both u and x empty is expected to throw NullPointerException, as a null context or a
        // null a_2 does.
        assertThrows(NullPointerException.class, () -> n0.u(context, config("", ""), "", ""));
    }

    @Test
    public void givesTheManagerOfARegisteredAppIdOnly() {
        n0.u(context, config("1004", null), "", "");
        assertNull(n0.f("1005"));
        assertNotNull(n0.f("1004"));
    }

    @Test
    public void startedAppIdHandsLoadedTokensToItsObservers() {
        List<String> tokens = new ArrayList<>();
        a_2 config = config("1006", null);
        config.i.add(tokens::add);
        n0.u(context, config, "", "");
        // Only the non-empty token passed to z after u("1006") is expected to reach the observer
        // added to the a_2's i list.
        n0.u("1006");
        n0.z("token-1");
        n0.z("");
        assertEquals(List.of("token-1"), tokens);
    }
}
