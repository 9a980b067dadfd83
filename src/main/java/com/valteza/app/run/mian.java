package com.valteza.app.run;

import com.valteza.app.Aid_YuCodeX;

/** How the app runs its scripts. */
public class mian {

    /** True hands scripts to ScriptState.run; false runs them through Aid_YuCodeX and c. */
    public static boolean sh = false;

    /** Runs, in aid, the script named by the two parts that runScript split at the dot. */
    public static void c(String name, String rest, Aid_YuCodeX aid) {
        aid.run(name + '.' + rest);
    }
}
