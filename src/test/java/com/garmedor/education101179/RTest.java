/*
 * Checks by reflection that each public field of R's nested classes holds a distinct id with top
 * byte 0x7f, and that all fields of one nested class share one second byte.
 */
package com.garmedor.education101179;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsLieInTheAppPackageWithOneTypeEachAndNoneRepeated() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                // A null receiver works only for static fields; 0x7f0b001c gives 0x7f below and
                // second byte 0x0b.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                typeBytes.add((id >> 16) & 0xff);
                assertTrue("repeated id " + field.getName(), seen.add(id));
            }
            // A nested class with no fields gives size 0 and fails.
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
        }
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
