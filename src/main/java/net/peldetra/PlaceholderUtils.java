/*
 * Static helpers that return fixed values (0, 1, 2, "a", "b", a filler string) or random UUID
 * strings. The void methods only call other methods and discard the results.
 */
package net.peldetra;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

public class PlaceholderUtils {
    /**
     * Four independent random UUIDs, generated fresh on each call.
     */
    public static ArrayList<String> generateUuids() {
        ArrayList<String> uuids = new ArrayList<>();
        uuids.add(UUID.randomUUID().toString());
        uuids.add(UUID.randomUUID().toString());
        uuids.add(UUID.randomUUID().toString());
        uuids.add(UUID.randomUUID().toString());
        return uuids;
    }

    public static int getDefaultCode() {
        return 0;
    }

    /**
     * Creates a new Random and draws two floats, keeping neither.
     */
    public static void spinRandom() {
        Random random = new Random();
        if (random.nextFloat() > 10) {
            random.nextFloat();
        } else {
            random.nextFloat();
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static int getTwo() {
        return 2;
    }

    public static String getLetterA() {
        return "a";
    }

    public static String getLetterB() {
        return "b";
    }

    public static void repeatLetterB() {
        for (int i = 0; i < 10; i++) {
            getLetterB();
        }
    }

    public static String getFillerString() {
        return "fffffff";
    }

    public static void cycleAll() {
        for (int i = 0; i < 3; i++) {
            getLetterB();
            getLetterA();
            getOne();
            getTwo();
        }
    }

    public static int getOne() {
        return 1;
    }
}
