/*
 * Checks that values written through two separate PreferenceImpl instances with the same name can
 * be read back by a third instance. This shows the storage outlives each instance.
 */
package com.pririvel.library.utils.prefrence;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceImplTest {

    @Test
    public void newInstanceReadsBackStoredValue() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceImpl(context, "lib_test").put("token", "abc123");
        new PreferenceImpl(context, "lib_test").put("count", 7);

        PreferenceImpl again = new PreferenceImpl(context, "lib_test");
        assertEquals("abc123", again.get("token", IPreference.DataType.STRING));
        // The expected value is boxed so that assertEquals compares objects against the Integer
        // that get returns for INTEGER.
        assertEquals(Integer.valueOf(7), again.get("count", IPreference.DataType.INTEGER));
    }
}
