package com.ibm.jsdt.ismp;

import com.ibm.jsdt.ismp.annotations.Update;

/** A class with an update method, as $UPDATE(...) runs them. */
public class ExampleUpdate {
    static int runs;

    @Update
    public static void countRun() {
        runs++;
    }
}
