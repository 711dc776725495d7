/*
 * Runs aapt on the packaged app and asserts that every constant in each nested R class appears in
 * the resource dump with its matching hex id, type and name.
 */
package com.dalretra.simulator;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The "\A" delimiter makes next() return the whole output as one string.
        String dump = new Scanner(aapt.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, an int 0x7f020000 in nested class drawable named icon gives
                // "0x7f020000 com.dalretra.simulator:drawable/icon:", padded to eight hex digits.
                String entry = String.format("0x%08x com.dalretra.simulator:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
