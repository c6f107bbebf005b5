package cn.com.cynerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/** The R classes aapt makes and the project's resource holders give each resource one number. */
public class ResourcesTest {
    @Test
    public void everyResourceHasItsHolderNumber() throws Exception {
        assertTrue(compare(R.class, AppResources.class) > 900);
        assertTrue(compare(com.R.class, com.ResourceIds.class) > 0);
        assertTrue(compare(com.renravia.jsplayersdk.R.class, com.renravia.jsplayersdk.AppResources.class) > 30);
    }

    /** Compares every name that both hold, except attrs, which aapt v1 always numbers as type 1. */
    public static int compare(Class<?> r, Class<?> holder) throws Exception {
        int checked = 0;
        for (Class<?> type : r.getClasses()) {
            String name = type.getSimpleName();
            if (name.equals("attr") || name.equals("styleable")) {
                continue;
            }
            Class<?> held;
            try {
                held = Class.forName(holder.getName() + "$" + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : held.getFields()) {
                try {
                    assertEquals(name + "." + field.getName(), field.getInt(null), type.getField(field.getName()).getInt(null));
                    checked++;
                } catch (NoSuchFieldException e) {
                    // held but not made: no code or layout uses it
                }
            }
        }
        return checked;
    }
}
