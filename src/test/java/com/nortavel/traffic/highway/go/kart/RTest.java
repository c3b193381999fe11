/*
 * Runs aapt on target/app.ap_ and checks that each field of R's nested classes, styleable
 * excepted, appears in the dump as its hex id plus package:type/name.
 */
package com.nortavel.traffic.highway.go.kart;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \A delimiter matches only at input start, so next() returns the whole output.
        String table = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // Style fields use underscores where resource names use dots.
                String name = type.getSimpleName() + "/" + (type == R.style.class ? f.getName().replace('_', '.') : f.getName());
                String entry = String.format(" 0x%08x %s:%s:", f.getInt(null), R.class.getPackage().getName(), name);
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
